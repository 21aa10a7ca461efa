// Stand-in for androidx.recyclerview.selection.GestureRouter: passes each gesture to the handler of its tool type.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureRouter<K> implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public final ToolHandlerRegistry<GestureDetector.SimpleOnGestureListener> delegates =
            new ToolHandlerRegistry<>(new GestureDetector.SimpleOnGestureListener());

    @Override
    public boolean onDown(MotionEvent e) {
        return delegates.get(e).onDown(e);
    }

    @Override
    public void onShowPress(MotionEvent e) {
        delegates.get(e).onShowPress(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return delegates.get(e).onSingleTapUp(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return delegates.get(e2).onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        delegates.get(e).onLongPress(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return delegates.get(e2).onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return delegates.get(e).onSingleTapConfirmed(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return delegates.get(e).onDoubleTap(e);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return delegates.get(e).onDoubleTapEvent(e);
    }
}
