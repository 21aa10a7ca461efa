// Stand-in for androidx.recyclerview.selection.MouseInputHandler: a click selects the item under it, a double click activates it.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.selection.CalendarDetailsLookup;
import com.michalsvec.singlerowcalendar.selection.CalendarKeyProvider;

import java.util.function.IntConsumer;

public final class MouseInputHandler extends GestureDetector.SimpleOnGestureListener {
    private final SelectionTracker tracker;
    private final CalendarKeyProvider keyProvider;
    private final CalendarDetailsLookup detailsLookup;
    private final OnContextClickListener contextClickListener;
    private final OnItemActivatedListener activatedListener;
    private final IntConsumer focus;

    public MouseInputHandler(SelectionTracker tracker, CalendarKeyProvider keyProvider, CalendarDetailsLookup detailsLookup, OnContextClickListener contextClickListener,
            OnItemActivatedListener activatedListener, IntConsumer focus) {
        this.tracker = tracker;
        this.keyProvider = keyProvider;
        this.detailsLookup = detailsLookup;
        this.contextClickListener = contextClickListener;
        this.activatedListener = activatedListener;
        this.focus = focus;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if ((e.getButtonState() & MotionEvent.BUTTON_SECONDARY) != 0) {
            return contextClickListener.onContextClick(e);
        }
        // Shift and Ctrl clicks count as plain clicks here, while AndroidX extends a range on
        // Shift and toggles on Ctrl.
        int position = detailsLookup.getItemPosition(e);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        if (tracker.select(keyProvider.getKey(position))) {
            focus.accept(position);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        int position = detailsLookup.getItemPosition(e);
        return position != RecyclerView.NO_POSITION && activatedListener.onItemActivated(position, e);
    }
}
