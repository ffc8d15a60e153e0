// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: only the
// members this app calls, written from its callers.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** The data sets a BarChart draws. */
public class BarData {
    private final List<BarDataSet> dataSets;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }
}
