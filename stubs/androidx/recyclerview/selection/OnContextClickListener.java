// Stand-in for SelectionTracker.Builder's default OnContextClickListener: a context click does nothing.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public class OnContextClickListener {
    /** true when the context click was handled. */
    public boolean onContextClick(MotionEvent e) {
        // AndroidX declares OnContextClickListener as an interface.
        return false;
    }
}
