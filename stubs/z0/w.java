// Stand-in for androidx.recyclerview.selection.PointerDragEventInterceptor: a mouse drag on an item goes to the drag listener, elsewhere to the band.
package z0;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class w implements RecyclerView.OnItemTouchListener {
    private final n3.a_2 detailsLookup;
    private final a0_2 dragListener;
    private final d_2 band;

    public w(n3.a_2 detailsLookup, a0_2 dragListener, d_2 band) {
        this.detailsLookup = detailsLookup;
        this.dragListener = dragListener;
        this.band = band;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && e.isButtonPressed(MotionEvent.BUTTON_PRIMARY)
                && detailsLookup.a(e) != RecyclerView.NO_POSITION) {
            return dragListener.a(e);
        }
        return band != null && band.onInterceptTouchEvent(recyclerView, e);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (band != null) {
            band.onTouchEvent(recyclerView, e);
        }
    }
}
