// Stand-in for androidx.recyclerview.selection.GestureRouter: passes each gesture to the handler of its tool type.
package z0;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class j_2<K> implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public final ToolHandlers<GestureDetector.SimpleOnGestureListener> a =
            new ToolHandlers<>(new GestureDetector.SimpleOnGestureListener());

    @Override
    public boolean onDown(MotionEvent e) {
        return a.get(e).onDown(e);
    }

    @Override
    public void onShowPress(MotionEvent e) {
        a.get(e).onShowPress(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return a.get(e).onSingleTapUp(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return a.get(e2).onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        a.get(e).onLongPress(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return a.get(e2).onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return a.get(e).onSingleTapConfirmed(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return a.get(e).onDoubleTap(e);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return a.get(e).onDoubleTapEvent(e);
    }
}
