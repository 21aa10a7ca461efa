// Stand-in for androidx.recyclerview.selection.EventBridge: redraws the items when the selection changes.
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

public final class EventBridge {
    public EventBridge(n3.b_2 keyProvider, SelectionTracker tracker, RecyclerView.Adapter<?> adapter) {
        tracker.observers.add((key, selected) -> {
            if (keyProvider.c(key) != RecyclerView.NO_POSITION) {
                adapter.notifyDataSetChanged();
            }
        });
    }
}
