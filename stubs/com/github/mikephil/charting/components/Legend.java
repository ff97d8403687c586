// Stand-in for MPAndroidChart's Legend (not served here): only the members the app calls; the stand-in
// LineChart draws no legend.
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendForm { NONE }

    /**
     * Ignored here, unlike MPAndroidChart.
     */
    public void setForm(LegendForm form) {
    }
}
