// Stand-in for com.willy.ratingbar.ScaleRatingBar: five star buttons; a tap sets the rating to that
// star and tells the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ScaleRatingBar extends LinearLayout {
    private float rating;
    private OnRatingChangeListener listener;

    /** Stand-in for BaseRatingBar.OnRatingChangeListener. */
    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Always five stars here; the library's count comes from srb_numStars.
        for (int n = 1; n <= 5; n++) {
            final int stars = n;
            TextView star = new TextView(context);
            star.setTextSize(32);
            star.setPadding(8, 0, 8, 0);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(stars);
                    if (listener != null) {
                        listener.onRatingChange(ScaleRatingBar.this, stars, true);
                    }
                }
            });
            addView(star);
        }
        setRating(0);
    }

    public void setRating(float rating) {
        // The library clamps the rating and tells the listener, fromUser false; here neither.
        this.rating = rating;
        for (int n = 0; n < 5; n++) {
            ((TextView) getChildAt(n)).setText(n < rating ? "\u2605" : "\u2606");
        }
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
