/*
 * Extends SwipeToDeleteCallback for the single-expense list. On a left swipe it builds a
 * full-width dialog on SingleExpenseActivity's deleteDialog and deleteDialogBinding fields. The
 * cancel card is wired to SingleExpenseClickListener and the confirm card to
 * ExpenseDeleteListener, which carries the swiped viewHolder. All dialog state lives on the
 * activity; the callback itself holds only the activity reference.
 */
package app.click;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.SingleExpenseActivity;

import app.budget.SwipeToDeleteCallback;
import databinding.DeleteExpenseDialogBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Swipe handler for SingleExpenseActivity that asks for confirmation before deleting a swiped
 * expense.
 */
public final class SingleExpenseSwipeCallback extends SwipeToDeleteCallback {
    /**
     * Set once in the constructor; each swipe writes this activity's dialog fields.
     */
    public final SingleExpenseActivity activity;

    /**
     * The activity is passed to SwipeToDeleteCallback as well as being kept here.
     */
    public SingleExpenseSwipeCallback(SingleExpenseActivity singleExpenseActivity) {
        super(singleExpenseActivity);
        this.activity = singleExpenseActivity;
    }

    // Asks for confirmation before deleting an item swiped left.
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // A null viewHolder throws here, before any dialog is created.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Swipes in any other direction are ignored.
        if (direction == ItemTouchHelper.LEFT) {
            SingleExpenseActivity singleExpenseActivity = this.activity;
            // Every swipe builds a new dialog and binding and stores them on the activity,
            // replacing the older ones. Both button listeners dismiss whatever deleteDialog holds
            // when they are clicked.
            singleExpenseActivity.deleteDialog = new Dialog(singleExpenseActivity);
            singleExpenseActivity.deleteDialogBinding = DeleteExpenseDialogBinding.inflate(singleExpenseActivity.getLayoutInflater());
            Dialog dialog = singleExpenseActivity.deleteDialog;
            // These checks re-read the activity fields at each use. Right after the assignments
            // above, they hold the new dialog and binding.
            Intrinsics.checkNotNull(dialog);
            DeleteExpenseDialogBinding deleteExpenseDialogBinding = singleExpenseActivity.deleteDialogBinding;
            if (deleteExpenseDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deleteExpenseDialogBinding");
                throw null;
            }
            // The content view is set before the window is read and the dialog is shown.
            dialog.setContentView(deleteExpenseDialogBinding.getRoot());
            Dialog dialog2 = singleExpenseActivity.deleteDialog;
            Intrinsics.checkNotNull(dialog2);
            Window window = dialog2.getWindow();
            Intrinsics.checkNotNull(window);
            // Width fills the screen while height follows the dialog's content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Dialog dialog3 = singleExpenseActivity.deleteDialog;
            Intrinsics.checkNotNull(dialog3);
            // Neither touches outside nor the back key close the dialog, so it ends only through
            // one of its two buttons.
            dialog3.setCancelable(false);
            Dialog dialog4 = singleExpenseActivity.deleteDialog;
            Intrinsics.checkNotNull(dialog4);
            // The dialog shows before its buttons are wired. Both listeners are set in this same
            // call, before any click can be handled.
            dialog4.show();
            // The cancel button goes to SingleExpenseClickListener with action 1.
            DeleteExpenseDialogBinding cancelCardBinding = singleExpenseActivity.deleteDialogBinding;
            if (cancelCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deleteExpenseDialogBinding");
                throw null;
            }
            cancelCardBinding.cancelCard.setOnClickListener(new SingleExpenseClickListener(singleExpenseActivity, 1));
            // The delete listener keeps viewHolder and reads its index only when the user
            // confirms.
            DeleteExpenseDialogBinding confirmCardBinding = singleExpenseActivity.deleteDialogBinding;
            if (confirmCardBinding != null) {
                confirmCardBinding.confirmCard.setOnClickListener(new ExpenseDeleteListener(singleExpenseActivity, viewHolder));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("deleteExpenseDialogBinding");
                throw null;
            }
        }
    }
}
