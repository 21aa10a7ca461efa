// Stand-in for MPAndroidChart's OnChartValueSelectedListener
// (com.github.mikephil.charting.listener.OnChartValueSelectedListener).
package a2;

import v1.f_2;

public interface d_2 {
    /** onValueSelected: a tap selected this entry. */
    void b(f_2 e);

    /** onNothingSelected: a tap selected no entry. */
    void a();
}
