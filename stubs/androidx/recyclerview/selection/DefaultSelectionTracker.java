// Stand-in for androidx.recyclerview.selection.DefaultSelectionTracker.
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.selection.CalendarKeyProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DefaultSelectionTracker extends SelectionTracker {
    public final String id;
    private final CalendarKeyProvider keyProvider;
    private final SelectionPredicate predicate;
    /**
     * The strategy is only stored, while AndroidX's tracker saves and restores the selection
     * through onSaveInstanceState and onRestoreInstanceState.
     */
    public final StorageStrategy storage;
    private final Set<Long> selection = new LinkedHashSet<>();
    /** Drops the selected keys whose items are gone when the adapter's data changes. */
    public final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            for (Long key : new ArrayList<>(selection)) {
                if (keyProvider.getPosition(key) == RecyclerView.NO_POSITION) {
                    deselect(key);
                }
            }
        }
    };

    public DefaultSelectionTracker(String id, CalendarKeyProvider keyProvider, SelectionPredicate predicate, StorageStrategy storage) {
        this.id = id;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
        this.storage = storage;
    }

    @Override
    public boolean select(long key) {
        if (selection.contains(key) || keyProvider.getPosition(key) == RecyclerView.NO_POSITION || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple()) {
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
        select(keyProvider.getKey(position));
    }

    private void notifyObservers(long key, boolean selected) {
        // Observers hear only onItemStateChanged here, while AndroidX's tracker also sends
        // onSelectionChanged after each change.
        for (SelectionObserver observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
    }
}
