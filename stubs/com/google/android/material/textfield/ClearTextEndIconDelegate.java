// Stand-in for Material's ClearTextEndIconDelegate: its end icon shows while the field has text, and a tap empties it.
package com.google.android.material.textfield;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.click.DialogClickListener;

public final class ClearTextEndIconDelegate {
    public final EditText editText;
    public final ImageView endIcon;

    public ClearTextEndIconDelegate(EditText field, ImageView endIcon) {
        this.editText = field;
        this.endIcon = endIcon;
        endIcon.setOnClickListener(new DialogClickListener(4, this));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshIconState();
            }
        });
        refreshIconState();
    }

    /** Shows the icon only while the field has text. */
    public void refreshIconState() {
        endIcon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
