// Stand-in for the SingleRowCalendar library's adapter: one item per date, its layout by selection state.
package com.michalsvec.singlerowcalendar.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

public final class SingleRowCalendarAdapter extends RecyclerView.Adapter<SingleRowCalendarAdapter.CalendarViewHolder> {
    /** The calendar's selection tracker. */
    public static SelectionTracker selectionTracker;
    /** The adapter's observable: registerObserver adds a data observer. */
    public final Observers observable = new Observers();
    private final List<Date> dates;
    private final CalendarViewManager viewManager;

    public SingleRowCalendarAdapter(List<Date> dates, CalendarViewManager viewManager) {
        this.dates = dates;
        this.viewManager = viewManager;
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /** The view type is the layout of the item. */
    @Override
    public int getItemViewType(int position) {
        return viewManager.setCalendarViewResourceId(dates.get(position), selectionTracker != null && selectionTracker.isSelected(position));
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CalendarViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {
        viewManager.bindDataToCalendarView(holder, dates.get(position));
    }

    public static final class CalendarViewHolder extends RecyclerView.ViewHolder {
        public CalendarViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class Observers {
        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            registerAdapterDataObserver(observer);
        }
    }
}
