// Stand-in for androidx.recyclerview.selection.TouchInputHandler: a tap selects the item under it, a long press too.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.selection.CalendarDetailsLookup;
import com.michalsvec.singlerowcalendar.selection.CalendarKeyProvider;

import java.util.function.IntConsumer;

public final class TouchInputHandler extends GestureDetector.SimpleOnGestureListener {
    private final SelectionTracker tracker;
    private final CalendarKeyProvider keyProvider;
    private final CalendarDetailsLookup detailsLookup;
    private final SelectionTracker.SelectionPredicate predicate;
    private final Runnable gestureStarter;
    private final OnDragInitiatedListener dragListener;
    private final OnItemActivatedListener activatedListener;
    private final IntConsumer focus;
    private final Runnable hapticPerformer;

    public TouchInputHandler(SelectionTracker tracker, CalendarKeyProvider keyProvider, CalendarDetailsLookup detailsLookup, SelectionTracker.SelectionPredicate predicate, Runnable gestureStarter,
            OnDragInitiatedListener dragListener, OnItemActivatedListener activatedListener, IntConsumer focus, Runnable hapticPerformer) {
        this.tracker = tracker;
        this.keyProvider = keyProvider;
        this.detailsLookup = detailsLookup;
        this.predicate = predicate;
        this.gestureStarter = gestureStarter;
        this.dragListener = dragListener;
        this.activatedListener = activatedListener;
        this.focus = focus;
        this.hapticPerformer = hapticPerformer;
    }

    /** A tap on a selected item deselects it, or activates it where deselection is off. */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        int position = detailsLookup.getItemPosition(e);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        long key = keyProvider.getKey(position);
        if (!tracker.isSelected(key)) {
            if (tracker.select(key)) {
                focus.accept(position);
            }
        } else if (tracker.deselects && predicate.canSetStateForKey(key, false)) {
            tracker.deselect(key);
        } else {
            activatedListener.onItemActivated(position, e);
        }
        return true;
    }

    /** A long press on a selected item starts its drag; on another item it selects it and may start a drag selection. */
    @Override
    public void onLongPress(MotionEvent e) {
        int position = detailsLookup.getItemPosition(e);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        long key = keyProvider.getKey(position);
        if (tracker.isSelected(key)) {
            dragListener.onDragInitiated(e);
        } else if (tracker.select(key)) {
            gestureStarter.run();
            focus.accept(position);
        }
        hapticPerformer.run();
    }
}
