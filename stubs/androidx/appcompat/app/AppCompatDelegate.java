// Stand-in for androidx.appcompat.app.AppCompatDelegate: the Toolbar an activity uses as its action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Concrete here; the real AppCompatDelegate is abstract.
 */
public final class AppCompatDelegate {
    public final Activity activity;
    private ActionBar actionBar;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        actionBar = toolbar == null ? null : new ActionBar(toolbar);
        if (toolbar != null) {
            toolbar.setTitle(activity.getTitle());
        }
    }

    public ActionBar getSupportActionBar() {
        return actionBar;
    }
}
