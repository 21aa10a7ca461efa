// Stand-in for the SingleRowCalendar library's CalendarChangesObserver.
package com.michalsvec.singlerowcalendar.calendar;

import java.util.Date;

public interface CalendarChangesObserver {
    /** The first visible date moved to another week, month or year. */
    void whenWeekMonthYearChanged(String weekNumber, String dayNumber, String month, String year, Date date);

    /** A date was selected. */
    void whenSelectionChanged(Date date);

    /** The row was scrolled. */
    void whenCalendarScrolled();

    /** A date was deselected. */
    void whenDateDeselected();
}
