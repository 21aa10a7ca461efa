// Stand-in for androidx.recyclerview.selection.SelectionTracker, with its Builder, SelectionObserver and SelectionPredicate.
package androidx.recyclerview.selection;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendarAdapter;
import com.michalsvec.singlerowcalendar.selection.CalendarDetailsLookup;
import com.michalsvec.singlerowcalendar.selection.CalendarKeyProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntConsumer;
import java.util.function.Predicate;

/**
 * AndroidX's tracker is generic in its key type, while this one takes only long keys.
 */
public abstract class SelectionTracker {
    /** The selection observers, told of each change in order. */
    public final List<SelectionObserver> observers = new ArrayList<>();
    /** Whether a tap on a selected item deselects it. */
    public boolean deselects = true;

    /** true when the key became selected. */
    public abstract boolean select(long key);

    public abstract boolean isSelected(long key);

    public abstract boolean deselect(long key);

    /** Selects the item at this position too, as a drag across items does. */
    public abstract void extend(int position);

    /**
     * AndroidX makes SelectionObserver an abstract class that also has onSelectionRefresh,
     * onSelectionChanged and onSelectionRestored.
     */
    public interface SelectionObserver {
        void onItemStateChanged(long key, boolean selected);
    }

    public abstract static class SelectionPredicate {
        public abstract boolean canSelectMultiple();

        public abstract boolean canSetStateForKey(long key, boolean nextState);
    }

    /** What the tracker and its input handlers are built from. */
    public static final class Builder {
        public final RecyclerView recyclerView;
        public final SingleRowCalendarAdapter adapter;
        public final Context context;
        /**
         * Fixed here, while AndroidX's Builder takes the selection id as its first argument.
         */
        public final String selectionId = "SingleRowCalendar";
        public final StorageStrategy storage;
        public SelectionPredicate selectionPredicate = new SelectionPredicate() {
            @Override
            public boolean canSelectMultiple() {
                return true;
            }

            @Override
            public boolean canSetStateForKey(long key, boolean nextState) {
                return true;
            }
        };
        /** The drag operations in progress. */
        public final AtomicInteger monitor = new AtomicInteger();
        public final CalendarKeyProvider keyProvider;
        public final CalendarDetailsLookup detailsLookup;
        /** Focuses the item at a position. */
        public final IntConsumer focusDelegate;
        public OnItemActivatedListener onItemActivatedListener;
        public OnDragInitiatedListener onDragInitiatedListener;
        public OnContextClickListener onContextClickListener;
        /** Whether a band selection may start at this event: only outside the items. */
        public final Predicate<MotionEvent> bandPredicate;
        /** The drawable of the band, 0 for a plain tint. */
        public int bandOverlayId;
        /** The tool types handled as touch, then as mouse. */
        public final int[] gestureToolTypes = {MotionEvent.TOOL_TYPE_FINGER, MotionEvent.TOOL_TYPE_UNKNOWN};
        public final int[] pointerToolTypes = {MotionEvent.TOOL_TYPE_MOUSE};

        public Builder(RecyclerView recyclerView, CalendarKeyProvider keyProvider, CalendarDetailsLookup detailsLookup, StorageStrategy storage) {
            this.recyclerView = recyclerView;
            adapter = (SingleRowCalendarAdapter) recyclerView.getAdapter();
            context = recyclerView.getContext();
            this.storage = storage;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            focusDelegate = position -> {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    holder.itemView.requestFocus();
                }
            };
            bandPredicate = event -> detailsLookup.getItemPosition(event) == RecyclerView.NO_POSITION;
        }
    }
}
