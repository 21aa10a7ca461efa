// Stand-in for MPAndroidChart's IndexAxisValueFormatter
// (com.github.mikephil.charting.formatter.IndexAxisValueFormatter): value i shows label i.
package w1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class d_2 {
    private final List<String> labels;

    public d_2(Collection<String> labels) {
        this.labels = new ArrayList<>(labels);
    }

    /** getFormattedValue: the label at the value's index, "" outside the labels. */
    public String a(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
