// Stand-in for the SingleRowCalendar library's scroll listener: tells the observer of scrolls and of week, month or year changes.
package com.michalsvec.singlerowcalendar.calendar;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class CalendarScrollListener implements View.OnScrollChangeListener {
    private final SingleRowCalendar calendar;
    private String lastWeek;

    public CalendarScrollListener(SingleRowCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CalendarChangesObserver observer = calendar.changesObserver;
        if (observer == null) {
            return;
        }
        observer.whenCalendarScrolled();
        for (int i = 0; i < calendar.getChildCount(); i++) {
            if (calendar.getChildAt(i).getRight() > scrollX) {
                Date date = calendar.dateList.get(i);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                String week = String.valueOf(cal.get(Calendar.WEEK_OF_YEAR));
                String key = week + new SimpleDateFormat("-MMMM-yyyy").format(date);
                if (!key.equals(lastWeek)) {
                    lastWeek = key;
                    observer.whenWeekMonthYearChanged(week, new SimpleDateFormat("dd").format(date), new SimpleDateFormat("MMMM").format(date),
                            new SimpleDateFormat("yyyy").format(date), date);
                }
                return;
            }
        }
    }
}
