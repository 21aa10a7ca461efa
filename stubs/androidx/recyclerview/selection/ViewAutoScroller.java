// Stand-in for androidx.recyclerview.selection.ViewAutoScroller: scrolls the list while a drag nears its ends.
package androidx.recyclerview.selection;

import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewAutoScroller {
    private final RuntimeHost host;

    public ViewAutoScroller(RuntimeHost host) {
        this.host = host;
    }

    public void scroll(MotionEvent e) {
        host.scrollNear(host.horizontal() ? e.getX() : e.getY());
    }

    /** The list it scrolls. */
    public static final class RuntimeHost {
        private final RecyclerView recyclerView;

        public RuntimeHost(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        boolean horizontal() {
            return recyclerView.getOrientation() == LinearLayout.HORIZONTAL;
        }

        /** Scrolls a step toward the end that the point is within a tenth of the list's size of. */
        void scrollNear(float point) {
            int size = horizontal() ? recyclerView.getWidth() : recyclerView.getHeight();
            int step = point < size / 10f ? -size / 20 : point > size * 9 / 10f ? size / 20 : 0;
            recyclerView.scrollBy(horizontal() ? step : 0, horizontal() ? 0 : step);
        }
    }
}
