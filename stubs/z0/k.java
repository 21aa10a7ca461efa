// Stand-in for androidx.recyclerview.selection.GestureSelectionHelper: once started, a drag selects the items it crosses.
package z0;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

public final class k implements RecyclerView.OnItemTouchListener {
    private final f0_2 tracker;
    private final f0_2.c_2 predicate;
    private final a_2 view;
    private final k0_2 scroller;
    private final AtomicInteger operations;
    private boolean started;

    public k(f0_2 tracker, f0_2.c_2 predicate, a_2 view, k0_2 scroller, AtomicInteger operations) {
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
            int position = view.a(e.getX(), e.getY());
            if (position != RecyclerView.NO_POSITION && predicate.a()) {
                tracker.extend(position);
            }
            scroller.scroll(e);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            started = false;
            operations.decrementAndGet();
        }
    }

    /** The list whose items the drag crosses. */
    public static final class a_2 {
        private final RecyclerView recyclerView;

        public a_2(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The position of the item at this point of the list, or NO_POSITION. */
        public int a(float x, float y) {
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
