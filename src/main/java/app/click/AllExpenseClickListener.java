/*
 * Handles two buttons for AllExpenseActivity: type 0 redraws the expense list and closes the
 * delete dialog, and any other type finishes the activity.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllExpenseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AllExpenseClickListener implements View.OnClickListener {

    public final int type;
    public final AllExpenseActivity activity;
    public AllExpenseClickListener(AllExpenseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {

            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView.Adapter adapter = activity.allExpensesAdapter;
                if (adapter != null) {
                    // Rebinds every row, so a row that was swiped away but not deleted is drawn
                    // back in place.
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allExpensesAdapter");
                    throw null;
                }
                Dialog dialog = activity.deleteDialog;
                // deleteDialog is set by AllExpenseSwipeCallback.onSwiped; a click that comes
                // before any swipe fails here.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }
        }
    }
}
