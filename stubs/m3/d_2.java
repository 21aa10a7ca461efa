// Stand-in for the SingleRowCalendar library's selection observer: passes selection changes to the calendar's observer.
package m3;

import androidx.recyclerview.selection.SelectionTracker;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

public final class d_2 implements SelectionTracker.SelectionObserver {
    private final SingleRowCalendar calendar;

    public d_2(SingleRowCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onItemStateChanged(long key, boolean selected) {
        a_2 observer = calendar.changesObserver;
        if (observer == null) {
            return;
        }
        if (selected) {
            observer.b(calendar.F0.get((int) key));
        } else {
            observer.d();
        }
    }
}
