// Stand-in for SelectionTracker.Builder's default OnItemActivatedListener: activating an item does nothing.
package z0;

import android.view.MotionEvent;

public class b0_2 {
    /** true when the activation of the item at this position was handled. */
    public boolean a(int position, MotionEvent e) {
        return false;
    }
}
