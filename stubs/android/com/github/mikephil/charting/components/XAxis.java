// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: only the
// members this app calls, written from its callers.
package com.github.mikephil.charting.components;

/** One axis of a chart: whether it is drawn, and whether its grid lines are. */
public class XAxis {
    private boolean enabled = true;
    private boolean drawGridLines = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }
}
