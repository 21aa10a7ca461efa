// Stand-in for the SingleRowCalendar library's ItemDetailsLookup: the date item under a touch.
package com.michalsvec.singlerowcalendar.selection;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

/**
 * Gives a position here, where the library's lookup extends ItemDetailsLookup and gives
 * ItemDetails.
 */
public final class CalendarDetailsLookup {
    private final SingleRowCalendar calendar;

    public CalendarDetailsLookup(SingleRowCalendar calendar) {
        this.calendar = calendar;
    }

    /** The position of the item under the event, or NO_POSITION. */
    public int getItemPosition(MotionEvent e) {
        float x = e.getX() + calendar.getScrollX();
        float y = e.getY() + calendar.getScrollY();
        for (int i = 0; i < calendar.getChildCount(); i++) {
            View child = calendar.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return calendar.getChildViewHolder(child).getAdapterPosition();
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
