// Stand-in for MPAndroidChart's AxisBase (not served here): only the members the app calls on its axes; the
// stand-in LineChart draws no axes.
package com.github.mikephil.charting.components;

/**
 * All setters are ignored here, unlike MPAndroidChart.
 */
public abstract class AxisBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setAxisLineColor(int color) {
    }
}
