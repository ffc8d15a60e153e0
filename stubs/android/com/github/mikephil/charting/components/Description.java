// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: only the
// members this app calls, written from its callers.
package com.github.mikephil.charting.components;

/** Text a chart shows as its description; empty text shows none. */
public class Description {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }
}
