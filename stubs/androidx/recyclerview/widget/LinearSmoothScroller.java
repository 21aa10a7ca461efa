// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller: the two measures a smooth scroll asks of its subclass.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public abstract class LinearSmoothScroller {
    public LinearSmoothScroller(Context context) {
    }

    /** The distance in pixels that brings view into its place. */
    public abstract int calculateDxToMakeVisible(View view, int snapPreference);

    /** The direction toward the item at targetPosition, or null while it is not known. */
    public abstract PointF computeScrollVectorForPosition(int targetPosition);
}
