// Stand-in for androidx.viewbinding.ViewBindings.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** Finds the view with this id in view's tree (view itself included), or null. */
    public static View findChildViewById(View view, int id) {
        // AndroidX searches only the children of a ViewGroup and never returns view itself.
        return view.findViewById(id);
    }
}
