// Stand-in for MPAndroidChart's Description (not served here): only the member the app calls; the stand-in
// LineChart draws no description.
package com.github.mikephil.charting.components;

public class Description {

    /**
     * Ignored here, unlike MPAndroidChart.
     */
    public void setEnabled(boolean enabled) {
    }
}
