// Stand-in for androidx.recyclerview.selection.EventRouter with its gesture detector: the list's touch listener.
package z0;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class h0_2 implements RecyclerView.OnItemTouchListener {
    private final GestureDetector detector;
    /** The touch listeners per tool type. */
    public final ToolHandlers<RecyclerView.OnItemTouchListener> b = new ToolHandlers<>(null);

    public h0_2(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        detector.onTouchEvent(e);
        RecyclerView.OnItemTouchListener listener = b.get(e);
        return listener != null && listener.onInterceptTouchEvent(recyclerView, e);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        detector.onTouchEvent(e);
        RecyclerView.OnItemTouchListener listener = b.get(e);
        if (listener != null) {
            listener.onTouchEvent(recyclerView, e);
        }
    }
}
