// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: the Toolbar's navigation button opens
// and closes the start drawer; the button shows a plain three-bar icon.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /** The toolbar delegate. */
    public final ToolbarCompatDelegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    /** The indicator drawable. */
    public final Bars mSlider = new Bars();
    /** Content descriptions of the button: "open" while the drawer is closed, "close" while it is open. */
    public final int mOpenDrawerContentDescRes = R.string.navigation_drawer_open;
    public final int mCloseDrawerContentDescRes = R.string.navigation_drawer_close;
    /** Whether the "navigation icon not visible" warning was logged. */
    public boolean mWarnedForDisplayHomeAsUp;

    /**
     * The real toggle's Toolbar constructor also takes the open and close description resources;
     * here they are fixed, and a tap opens or closes the start drawer without the real toggle's
     * check of the drawer lock mode.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.mActivityImpl = new ToolbarCompatDelegate(toolbar);
        this.mDrawerLayout = drawerLayout;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
                if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                } else {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** 1 when open, 0 when closed. */
    public void setPosition(float position) {
        mSlider.position = position;
        mSlider.invalidateSelf();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0f);
        // Also sets the icon, where the real toggle changes only the description.
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }

    /** Stand-in for the toggle's Toolbar delegate. */
    public static final class ToolbarCompatDelegate {
        private final Toolbar toolbar;

        ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** A Toolbar always shows its navigation button. */
        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable indicator, int contentDescRes) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    /** Three bars, drawn plainly; position is kept as the toggle sets it. */
    public static final class Bars extends Drawable {
        public float position;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Bars() {
            paint.setColor(0xFF000000);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect r = getBounds();
            float h = r.height() / 7f;
            for (int i = 0; i < 3; i++) {
                float top = r.top + h * (1 + 2 * i);
                canvas.drawRect(r.left, top, r.right, top + h, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return 48;
        }

        @Override
        public int getIntrinsicHeight() {
            return 48;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
