// Stand-in for androidx.recyclerview.selection.EventRouter with its gesture detector: the list's touch listener.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class EventRouter implements RecyclerView.OnItemTouchListener {
    private final GestureDetector detector;
    /** The touch listeners per tool type. */
    public final ToolHandlerRegistry<RecyclerView.OnItemTouchListener> delegates = new ToolHandlerRegistry<>(null);

    public EventRouter(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        detector.onTouchEvent(e);
        RecyclerView.OnItemTouchListener listener = delegates.get(e);
        return listener != null && listener.onInterceptTouchEvent(recyclerView, e);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        detector.onTouchEvent(e);
        RecyclerView.OnItemTouchListener listener = delegates.get(e);
        if (listener != null) {
            listener.onTouchEvent(recyclerView, e);
        }
    }
}
