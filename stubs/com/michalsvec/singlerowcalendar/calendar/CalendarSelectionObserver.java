// Stand-in for the SingleRowCalendar library's selection observer: passes selection changes to the calendar's observer.
package com.michalsvec.singlerowcalendar.calendar;

import androidx.recyclerview.selection.SelectionTracker;

public final class CalendarSelectionObserver implements SelectionTracker.SelectionObserver {
    private final SingleRowCalendar calendar;

    public CalendarSelectionObserver(SingleRowCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onItemStateChanged(long key, boolean selected) {
        CalendarChangesObserver observer = calendar.changesObserver;
        if (observer == null) {
            return;
        }
        if (selected) {
            observer.whenSelectionChanged(calendar.dateList.get((int) key));
        } else {
            observer.whenDateDeselected();
        }
    }
}
