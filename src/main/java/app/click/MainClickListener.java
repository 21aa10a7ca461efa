/*
 * Routes clicks from the main screen to one of several actions on MainActivity, chosen by the
 * action code given at construction. The codes close the exit, rate-us or add-income dialog, open
 * the income or expense list screens, finish the app or store a rate-us preference, or open a time
 * picker for the add-income dialog. Each case reads the activity fields it needs at click time, so
 * those fields may be set after the listener is built. An uninitialized binding or preference
 * editor throws UninitializedPropertyAccessException.
 */
package app.click;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllExpenseActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllIncomeActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.MainActivity;

import app.budget.TimeSetListener;
import databinding.AddIncomeDialogBinding;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    // Selects which click handler of the activity runs.
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Codes: 0 closes the exit dialog, 1 opens AllIncomeActivity, 2 opens AllExpenseActivity,
        // 3 handles rate-us, 4 opens the time picker. Any other value, including negatives, closes
        // the add-income dialog.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Dialog dialog = mainActivity.exitDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, AllIncomeActivity.class));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, AllExpenseActivity.class));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // When rateUsShown is false the activity finishes at once and no preference is
                // written.
                if (!mainActivity.rateUsShown) {
                    mainActivity.finish();
                    return;
                }
                SharedPreferences.Editor editor = mainActivity.prefEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefEditor");
                    throw null;
                }
                // dialogCheck is written as 1 and then set back to 0 when dialogCheckState is 0.
                // So the stored value ends as 0 when that state is 0, and 1 otherwise.
                editor.putInt("dialogCheck", 1).apply();
                if (mainActivity.dialogCheckState == 0) {
                    SharedPreferences.Editor editor2 = mainActivity.prefEditor;
                    if (editor2 != null) {
                        editor2.putInt("dialogCheck", 0).apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefEditor");
                        throw null;
                    }
                }
                // The rate-us dialog is closed only on the rateUsShown path; the finish path
                // returns before it.
                Dialog dialog2 = mainActivity.rateUsDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AddIncomeDialogBinding addIncomeDialogBinding = mainActivity.addIncomeDialogBinding;
                if (addIncomeDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
                // The picker's result listener gets the same calendar and the dialog's time text
                // view.
                TextView timeText = addIncomeDialogBinding.timeText;
                Intrinsics.checkNotNullExpressionValue(timeText, "addIncomeDialogBinding.timeText");
                Calendar calendar = mainActivity.calendar;
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                TimeSetListener timeSetListener = new TimeSetListener(calendar, timeText);
                // The picker opens at calendar's hour of day and minute. It uses 12-hour mode
                // because the last argument is false.
                TimePickerDialog timePickerDialog = new TimePickerDialog(mainActivity, R.style.MyTimePickerStyle, timeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
                timePickerDialog.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Dialog dialog3 = mainActivity.addIncomeDialog;
                Intrinsics.checkNotNull(dialog3);
                dialog3.dismiss();
                return;
        }
    }
}
