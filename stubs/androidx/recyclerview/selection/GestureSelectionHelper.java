// Stand-in for androidx.recyclerview.selection.GestureSelectionHelper: once started, a drag selects the items it crosses.
package androidx.recyclerview.selection;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

public final class GestureSelectionHelper implements RecyclerView.OnItemTouchListener {
    private final SelectionTracker tracker;
    private final SelectionTracker.SelectionPredicate predicate;
    private final RecyclerViewDelegate view;
    private final ViewAutoScroller scroller;
    private final AtomicInteger operations;
    private boolean started;

    public GestureSelectionHelper(SelectionTracker tracker, SelectionTracker.SelectionPredicate predicate, RecyclerViewDelegate view, ViewAutoScroller scroller, AtomicInteger operations) {
        this.tracker = tracker;
        this.predicate = predicate;
        this.view = view;
        this.scroller = scroller;
        this.operations = operations;
    }

    public void start() {
        if (!started) {
            started = true;
            operations.incrementAndGet();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        boolean wasStarted = started;
        onTouchEvent(recyclerView, e);
        return wasStarted;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        int action = e.getActionMasked();
        if (!started) {
            return;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            int position = view.getItemUnder(e.getX(), e.getY());
            if (position != RecyclerView.NO_POSITION && predicate.canSelectMultiple()) {
                // Selects only the item under the finger, while AndroidX extends a provisional
                // range from the anchor, so items a fast drag skips are included, and merges it on
                // release.
                tracker.extend(position);
            }
            scroller.scroll(e);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            started = false;
            operations.decrementAndGet();
        }
    }

    /** The list whose items the drag crosses. */
    public static final class RecyclerViewDelegate {
        private final RecyclerView recyclerView;

        public RecyclerViewDelegate(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The position of the item at this point of the list, or NO_POSITION. */
        public int getItemUnder(float x, float y) {
            x += recyclerView.getScrollX();
            y += recyclerView.getScrollY();
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                    return recyclerView.getChildViewHolder(child).getAdapterPosition();
                }
            }
            return RecyclerView.NO_POSITION;
        }
    }
}
