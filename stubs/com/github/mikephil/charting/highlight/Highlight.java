// Stand-in for MPAndroidChart's Highlight (not served here): only named as a listener parameter.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
