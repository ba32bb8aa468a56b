// Stand-in for SpeedView's gauges (not served by a registry here): the base of the three gauge
// views, drawing the value as an arc in proportion to 0..100 and as a number.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public abstract class Gauge extends View {

    private static final float MAX_SPEED = 100f;
    private static final float SWEEP = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private final int color;
    private float speed;

    protected Gauge(Context context, AttributeSet attrs, int color) {
        super(context, attrs);
        this.color = color;
    }

    /**
     * The value is stored as given, unlike SpeedView, which clamps it to its min and max speed.
     * Here only the arc is capped at 100, and the number drawn is the raw value rounded.
     */
    public void setSpeedAt(float speed) {
        this.speed = speed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        arc.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(arc, 135f, SWEEP, false, paint);
        paint.setColor(color);
        canvas.drawArc(arc, 135f, SWEEP * Math.min(speed, MAX_SPEED) / MAX_SPEED, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(stroke * 2);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(Math.round(speed)), getWidth() / 2f, getHeight() / 2f + stroke, paint);
    }
}
