// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: the Toolbar's navigation button opens
// and closes the start drawer; the button shows a plain three-bar icon.
package d;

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

public class c implements DrawerLayout.DrawerListener {
    /** The toolbar delegate (mActivityImpl). */
    public final a_2 a;
    /** The drawer layout. */
    public final DrawerLayout b;
    /** The indicator drawable (mSlider). */
    public final Bars c_3 = new Bars();
    /** Content description resources: d_4 while the drawer is closed ("open"), e while it is open ("close"). */
    public final int d_4 = R.string.navigation_drawer_open;
    public final int e = R.string.navigation_drawer_close;
    /** Whether the "navigation icon not visible" warning was logged. */
    public boolean f;

    public c(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.a = new a_2(toolbar);
        this.b = drawerLayout;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View drawer = b.e(Gravity.START);
                if (drawer != null && DrawerLayout.n(drawer)) {
                    b.closeDrawer(Gravity.START);
                } else {
                    b.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** setPosition: 1 when open, 0 when closed. */
    public void e(float position) {
        c_3.position = position;
        c_3.invalidateSelf();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1.0f);
        a.b(c_3, e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0.0f);
        a.b(c_3, d_4);
    }

    /** Stand-in for the toggle's Toolbar delegate. */
    public static final class a_2 {
        private final Toolbar toolbar;

        a_2(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** isNavigationVisible: a Toolbar always shows its navigation button. */
        public boolean a() {
            return true;
        }

        /** setActionBarUpIndicator(drawable, contentDescRes). */
        public void b(Drawable indicator, int contentDescRes) {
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
