// Stand-in for SelectionTracker.Builder's default OnItemActivatedListener: activating an item does nothing.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public class OnItemActivatedListener {
    /** true when the activation of the item at this position was handled. */
    public boolean onItemActivated(int position, MotionEvent e) {
        // AndroidX's version is an interface that takes ItemDetails, not a position.
        return false;
    }
}
