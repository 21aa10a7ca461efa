// Stand-in for androidx.recyclerview.selection.SelectionTracker, with its Builder, SelectionObserver and SelectionPredicate.
package z0;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntConsumer;
import java.util.function.Predicate;

public abstract class f0_2 {
    /** The selection observers, told of each change in order. */
    public final List<b_2> b = new ArrayList<>();
    /** Whether a tap on a selected item deselects it. */
    public boolean deselects = true;

    /** select: true when the key became selected. */
    public abstract boolean h(long key);

    public abstract boolean isSelected(long key);

    public abstract boolean deselect(long key);

    /** Selects the item at this position too, as a drag across items does. */
    public abstract void extend(int position);

    /** SelectionObserver.onItemStateChanged */
    public interface b_2 {
        void a(long key, boolean selected);
    }

    /** SelectionPredicate: a = canSelectMultiple, b = canSetStateForKey. */
    public abstract static class c_2 {
        public abstract boolean a();

        public abstract boolean b(long key, boolean nextState);
    }

    /** Builder: what the tracker and its input handlers are built from. */
    public static final class a_2 {
        public final RecyclerView a;
        public final m3.g_2 b;
        public final Context c;
        public final String d = "SingleRowCalendar";
        public final g0_2 e;
        public c_2 f = new c_2() {
            @Override
            public boolean a() {
                return true;
            }

            @Override
            public boolean b(long key, boolean nextState) {
                return true;
            }
        };
        /** The drag operations in progress. */
        public final AtomicInteger g = new AtomicInteger();
        public final n3.b_2 h;
        public final n3.a_2 i;
        /** Focuses the item at a position. */
        public final IntConsumer j;
        public b0_2 k;
        public a0_2 l;
        public c0_2 m;
        /** Whether a band selection may start at this event: only outside the items. */
        public final Predicate<MotionEvent> n;
        /** The drawable of the band, 0 for a plain tint. */
        public int o;
        /** The tool types handled as touch, then as mouse. */
        public final int[] p = {MotionEvent.TOOL_TYPE_FINGER, MotionEvent.TOOL_TYPE_UNKNOWN};
        public final int[] q = {MotionEvent.TOOL_TYPE_MOUSE};

        public a_2(RecyclerView recyclerView, n3.b_2 keyProvider, n3.a_2 detailsLookup, g0_2 storage) {
            a = recyclerView;
            b = (m3.g_2) recyclerView.getAdapter();
            c = recyclerView.getContext();
            e = storage;
            h = keyProvider;
            i = detailsLookup;
            j = position -> {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    holder.itemView.requestFocus();
                }
            };
            n = event -> detailsLookup.a(event) == RecyclerView.NO_POSITION;
        }
    }
}
