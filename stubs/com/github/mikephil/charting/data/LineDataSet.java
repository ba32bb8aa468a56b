// Stand-in for MPAndroidChart's LineDataSet (not served by a registry here): the entries of one
// line, oldest first, and its colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {

    private final List<Entry> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public boolean addEntry(Entry entry) {
        return values.add(entry);
    }

    public boolean removeFirst() {
        return !values.isEmpty() && values.remove(0) != null;
    }

    public int getEntryCount() {
        return values.size();
    }

    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }
}
