/*
 * Appends readings to the first data set of a chart's LineData, creating a yellow set when the
 * data has none yet. It keeps only the newest 50 entries, so the line scrolls. The chart must
 * already hold a LineData, since addEntry uses getData's result directly.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.graph;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.DetectionOne;

import java.util.ArrayList;

/**
 * Plots readings one at a time on the activity's chart, as one line in the LineData that the
 * activity set, keeping the newest ones in view.
 */
public class GraphHelper {

    private static final int VISIBLE_READINGS = 50;

    private final LineChart graph;
    private int readingCount = 0;

    public GraphHelper(DetectionOne activity) {
        this(activity.graph);
    }

    protected GraphHelper(LineChart graph) {
        this.graph = graph;
    }

    public void addEntry(float value) {
        LineData data = graph.getData();
        LineDataSet set = data.getDataSetByIndex(0);
        if (set == null) {
            set = new LineDataSet(new ArrayList<Entry>(), "Magnetic field (uT)");
            set.setColor(Color.YELLOW);
            data.addDataSet(set);
        }
        // x is a running counter, not the list index, so x keeps rising after removeFirst: the
        // 51st reading gets x 50, and the entry at x 0 is dropped.
        set.addEntry(new Entry(readingCount++, value));
        if (set.getEntryCount() > VISIBLE_READINGS) {
            set.removeFirst();
        }
        graph.notifyDataSetChanged();
    }
}
