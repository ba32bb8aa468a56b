// Stand-in for MPAndroidChart's LineChart (not served by a registry here): a View that draws its
// background, the left axis' grid, each data set's line scaled between the left axis' minimum and
// maximum (unset ones taken from the data), and the description, in the colours set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {

    private static final int GRID_LINES = 4;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom;
    private boolean drawGridBackground = true;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * The listener is only stored and never called, because this stub handles no touch;
     * MPAndroidChart calls it when a value is tapped. The touch, drag, scale and pinch flags above
     * are stored and likewise never read.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * Unlike MPAndroidChart, nothing is drawn here for the legend, the x axis, the right axis or
     * axis and value labels. Only the background, the left grid, the lines and the description
     * appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float inset = getResources().getDisplayMetrics().density * 16;
        float left = inset, top = inset, right = getWidth() - inset, bottom = getHeight() - inset;
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            for (int i = 0; i <= GRID_LINES; i++) {
                float y = top + (bottom - top) * i / GRID_LINES;
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        for (int s = 0; data != null && s < data.getDataSetCount(); s++) {
            drawLine(canvas, data.getDataSetByIndex(s), left, top, right, bottom);
        }
        if (description.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(inset * 0.75f);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, getHeight() - inset / 4, paint);
        }
    }

    /**
     * When the left axis has no bounds set, each data set is scaled by its own minimum and
     * maximum, not by one range shared across all sets as in MPAndroidChart. A set with fewer than
     * two entries draws nothing.
     */
    private void drawLine(Canvas canvas, LineDataSet set, float left, float top, float right, float bottom) {
        int count = set.getEntryCount();
        if (count < 2) {
            return;
        }
        float dataMin = Float.MAX_VALUE, dataMax = -Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            dataMin = Math.min(dataMin, set.getEntryForIndex(i).getY());
            dataMax = Math.max(dataMax, set.getEntryForIndex(i).getY());
        }
        float low = Float.isNaN(axisLeft.getAxisMinimum()) ? dataMin : axisLeft.getAxisMinimum();
        float high = Float.isNaN(axisLeft.getAxisMaximum()) ? dataMax : axisLeft.getAxisMaximum();
        if (high <= low) {
            high = low + 1;
        }
        float firstX = set.getEntryForIndex(0).getX();
        float spanX = set.getEntryForIndex(count - 1).getX() - firstX;
        path.reset();
        for (int i = 0; i < count; i++) {
            Entry entry = set.getEntryForIndex(i);
            float x = left + (right - left) * (entry.getX() - firstX) / spanX;
            float y = bottom - (bottom - top) * (entry.getY() - low) / (high - low);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
    }
}
