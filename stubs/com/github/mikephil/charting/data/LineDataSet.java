// Stand-in for MPAndroidChart's LineDataSet (not served here): the entries and the line's look; circles and
// value texts are not drawn by the stand-in LineChart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {

    private final List<Entry> entries;
    private int color;
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        // The label is dropped here; MPAndroidChart keeps it for the legend.
        this.entries = entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * This and the circle setters are ignored here, unlike MPAndroidChart.
     */
    public void setValueTextColor(int color) {
    }

    public void setCircleColor(int color) {
    }

    public void setCircleHoleColor(int color) {
    }

    public void setCircleRadius(float radius) {
    }
}
