// Stand-in for the SingleRowCalendar library's CalendarChangesObserver.
package m3;

import java.util.Date;

public interface a_2 {
    /** The first visible date moved to another week, month or year. */
    void a(String weekNumber, String dayNumber, String month, String year, Date date);

    /** A date was selected. */
    void b(Date date);

    /** The row was scrolled. */
    void c();

    /** A date was deselected. */
    void d();
}
