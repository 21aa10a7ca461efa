// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller: the two measures a smooth scroll asks of its subclass.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public abstract class o_2 {
    public o_2(Context context) {
    }

    /** The distance in pixels that brings view into its place (i: the snap preference). */
    public abstract int f(View view, int i);

    /** The direction toward the item at position i, or null while it is not known. */
    public abstract PointF a(int i);
}
