// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data.LineData): the data
// sets a line chart shows.
package v1;

import java.util.Arrays;
import java.util.List;

public class g_2 {
    private final List<h_2> dataSets;

    public g_2(h_2... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<h_2> getDataSets() {
        return dataSets;
    }
}
