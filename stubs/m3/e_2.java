// Stand-in for the SingleRowCalendar library's selection predicate: one date at a time, as the selection manager allows.
package m3;

import androidx.recyclerview.selection.SelectionTracker;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

public final class e_2 extends SelectionTracker.SelectionPredicate {
    private final SingleRowCalendar calendar;

    public e_2(SingleRowCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public boolean canSelectMultiple() {
        return false;
    }

    @Override
    public boolean canSetStateForKey(long key, boolean nextState) {
        if (calendar.selectionManager != null) {
            calendar.selectionManager.a(calendar.F0.get((int) key));
        }
        return true;
    }
}
