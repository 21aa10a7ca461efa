// Stand-in for androidx.appcompat.app.ActionBar, backed by a Toolbar.
package d;

import androidx.appcompat.widget.Toolbar;

public class a_2 {
    public final Toolbar toolbar;

    public a_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** setDisplayShowTitleEnabled(false): the toolbar shows no title of its own. */
    public void m() {
        toolbar.setTitleVisible(false);
    }
}
