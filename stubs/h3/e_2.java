// Stand-in for Material's clear-text end icon delegate: its end icon shows while field i has text, and a tap empties it.
package h3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.click.DialogClickListener;

public final class e_2 {
    public final EditText i;
    public final ImageView endIcon;

    public e_2(EditText field, ImageView endIcon) {
        this.i = field;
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
                q();
            }
        });
        q();
    }

    /** Shows the icon only while the field has text. */
    public void q() {
        endIcon.setVisibility(i.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
