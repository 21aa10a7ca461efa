// Stand-in for the SingleRowCalendar library's adapter: one item per date, its layout by selection state.
package m3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

public final class g_2 extends RecyclerView.Adapter<g_2.a_2> {
    /** The calendar's selection tracker. */
    public static SelectionTracker f;
    /** The adapter's observable: registerObserver adds a data observer. */
    public final Observers a = new Observers();
    private final List<Date> dates;
    private final b_2 viewManager;

    public g_2(List<Date> dates, b_2 viewManager) {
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
        return viewManager.a(dates.get(position), f != null && f.isSelected(position));
    }

    @Override
    public a_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a_2(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(a_2 holder, int position) {
        viewManager.b(holder, dates.get(position));
    }

    public static final class a_2 extends RecyclerView.ViewHolder {
        public a_2(View itemView) {
            super(itemView);
        }
    }

    public final class Observers {
        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            registerAdapterDataObserver(observer);
        }
    }
}
