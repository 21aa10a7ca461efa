/*
 * Turns a left swipe on an income row into a confirmation dialog. It inflates the dialog layout by
 * hand, checks six child views by id, and builds the binding from the root and the two cards,
 * storing dialog and binding on the activity. The dialog is made full width and non-cancelable and
 * is shown. Cancel then goes to AllIncomeClickListener type 1 and confirm to
 * DeleteItemClickListener type 2 with the swiped holder. A missing child view throws
 * NullPointerException naming its id.
 */
package app.click;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllIncomeActivity;
import com.google.android.material.card.MaterialCardView;

import app.budget.SwipeToDeleteCallback;
import databinding.DeleteIncomeDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AllIncomeSwipeCallback extends SwipeToDeleteCallback {

    /**
     * The activity whose dialog and binding fields each swipe replaces.
     */
    public final AllIncomeActivity activity;

    public AllIncomeSwipeCallback(AllIncomeActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Only a left swipe opens the dialog.
        if (direction == ItemTouchHelper.LEFT) {
            AllIncomeActivity activity = this.activity;
            // A new Dialog is made on every swipe. The click listeners read this field when
            // clicked, so they act on the newest one.
            activity.deleteDialog = new Dialog(activity);
            // With a null parent and attachToRoot false, the view comes back unattached, and the
            // layout params on its root are not applied.
            View view = activity.getLayoutInflater().inflate(R.layout.delete_income_dialog, null, false);
            // Each required child view is looked up in turn; the first missing one is reported
            int missingId = R.id.cancelDelete;
            MaterialCardView cancelDelete = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cancelDelete);
            if (cancelDelete != null) {
                missingId = R.id.deleteIncome;
                MaterialCardView deleteIncome = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.deleteIncome);
                if (deleteIncome != null) {
                    missingId = R.id.deleteIncomeHeading;
                    // The heading, the text and both guidelines are only checked for presence;
                    // they are not kept in the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.deleteIncomeHeading) != null) {
                        missingId = R.id.deleteIncomeText;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.deleteIncomeText) != null) {
                            missingId = R.id.guideline1;
                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline1) != null) {
                                missingId = R.id.guideline2;
                                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline2) != null) {
                                    // The root is cast to MaterialCardView, so the layout's root
                                    // must be one or this throws ClassCastException.
                                    activity.deleteIncomeDialogBinding = new DeleteIncomeDialogBinding((MaterialCardView) view, cancelDelete, deleteIncome, 0);
                                    Dialog dialog = activity.deleteDialog;
                                    Intrinsics.checkNotNull(dialog);
                                    DeleteIncomeDialogBinding deleteIncomeDialogBinding = activity.deleteIncomeDialogBinding;
                                    if (deleteIncomeDialogBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("deleteIncomeDialogBinding");
                                        throw null;
                                    }
                                    dialog.setContentView(deleteIncomeDialogBinding.root);
                                    Dialog dialog2 = activity.deleteDialog;
                                    Intrinsics.checkNotNull(dialog2);
                                    Window window = dialog2.getWindow();
                                    Intrinsics.checkNotNull(window);
                                    // Full screen width, with the height fitted to the content.
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    Dialog dialog3 = activity.deleteDialog;
                                    Intrinsics.checkNotNull(dialog3);
                                    // Neither touches outside the dialog nor the back key close it.
                                    dialog3.setCancelable(false);
                                    Dialog dialog4 = activity.deleteDialog;
                                    Intrinsics.checkNotNull(dialog4);
                                    dialog4.show();

                                    DeleteIncomeDialogBinding deleteIncomeDialogBinding2 = activity.deleteIncomeDialogBinding;
                                    if (deleteIncomeDialogBinding2 != null) {
                                        // Type 1 takes that listener's default branch, which
                                        // redraws the list and dismisses this dialog.
                                        AllIncomeClickListener cancel = new AllIncomeClickListener(activity, 1);
                                        deleteIncomeDialogBinding2.cancelDelete.setOnClickListener(cancel);

                                        deleteIncomeDialogBinding2 = activity.deleteIncomeDialogBinding;
                                        if (deleteIncomeDialogBinding2 != null) {
                                            // Carries the swiped holder; the cancel listener gets
                                            // none.
                                            DeleteItemClickListener delete = new DeleteItemClickListener(activity, 2, viewHolder);
                                            deleteIncomeDialogBinding2.deleteIncome.setOnClickListener(delete);
                                            // Returning here skips the missing-view throw at the
                                            // end.
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("deleteIncomeDialogBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("deleteIncomeDialogBinding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed, with missingId naming the first absent view. For
            // example, if guideline1 is missing, the four earlier checks pass, missingId stays at
            // R.id.guideline1, and the message gives that id's full resource name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
