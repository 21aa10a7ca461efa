// Stand-in for SelectionTracker.Builder's default OnContextClickListener: a context click does nothing.
package z0;

import android.view.MotionEvent;

public class c0_2 {
    /** true when the context click was handled. */
    public boolean a(MotionEvent e) {
        return false;
    }
}
