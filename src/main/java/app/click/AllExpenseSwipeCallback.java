/*
 * Turns a left swipe on an expense row into a confirmation dialog. Each swipe builds a new Dialog
 * and binding and stores both on the activity. It makes the dialog full width and non-cancelable
 * and shows it, then wires cancel to AllExpenseClickListener type 0 and confirm to
 * DeleteItemClickListener type 1 with the swiped holder.
 */
package app.click;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllExpenseActivity;

import app.budget.SwipeToDeleteCallback;
import databinding.DeleteExpenseDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AllExpenseSwipeCallback extends SwipeToDeleteCallback {

    /**
     * The activity whose dialog and binding fields each swipe replaces; the click listeners read
     * those same fields.
     */
    public final AllExpenseActivity activity;
    public AllExpenseSwipeCallback(AllExpenseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        // Swipes in any other direction do nothing here.
        if (direction == ItemTouchHelper.LEFT) {
            AllExpenseActivity activity = this.activity;
            // Overwrites any earlier dialog. The click listeners read activity.deleteDialog when
            // clicked, so they act on this newest one.
            activity.deleteDialog = new Dialog(activity);
            // The fresh binding replaces the field before it is read back below; a null read
            // throws an uninitialized-property exception naming the field.
            activity.deleteExpenseDialogBinding = DeleteExpenseDialogBinding.inflate(activity.getLayoutInflater());
            Dialog dialog = activity.deleteDialog;
            Intrinsics.checkNotNull(dialog);
            DeleteExpenseDialogBinding deleteExpenseDialogBinding = activity.deleteExpenseDialogBinding;
            if (deleteExpenseDialogBinding != null) {
                dialog.setContentView(deleteExpenseDialogBinding.getRoot());
                Dialog dialog2 = activity.deleteDialog;
                Intrinsics.checkNotNull(dialog2);
                Window window = dialog2.getWindow();
                Intrinsics.checkNotNull(window);
                // Full screen width, with the height fitted to the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Dialog dialog3 = activity.deleteDialog;
                Intrinsics.checkNotNull(dialog3);
                // Neither touches outside the dialog nor the back key dismiss it, so the swiped row
                // is not left in an unconfirmed state by a stray tap.
                dialog3.setCancelable(false);
                Dialog dialog4 = activity.deleteDialog;
                Intrinsics.checkNotNull(dialog4);
                // Shown before the listeners are attached; taps are handled later on the same
                // thread, so none are missed.
                dialog4.show();

                DeleteExpenseDialogBinding deleteExpenseDialogBinding2 = activity.deleteExpenseDialogBinding;
                if (deleteExpenseDialogBinding2 != null) {
                    // Type 0 redraws the list and dismisses this dialog.
                    deleteExpenseDialogBinding2.cancelCard.setOnClickListener(new AllExpenseClickListener(activity, 0));

                    deleteExpenseDialogBinding2 = activity.deleteExpenseDialogBinding;
                    if (deleteExpenseDialogBinding2 != null) {
                        // Carries the swiped holder; the cancel listener gets none.
                        deleteExpenseDialogBinding2.confirmCard.setOnClickListener(new DeleteItemClickListener(activity, 1, viewHolder));

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("deleteExpenseDialogBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("deleteExpenseDialogBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("deleteExpenseDialogBinding");
                throw null;
            }
        }
    }
}
