// Stand-in for SelectionTracker.Builder's default OnDragInitiatedListener: a drag of an item starts nothing.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public class OnDragInitiatedListener {
    /** true when the drag of an item was taken over. */
    public boolean onDragInitiated(MotionEvent e) {
        // AndroidX declares OnDragInitiatedListener as an interface.
        return false;
    }
}
