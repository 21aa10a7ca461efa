// Stand-in for androidx.recyclerview.selection.PointerDragEventInterceptor: a mouse drag on an item goes to the drag listener, elsewhere to the band.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.selection.CalendarDetailsLookup;

public final class PointerDragEventInterceptor implements RecyclerView.OnItemTouchListener {
    private final CalendarDetailsLookup detailsLookup;
    private final OnDragInitiatedListener dragListener;
    private final BandSelectionHelper band;

    public PointerDragEventInterceptor(CalendarDetailsLookup detailsLookup, OnDragInitiatedListener dragListener, BandSelectionHelper band) {
        this.detailsLookup = detailsLookup;
        this.dragListener = dragListener;
        this.band = band;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && e.isButtonPressed(MotionEvent.BUTTON_PRIMARY)
                && detailsLookup.getItemPosition(e) != RecyclerView.NO_POSITION) {
            return dragListener.onDragInitiated(e);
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
