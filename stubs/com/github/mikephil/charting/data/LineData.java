// Stand-in for MPAndroidChart's LineData (not served here): holds the one data set the app plots, so every index
// names it.
package com.github.mikephil.charting.data;

public class LineData {

    private final LineDataSet dataSet;

    public LineData(LineDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public LineDataSet getDataSetByIndex(int index) {
        // The index is ignored here; MPAndroidChart returns null when it is out of range.
        return dataSet;
    }

    public int getEntryCount() {
        return dataSet.getEntryCount();
    }
}
