/*
 * Does the same job as the expense click handler, but for the add-income screen. The action code
 * fixed at construction makes a click close the activity (0), open a 12-hour time picker that
 * shares the activity's calendar and time view (1), or, for any other code, dismiss the activity's
 * checkIncomeDialog. ConfirmSaveListener also dismisses that dialog after an income update.
 */
package app.click;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity;

import java.util.Calendar;

import databinding.ActivityAddIncomeBinding;
import app.budget.TimeSetListener;
import kotlin.jvm.internal.Intrinsics;

public final class AddIncomeClickListener implements View.OnClickListener {
    public final int action;
    public final AddIncomeActivity activity;

    @Override
    public final void onClick(View view) {
        AddIncomeActivity addIncomeActivity = this.activity;
        // 0: close the screen, 1: pick a time, otherwise: dismiss the confirmation dialog
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(addIncomeActivity, "this$0");
                addIncomeActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(addIncomeActivity, "this$0");
                ActivityAddIncomeBinding activityAddIncomeBinding = addIncomeActivity.addIncomeBinding;
                // Without a bound layout, the Kotlin helper throws
                // UninitializedPropertyAccessException before any picker is created.
                if (activityAddIncomeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                    throw null;
                }
                TextView timeText = activityAddIncomeBinding.timeText;
                Intrinsics.checkNotNullExpressionValue(timeText, "addIncomeBinding.timeText");
                // The activity's own calendar instance, not a copy made here, is passed to
                // TimeSetListener together with the time view.
                Calendar calendar = addIncomeActivity.calendar;
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                // HOUR_OF_DAY and MINUTE from the activity calendar seed the picker, shown with
                // the 12-hour face.
                new TimePickerDialog(addIncomeActivity, R.style.MyTimePickerStyle, new TimeSetListener(calendar, timeText), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(addIncomeActivity, "this$0");
                // Fails with a NullPointerException when checkIncomeDialog has not been assigned
                // yet.
                Dialog dialog = addIncomeActivity.checkIncomeDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
        }
    }

    /**
     * Only stores the target activity and the action code; all the work waits until a click
     * arrives.
     */
    public AddIncomeClickListener(AddIncomeActivity addIncomeActivity, int action) {
        this.action = action;
        this.activity = addIncomeActivity;
    }
}
