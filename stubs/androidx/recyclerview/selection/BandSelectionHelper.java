// Stand-in for androidx.recyclerview.selection.BandSelectionHelper: a mouse drag from outside the items selects those in its band.
package androidx.recyclerview.selection;

import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.selection.CalendarKeyProvider;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntConsumer;
import java.util.function.Predicate;

public final class BandSelectionHelper implements RecyclerView.OnItemTouchListener {
    private final DefaultBandHost host;
    private final ViewAutoScroller scroller;
    private final CalendarKeyProvider keyProvider;
    private final SelectionTracker tracker;
    private final Predicate<MotionEvent> bandPredicate;
    private final IntConsumer focus;
    private final AtomicInteger operations;
    private int startX;
    private int startY;
    private boolean active;

    public BandSelectionHelper(DefaultBandHost host, ViewAutoScroller scroller, CalendarKeyProvider keyProvider, SelectionTracker tracker, Predicate<MotionEvent> bandPredicate,
            IntConsumer focus, AtomicInteger operations) {
        this.host = host;
        this.scroller = scroller;
        this.keyProvider = keyProvider;
        this.tracker = tracker;
        this.bandPredicate = bandPredicate;
        this.focus = focus;
        this.operations = operations;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && e.isButtonPressed(MotionEvent.BUTTON_PRIMARY)
                && bandPredicate.test(e)) {
            startX = (int) e.getX() + recyclerView.getScrollX();
            startY = (int) e.getY() + recyclerView.getScrollY();
            active = true;
            operations.incrementAndGet();
        }
        return active;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (!active) {
            return;
        }
        int x = (int) e.getX() + recyclerView.getScrollX();
        int y = (int) e.getY() + recyclerView.getScrollY();
        Rect rect = new Rect(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y));
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            host.show(rect);
            for (long key : host.keysIn(rect)) {
                // Keys are selected for good as the band passes over them, while AndroidX holds
                // them as a provisional selection that drops items the band leaves and merges on
                // release.
                tracker.select(key);
            }
            scroller.scroll(e);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            host.hide();
            for (long key : host.keysIn(rect)) {
                focus.accept(keyProvider.getPosition(key));
            }
            active = false;
            operations.decrementAndGet();
        }
    }
}
