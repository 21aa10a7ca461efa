// Stand-in for Material's exposed dropdown menu end icon delegate: a tap on its end icon opens or closes the field's list.
package h3;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import app.click.ActivityClickListener;

public final class l_2 {
    public final AutoCompleteTextView field;

    public l_2(AutoCompleteTextView field, ImageView endIcon) {
        this.field = field;
        endIcon.setOnClickListener(new ActivityClickListener(4, this));
    }

    /** Closes the dropdown when it shows, otherwise opens it. */
    public void u() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.requestFocus();
            field.showDropDown();
        }
    }
}
