// Stand-in for the SingleRowCalendar library's CalendarSelectionManager: asked about each date before it is selected.
package n3;

import java.util.Date;

public interface c {
    void a(Date date);
}
