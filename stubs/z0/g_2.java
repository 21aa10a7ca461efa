// Stand-in for androidx.recyclerview.selection.EventBridge: redraws the items when the selection changes.
package z0;

import androidx.recyclerview.widget.RecyclerView;

public final class g_2 {
    public g_2(n3.b_2 keyProvider, f0_2 tracker, RecyclerView.Adapter<?> adapter) {
        tracker.b.add((key, selected) -> {
            if (keyProvider.c(key) != RecyclerView.NO_POSITION) {
                adapter.notifyDataSetChanged();
            }
        });
    }
}
