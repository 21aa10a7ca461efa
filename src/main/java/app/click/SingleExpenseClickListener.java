/*
 * Handles two clicks on the single-expense screen, chosen by an action code: 0 finishes the
 * activity. Any other code rebinds every row of the list and closes the delete dialog without
 * deleting anything.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.SingleExpenseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes two clicks on the single-expense screen by action code: 0 closes the screen, and any
 * other value leaves the data as it is.
 */
public final class SingleExpenseClickListener implements View.OnClickListener {
    // Selects which click handler of the activity runs.
    public final int action;
    public final SingleExpenseActivity activity;

    public SingleExpenseClickListener(SingleExpenseActivity singleExpenseActivity, int action) {
        this.action = action;
        this.activity = singleExpenseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SingleExpenseActivity singleExpenseActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(singleExpenseActivity, "this$0");
                // Finishing the activity returns to the previous screen in the back stack.
                singleExpenseActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(singleExpenseActivity, "this$0");
                // adapter and deleteDialog must both be set here. SingleExpenseSwipeCallback creates
                // deleteDialog before attaching this listener.
                RecyclerView.Adapter adapter = singleExpenseActivity.adapter;
                Intrinsics.checkNotNull(adapter);
                // notifyDataSetChanged rebinds every row, so each row is drawn again from the
                // adapter's unchanged data.
                adapter.notifyDataSetChanged();
                Dialog dialog = singleExpenseActivity.deleteDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
        }
    }
}
