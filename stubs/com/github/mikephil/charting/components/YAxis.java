// Stand-in for MPAndroidChart's YAxis (not served here): only the members the app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /**
     * Ignored here, unlike MPAndroidChart.
     */
    public void setDrawZeroLine(boolean enabled) {
    }
}
