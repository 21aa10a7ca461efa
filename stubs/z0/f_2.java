// Stand-in for androidx.recyclerview.selection.DefaultSelectionTracker.
package z0;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class f_2 extends f0_2 {
    public final String id;
    private final n3.b_2 keyProvider;
    private final c_2 predicate;
    public final g0_2 storage;
    private final Set<Long> selection = new LinkedHashSet<>();
    /** Drops the selected keys whose items are gone when the adapter's data changes. */
    public final RecyclerView.AdapterDataObserver f = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            for (Long key : new ArrayList<>(selection)) {
                if (keyProvider.c(key) == RecyclerView.NO_POSITION) {
                    deselect(key);
                }
            }
        }
    };

    public f_2(String id, n3.b_2 keyProvider, c_2 predicate, g0_2 storage) {
        this.id = id;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
        this.storage = storage;
    }

    @Override
    public boolean h(long key) {
        if (selection.contains(key) || keyProvider.c(key) == RecyclerView.NO_POSITION || !predicate.b(key, true)) {
            return false;
        }
        if (!predicate.a()) {
            for (Long old : new ArrayList<>(selection)) {
                deselect(old);
            }
        }
        selection.add(key);
        notifyObservers(key, true);
        return true;
    }

    @Override
    public boolean isSelected(long key) {
        return selection.contains(key);
    }

    @Override
    public boolean deselect(long key) {
        if (!selection.remove(key)) {
            return false;
        }
        notifyObservers(key, false);
        return true;
    }

    @Override
    public void extend(int position) {
        h(keyProvider.b(position));
    }

    private void notifyObservers(long key, boolean selected) {
        for (b_2 observer : new ArrayList<>(b)) {
            observer.a(key, selected);
        }
    }
}
