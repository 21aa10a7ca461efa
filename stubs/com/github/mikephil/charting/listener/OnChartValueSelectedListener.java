// Stand-in for MPAndroidChart's OnChartValueSelectedListener
// (com.github.mikephil.charting.listener.OnChartValueSelectedListener).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

/**
 * The library's onValueSelected also takes a Highlight.
 */
public interface OnChartValueSelectedListener {
    /** A tap selected this entry. */
    void onValueSelected(Entry e);

    /** A tap selected no entry. */
    void onNothingSelected();
}
