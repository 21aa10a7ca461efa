// Stand-in for the SingleRowCalendar library's selection predicate: one date at a time, as the selection manager allows.
package com.michalsvec.singlerowcalendar.calendar;

import androidx.recyclerview.selection.SelectionTracker;

public final class CalendarSelectionPredicate extends SelectionTracker.SelectionPredicate {
    private final SingleRowCalendar calendar;

    public CalendarSelectionPredicate(SingleRowCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public boolean canSelectMultiple() {
        return false;
    }

    @Override
    public boolean canSetStateForKey(long key, boolean nextState) {
        if (calendar.selectionManager != null) {
            // Here every date may be selected; the library lets the manager refuse one.
            calendar.selectionManager.canBeItemSelected(calendar.dateList.get((int) key));
        }
        return true;
    }
}
