// Stand-in for the SingleRowCalendar library's CalendarViewManager.
package m3;

import java.util.Date;

public interface b_2 {
    /** The layout of a date's item, by its selection state. */
    int a(Date date, boolean isSelected);

    /** Fills a date's item. */
    void b(g_2.a_2 holder, Date date);
}
