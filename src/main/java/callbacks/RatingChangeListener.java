/*
 * Routes rating changes by the type it was built with and writes only into MainActivity. The
 * ratingBar and fromUser arguments are ignored.
 */
package callbacks;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.MainActivity;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * The app's rating-bar listeners in one class; the type picks the branch. Type 2 belongs to
 * MainActivity's rate-us dialog and keeps the chosen star count in its pendingValue.
 */
public final class RatingChangeListener implements ScaleRatingBar.OnRatingChangeListener {
    public final int type;
    public final Object target;

    public RatingChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser) {
        switch (type) {
            case 2:
                ((MainActivity) target).pendingValue = (int) rating;
                return;
            // Any other type leaves every field untouched.
            default:
                return;
        }
    }
}
