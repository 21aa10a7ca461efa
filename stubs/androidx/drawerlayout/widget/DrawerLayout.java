// Stand-in for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose children with a
// start/end layout_gravity are drawers, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** The drawer listeners (mListeners), created by the first caller that adds one. */
    public List<DrawerListener> t;

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (drawerGravity(child) != 0) {
            child.setVisibility(GONE);
        }
    }

    private int drawerGravity(View child) {
        if (!(child.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return 0;
        }
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return gravity != -1 && (side == Gravity.LEFT || side == Gravity.RIGHT) ? side : 0;
    }

    /** findDrawerWithGravity: the drawer child on that side, or null. */
    public View e(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childSide = drawerGravity(child);
            if (childSide != 0 && childSide == side) {
                return child;
            }
        }
        return null;
    }

    /** isDrawerOpen(drawer). */
    public static boolean n(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        View drawer = e(gravity);
        if (drawer != null && !n(drawer)) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            if (t != null) {
                for (DrawerListener listener : t) {
                    listener.onDrawerOpened(drawer);
                }
            }
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = e(gravity);
        if (drawer != null && n(drawer)) {
            drawer.setVisibility(GONE);
            if (t != null) {
                for (DrawerListener listener : t) {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }

    /** closeDrawers(): closes every open drawer. */
    public void c() {
        closeDrawer(Gravity.LEFT);
        closeDrawer(Gravity.RIGHT);
    }
}
