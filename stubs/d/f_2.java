// Stand-in for androidx.appcompat.app.AppCompatActivity (the app's base activity), on android.app.Activity.
package d;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class f_2 extends Activity {
    private Delegate delegate;

    /** getDelegate(): the delegate that holds the Toolbar used as action bar. */
    public Delegate u() {
        if (delegate == null) {
            delegate = new Delegate(this);
        }
        return delegate;
    }

    /** Stand-in for AppCompatDelegate: x = setSupportActionBar, i = getSupportActionBar. */
    public static final class Delegate {
        public final Activity activity;
        private a_2 actionBar;

        Delegate(Activity activity) {
            this.activity = activity;
        }

        public void x(Toolbar toolbar) {
            actionBar = toolbar == null ? null : new a_2(toolbar);
            if (toolbar != null) {
                toolbar.setTitle(activity.getTitle());
            }
        }

        public a_2 i() {
            return actionBar;
        }
    }
}
