// Stand-in for the SingleRowCalendar library's ItemKeyProvider: a date's key is its position in the row.
package n3;

import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

public final class b_2 {
    /** The scope: 0 (mapped) gives every item's key at any time. */
    public final int a = 0;
    private final SingleRowCalendar calendar;

    public b_2(SingleRowCalendar calendar) {
        this.calendar = calendar;
    }

    /** The key of a position. */
    public long b(int position) {
        return position;
    }

    /** The position of a key, or NO_POSITION when the row has no such item. */
    public int c(long key) {
        return key >= 0 && key < calendar.F0.size() ? (int) key : RecyclerView.NO_POSITION;
    }
}
