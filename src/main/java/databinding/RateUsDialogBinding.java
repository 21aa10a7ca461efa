/*
 * Keeps the already-found views of the rate-us dialog as public final fields, so callers reach
 * each child directly instead of looking it up again. The constructor only stores what it is
 * given: it does no lookup and no null check, so any null passed in stays null.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * View binding of rate_us_dialog, built by MainActivity.showRateUsDialog from the looked-up views.
 */
public final class RateUsDialogBinding {
    public final MaterialCardView root;
    public final TextView exitHeading;
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final MaterialCardView laterButton;
    public final ScaleRatingBar ratingBar;
    public final MaterialCardView submitButton;
    public final TextView sureExitText;

    /**
     * Three parameters are MaterialCardView, two are TextView and two are Guideline, so passing
     * two of the same type in swapped order still compiles and silently binds the wrong views;
     * callers must follow this exact order.
     */
    public RateUsDialogBinding(MaterialCardView root, TextView exitHeading, Guideline guideline1, Guideline guideline2,
            MaterialCardView laterButton, ScaleRatingBar ratingBar, MaterialCardView submitButton, TextView sureExitText) {
        this.root = root;
        this.exitHeading = exitHeading;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.laterButton = laterButton;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.sureExitText = sureExitText;
    }
}
