// Stand-in for androidx.appcompat.app.ActionBar, backed by a Toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

/**
 * Concrete here; the real ActionBar is abstract.
 */
public class ActionBar {
    public final Toolbar toolbar;

    public ActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** Whether the toolbar shows its title. */
    public void setDisplayShowTitleEnabled(boolean showTitle) {
        toolbar.setTitleVisible(showTitle);
    }
}
