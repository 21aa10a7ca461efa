// Stand-in for the SingleRowCalendar library's ItemKeyProvider: a date's key is its position in the row.
package com.michalsvec.singlerowcalendar.selection;

import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

/**
 * Not an ItemKeyProvider here; the library's provider extends it with Long keys.
 */
public final class CalendarKeyProvider {
    /** The scope: 0 (mapped) gives every item's key at any time. */
    public final int scope = 0;
    private final SingleRowCalendar calendar;

    public CalendarKeyProvider(SingleRowCalendar calendar) {
        this.calendar = calendar;
    }

    public long getKey(int position) {
        return position;
    }

    /** The position of a key, or NO_POSITION when the row has no such item. */
    public int getPosition(long key) {
        return key >= 0 && key < calendar.dateList.size() ? (int) key : RecyclerView.NO_POSITION;
    }
}
