// Stand-in for com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar: a horizontal row of dates.
package com.michalsvec.singlerowcalendar.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SingleRowCalendar extends RecyclerView {
    /** The dates of the row. */
    public List<Date> F0 = new ArrayList<>();
    /** The view manager: the layout and content of each date's item. */
    public m3.b_2 L0;
    /** The selection tracker of the row. */
    public SelectionTracker E0;
    /** pastDaysCount and futureDaysCount: the row built around today when no dates are given. */
    public int Q0;
    public int R0;
    /** includeCurrentDate */
    public boolean S0 = true;
    /** initialPositionIndex: the position the row is first scrolled to. */
    public int T0;
    /** deselection: whether a tap on the selected date deselects it. */
    public boolean P0;
    public m3.a_2 changesObserver;
    public n3.c selectionManager;

    public SingleRowCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarViewManager(m3.b_2 viewManager) {
        L0 = viewManager;
    }

    public void setCalendarChangesObserver(m3.a_2 observer) {
        changesObserver = observer;
    }

    public void setCalendarSelectionManager(n3.c manager) {
        selectionManager = manager;
    }

    public void setDates(List<Date> dates) {
        F0 = dates;
    }

    public void setInitialPositionIndex(int index) {
        T0 = index;
    }

    /** Keeps a tapped date selected when the row does not allow deselection. */
    public void j0() {
        E0.deselects = false;
    }

    /** addOnScrollListener */
    public void h(m3.c listener) {
        setOnScrollChangeListener(listener);
    }

    /** The items keep their own widths; the row scrolls over the ones that do not fit. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
        setMeasuredDimension(View.resolveSize(getMeasuredWidth(), widthMeasureSpec), getMeasuredHeight());
    }
}
