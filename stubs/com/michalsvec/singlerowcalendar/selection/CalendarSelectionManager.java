// Stand-in for the SingleRowCalendar library's CalendarSelectionManager: asked about each date before it is selected
// (here it gives no answer).
package com.michalsvec.singlerowcalendar.selection;

import java.util.Date;

public interface CalendarSelectionManager {
    void canBeItemSelected(Date date);
}
