// Stand-in for androidx.appcompat.app.ActionBar, backed by a Toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public class ActionBar {
    public final Toolbar toolbar;

    public ActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** setDisplayShowTitleEnabled(false): the toolbar shows no title of its own. */
    public void hideTitle() {
        toolbar.setTitleVisible(false);
    }
}
