// Stand-in for androidx.recyclerview.selection.MouseInputHandler: a click selects the item under it, a double click activates it.
package z0;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.IntConsumer;

public final class q_2 extends GestureDetector.SimpleOnGestureListener {
    private final f0_2 tracker;
    private final n3.b_2 keyProvider;
    private final n3.a_2 detailsLookup;
    private final c0_2 contextClickListener;
    private final b0_2 activatedListener;
    private final IntConsumer focus;

    public q_2(f0_2 tracker, n3.b_2 keyProvider, n3.a_2 detailsLookup, c0_2 contextClickListener,
            b0_2 activatedListener, IntConsumer focus) {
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
            return contextClickListener.a(e);
        }
        int position = detailsLookup.a(e);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        if (tracker.h(keyProvider.b(position))) {
            focus.accept(position);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        int position = detailsLookup.a(e);
        return position != RecyclerView.NO_POSITION && activatedListener.a(position, e);
    }
}
