// Stand-in for SelectionTracker.Builder's default OnDragInitiatedListener: a drag of an item starts nothing.
package z0;

import android.view.MotionEvent;

public class a0_2 {
    /** true when the drag of an item was taken over. */
    public boolean a(MotionEvent e) {
        return false;
    }
}
