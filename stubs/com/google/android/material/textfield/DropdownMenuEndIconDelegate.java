// Stand-in for Material's DropdownMenuEndIconDelegate (the exposed dropdown menu): a tap on its end
// icon opens or closes the field's list.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import app.click.ActivityClickListener;

public final class DropdownMenuEndIconDelegate {
    public final AutoCompleteTextView autoCompleteTextView;

    public DropdownMenuEndIconDelegate(AutoCompleteTextView field, ImageView endIcon) {
        this.autoCompleteTextView = field;
        endIcon.setOnClickListener(new ActivityClickListener(4, this));
    }

    /** Closes the dropdown when it shows, otherwise opens it. */
    public void showHideDropdown() {
        // The library also flips the end icon's checked state here; this does not.
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        }
    }
}
