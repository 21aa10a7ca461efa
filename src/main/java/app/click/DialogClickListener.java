/*
 * Runs one of several click actions chosen by type against an Object target cast per branch. Two
 * branches close their screens, and the single expense screen opens the add-expense screen with
 * its category. The other two serve text-field end icons, either toggling password masking or
 * clearing the text and then refreshing the icon.
 */
package app.click;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddExpenseActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllTransactionsActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.BudgetReportActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.SingleExpenseActivity;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type picks the branch and fixes what target must be: 0 AllTransactionsActivity, 1
 * BudgetReportActivity, 2 SingleExpenseActivity, 4 ClearTextEndIconDelegate, any other value
 * PasswordToggleEndIconDelegate. A mismatch fails with ClassCastException on click.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {

            case 0: {
                AllTransactionsActivity activity = (AllTransactionsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }

            case 1: {
                BudgetReportActivity activity = (BudgetReportActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }

            case 2: {
                SingleExpenseActivity activity = (SingleExpenseActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Replaces the activity's own intent, so the extras below and the launch use the
                // new one. The value 1 under AddExpense differs from the 0 sent from the expense
                // list.
                activity.setIntent(new Intent(activity, AddExpenseActivity.class));
                activity.getIntent().putExtra("AddExpense", 1);
                activity.getIntent().putExtra("ExpenseCategory", activity.expenseCategory);
                activity.startActivity(activity.getIntent());
                break;
            }

            default: {
                PasswordToggleEndIconDelegate holder = (PasswordToggleEndIconDelegate) target;
                // With no field attached nothing happens, not even the icon refresh.
                if (holder.editText != null) {
                    // getSelectionEnd is -1 when there is no selection; the cursor is saved here
                    // and put back after the switch below.
                    int position = holder.editText.getSelectionEnd();

                    TextView field = holder.editText;
                    boolean isMasked;
                    // The field counts as masked when its current transformation is a
                    // PasswordTransformationMethod; any other, or none, counts as plain.
                    if (field != null && field.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        isMasked = true;
                    } else {
                        isMasked = false;
                    }

                    TextView fieldToToggle = holder.editText;
                    TransformationMethod transformationMethod = null;
                    // Flips the state: a masked field gets null and shows plain text, and a plain
                    // field gets the password mask.
                    if (!(isMasked)) {
                        transformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    fieldToToggle.setTransformationMethod(transformationMethod);

                    // Skips the restore when there was no cursor, such as -1.
                    if (position >= 0) {
                        holder.editText.setSelection(position);
                    }
                    holder.refreshIconState();
                }
                break;
            }

            // Though listed after default, this case is still matched by value, so only values
            // other than 0, 1, 2 and 4 reach default.
            case 4: {
                ClearTextEndIconDelegate holder = (ClearTextEndIconDelegate) target;
                if (holder.editText != null) {
                    Editable editable = holder.editText.getText();
                    // clear() empties the existing Editable in place. A null Editable is skipped,
                    // but refreshIconState() still runs.
                    if (editable != null) {
                        editable.clear();
                    }
                    holder.refreshIconState();
                }
            }
        }
    }
}
