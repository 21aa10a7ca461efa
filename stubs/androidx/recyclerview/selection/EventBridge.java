// Stand-in for androidx.recyclerview.selection.EventBridge: redraws the items when the selection changes.
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.selection.CalendarKeyProvider;

public final class EventBridge {
    public EventBridge(CalendarKeyProvider keyProvider, SelectionTracker tracker, RecyclerView.Adapter<?> adapter) {
        tracker.observers.add((key, selected) -> {
            if (keyProvider.getPosition(key) != RecyclerView.NO_POSITION) {
                // Redraws every item, while AndroidX notifies only the changed position with a
                // selection payload.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
