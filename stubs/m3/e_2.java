// Stand-in for the SingleRowCalendar library's selection predicate: one date at a time, as the selection manager allows.
package m3;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

public final class e_2 extends z0.f0_2.c_2 {
    private final SingleRowCalendar calendar;

    public e_2(SingleRowCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b(long key, boolean nextState) {
        if (calendar.selectionManager != null) {
            calendar.selectionManager.a(calendar.F0.get((int) key));
        }
        return true;
    }
}
