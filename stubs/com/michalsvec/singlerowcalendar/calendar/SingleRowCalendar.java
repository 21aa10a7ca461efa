// Stand-in for com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar: a horizontal row of dates.
package com.michalsvec.singlerowcalendar.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SingleRowCalendar extends RecyclerView {
    /** The dates of the row. */
    public List<Date> dateList = new ArrayList<>();
    /** The view manager: the layout and content of each date's item. */
    public CalendarViewManager calendarViewManager;
    /** The selection tracker of the row. */
    public SelectionTracker selectionTracker;
    /** The row built around today when no dates are given. */
    public int pastDaysCount;
    public int futureDaysCount;
    public boolean includeCurrentDate = true;
    /** The position the row is first scrolled to. */
    public int initialPositionIndex;
    /** Whether a tap on the selected date deselects it. */
    public boolean deselection;
    public CalendarChangesObserver changesObserver;
    public CalendarSelectionManager selectionManager;

    /**
     * Nothing is built here; the library's init() sets up the adapter, tracker and dates from
     * these fields.
     */
    public SingleRowCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarViewManager(CalendarViewManager viewManager) {
        calendarViewManager = viewManager;
    }

    public void setCalendarChangesObserver(CalendarChangesObserver observer) {
        changesObserver = observer;
    }

    public void setCalendarSelectionManager(CalendarSelectionManager manager) {
        selectionManager = manager;
    }

    public void setDates(List<Date> dates) {
        dateList = dates;
    }

    public void setInitialPositionIndex(int index) {
        initialPositionIndex = index;
    }

    /** Keeps a tapped date selected when the row does not allow deselection. */
    public void disableDeselection() {
        selectionTracker.deselects = false;
    }

    /** Sets the row's one scroll listener: a later one replaces it. */
    public void addOnScrollListener(CalendarScrollListener listener) {
        setOnScrollChangeListener(listener);
    }

    /** The items keep their own widths; the row scrolls over the ones that do not fit. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
        setMeasuredDimension(View.resolveSize(getMeasuredWidth(), widthMeasureSpec), getMeasuredHeight());
    }
}
