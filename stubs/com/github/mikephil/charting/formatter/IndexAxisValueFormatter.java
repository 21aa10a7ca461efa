// Stand-in for MPAndroidChart's IndexAxisValueFormatter
// (com.github.mikephil.charting.formatter.IndexAxisValueFormatter): value i shows label i.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter {
    private final List<String> labels;

    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = new ArrayList<>(labels);
    }

    /** The label at the value's index, "" outside the labels. */
    public String getFormattedValue(float value) {
        // 0.6 gives label 1 here; the library gives "" for it.
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
