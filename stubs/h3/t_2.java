// Stand-in for Material's password toggle end icon delegate: a tap on its end icon masks or unmasks field f.
package h3;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import app.click.DialogClickListener;

public final class t_2 {
    public final EditText f;
    public final ImageView endIcon;

    public t_2(EditText field, ImageView endIcon) {
        this.f = field;
        this.endIcon = endIcon;
        endIcon.setOnClickListener(new DialogClickListener(3, this));
        q();
    }

    /** Shows the icon activated while the text is visible. */
    public void q() {
        endIcon.setActivated(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
