/*
 * Handles clicks on the add-expense screen, one instance per button, with the action code fixed at
 * construction picking the behavior. Code 0 closes the activity. Code 1 opens a time picker tied
 * to the activity's shared calendar and time view. Any other code dismisses the activity's
 * confirmation dialog; AddExpenseSaveListener attaches this listener to the dialog's cancel card
 * with codes 2 and 3.
 */
package app.click;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddExpenseActivity;

import java.util.Calendar;

import databinding.AddExpenseBinding;
import app.budget.TimeSetListener;
import kotlin.jvm.internal.Intrinsics;

public final class AddExpenseClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 takes the dismiss path, so codes 2, 3 or any larger number all
     * behave the same way.
     */
    public final int action;
    public final AddExpenseActivity activity;

    @Override
    public final void onClick(View view) {
        AddExpenseActivity addExpenseActivity = this.activity;
        // 0: close the screen, 1: pick a time, otherwise: dismiss the confirmation dialog
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(addExpenseActivity, "this$0");
                addExpenseActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(addExpenseActivity, "this$0");
                AddExpenseBinding addExpenseBinding = addExpenseActivity.addExpenseBinding;
                // A null binding means the activity's layout has not been bound yet. The Kotlin
                // helper throws UninitializedPropertyAccessException, so the throw null line after
                // it never runs.
                if (addExpenseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                    throw null;
                }
                TextView timeText = addExpenseBinding.timeText;
                Intrinsics.checkNotNullExpressionValue(timeText, "addExpenseBinding.timeText");
                Calendar calendar = addExpenseActivity.calendar;
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                // The picker opens at the activity calendar's time. false selects the 12-hour face.
                new TimePickerDialog(addExpenseActivity, R.style.MyTimePickerStyle, new TimeSetListener(calendar, timeText), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(addExpenseActivity, "this$0");
                // The dialog is assigned by AddExpenseSaveListener's save path. A click before
                // that assignment fails this check with a NullPointerException instead of doing
                // nothing.
                Dialog dialog = addExpenseActivity.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(addExpenseActivity, "this$0");
                Dialog dialog2 = addExpenseActivity.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                return;
        }
    }

    public AddExpenseClickListener(AddExpenseActivity addExpenseActivity, int action) {
        this.action = action;
        this.activity = addExpenseActivity;
    }
}
