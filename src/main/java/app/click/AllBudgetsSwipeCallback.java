/*
 * Extends SwipeToDeleteCallback so that a left swipe on the budgets list opens a confirmation
 * dialog. The dialog is built on AllBudgetsActivity's deleteDialog and deleteDialogBinding fields.
 * Its buttons hand off to AllBudgetsDialogClickListener and DeleteItemClickListener, both holding
 * the same activity.
 */
package app.click;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity;

import app.budget.SwipeToDeleteCallback;
import databinding.DeleteExpenseDialogBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Budgets list swipe handling: a left swipe asks for confirmation before the month is deleted.
 */
public final class AllBudgetsSwipeCallback extends SwipeToDeleteCallback {

    /**
     * The activity whose dialog fields each swipe overwrites.
     */
    public final AllBudgetsActivity activity;

    public AllBudgetsSwipeCallback(AllBudgetsActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        // Swipes in any other direction do nothing here.
        if (direction == ItemTouchHelper.LEFT) {
            AllBudgetsActivity activity = this.activity;
            // A new dialog and binding per swipe replace any earlier pair stored on the activity.
            activity.deleteDialog = new Dialog(activity);
            activity.deleteDialogBinding = DeleteExpenseDialogBinding.inflate(activity.getLayoutInflater());
            Dialog dialog = activity.deleteDialog;
            dialog.setContentView(activity.deleteDialogBinding.getRoot());
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so the back key and outside touches leave it open until a button is
            // pressed.
            dialog.setCancelable(false);
            dialog.show();

            // Cancel redraws the list and closes the dialog; delete removes the swiped month.
            activity.deleteDialogBinding.cancelCard.setOnClickListener(new AllBudgetsDialogClickListener(activity, 1));
            // The swiped viewHolder is handed to the delete listener with action 0, so that
            // listener knows which row was swiped.
            activity.deleteDialogBinding.confirmCard.setOnClickListener(new DeleteItemClickListener(activity, 0, viewHolder));
        }
    }
}
