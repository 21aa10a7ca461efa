// Stand-in for androidx.appcompat.app.AppCompatActivity (the app's base activity), on android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * The real one extends FragmentActivity, not Activity.
 */
public class AppCompatActivity extends Activity {
    private AppCompatDelegate delegate;

    /** The delegate that holds the Toolbar used as action bar. */
    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }
}
