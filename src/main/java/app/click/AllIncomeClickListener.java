/*
 * Handles two buttons for AllIncomeActivity, mapped the other way round from the expense listener:
 * type 0 finishes the activity, and any other type redraws the income list and closes the delete
 * dialog.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllIncomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AllIncomeClickListener implements View.OnClickListener {

    public final int type;
    public final AllIncomeActivity activity;

    public AllIncomeClickListener(AllIncomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {

            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView.Adapter adapter = activity.allIncomesAdapter;
                if (adapter != null) {
                    // Rebinds every row, so an income row that was swiped away but not deleted is
                    // drawn again.
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allIncomesAdapter");
                    throw null;
                }
                Dialog dialog = activity.deleteDialog;
                // deleteDialog is set by AllIncomeSwipeCallback.onSwiped, which wires this branch
                // with type 1.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
            }
        }
    }
}
