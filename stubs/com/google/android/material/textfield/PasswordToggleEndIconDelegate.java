// Stand-in for Material's PasswordToggleEndIconDelegate: a tap on its end icon masks or unmasks the field.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import app.click.DialogClickListener;

public final class PasswordToggleEndIconDelegate {
    public final EditText editText;
    public final ImageView endIcon;

    public PasswordToggleEndIconDelegate(EditText field, ImageView endIcon) {
        this.editText = field;
        this.endIcon = endIcon;
        endIcon.setOnClickListener(new DialogClickListener(3, this));
        refreshIconState();
    }

    /** Shows the icon activated while the text is visible. */
    public void refreshIconState() {
        endIcon.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
