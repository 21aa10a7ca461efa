// Stand-in for the SingleRowCalendar library's CalendarViewManager.
package com.michalsvec.singlerowcalendar.calendar;

import java.util.Date;

public interface CalendarViewManager {
    /** The layout of a date's item, by its selection state. */
    int setCalendarViewResourceId(Date date, boolean isSelected);

    /** Fills a date's item. */
    void bindDataToCalendarView(SingleRowCalendarAdapter.CalendarViewHolder holder, Date date);
}
