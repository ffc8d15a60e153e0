// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: only the
// members this app calls, written from its callers.
package com.github.mikephil.charting.components;

/** The chart's legend; this stand-in only keeps whether it is shown. */
public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
