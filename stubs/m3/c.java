// Stand-in for the SingleRowCalendar library's scroll listener: tells the observer of scrolls and of week, month or year changes.
package m3;

import android.view.View;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class c implements View.OnScrollChangeListener {
    private final SingleRowCalendar calendar;
    private String lastWeek;

    public c(SingleRowCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        a_2 observer = calendar.changesObserver;
        if (observer == null) {
            return;
        }
        observer.c();
        for (int i = 0; i < calendar.getChildCount(); i++) {
            if (calendar.getChildAt(i).getRight() > scrollX) {
                Date date = calendar.F0.get(i);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                String week = String.valueOf(cal.get(Calendar.WEEK_OF_YEAR));
                String key = week + new SimpleDateFormat("-MMMM-yyyy").format(date);
                if (!key.equals(lastWeek)) {
                    lastWeek = key;
                    observer.a(week, new SimpleDateFormat("dd").format(date), new SimpleDateFormat("MMMM").format(date),
                            new SimpleDateFormat("yyyy").format(date), date);
                }
                return;
            }
        }
    }
}
