package app.click;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.budget2.DateUtils;
import app.budget2.TimeSetListener;
import databinding.AddIncomeDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Builds and runs the add-income dialog on the budgets screen. Mode 0 creates and shows it, 1
 * opens a time picker for it, and any other value dismisses it.
 */
public final class AddBudgetDialogOpener implements android.view.View.OnClickListener {

    public final int mode;
    public final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activityAllBudgetsActivity = this.activity;
                final int requestCode = com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityAllBudgetsActivity, "this$0");
                // Each open creates a new dialog and binding and stores them on the activity. The
                // other handlers read these fields, so they act on the dialog opened most
                // recently.
                activityAllBudgetsActivity.addIncomeDialog = new Dialog(activityAllBudgetsActivity);
                activityAllBudgetsActivity.addIncomeDialogBinding = AddIncomeDialogBinding.inflate(activityAllBudgetsActivity.getLayoutInflater());
                final Dialog addIncomeDialog = activityAllBudgetsActivity.addIncomeDialog;
                Intrinsics.checkNotNull(addIncomeDialog);
                final AddIncomeDialogBinding addIncomeDialogBinding = activityAllBudgetsActivity.addIncomeDialogBinding;
                if (addIncomeDialogBinding != null) {
                    addIncomeDialog.setContentView(addIncomeDialogBinding.root);
                    final Dialog addIncomeDialog2 = activityAllBudgetsActivity.addIncomeDialog;
                    Intrinsics.checkNotNull(addIncomeDialog2);
                    final android.view.Window window = addIncomeDialog2.getWindow();
                    Intrinsics.checkNotNull(window);
                    // MATCH_PARENT width, WRAP_CONTENT height.
                    window.setLayout(-1, -2);
                    final Dialog addIncomeDialog3 = activityAllBudgetsActivity.addIncomeDialog;
                    Intrinsics.checkNotNull(addIncomeDialog3);
                    // Back press and outside touches do not close it; only the save and cancel
                    // buttons do.
                    addIncomeDialog3.setCancelable(false);
                    final Dialog addIncomeDialog4 = activityAllBudgetsActivity.addIncomeDialog;
                    Intrinsics.checkNotNull(addIncomeDialog4);
                    addIncomeDialog4.show();
                    final AddIncomeDialogBinding addIncomeDialogBinding2 = activityAllBudgetsActivity.addIncomeDialogBinding;
                    if (addIncomeDialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    final java.util.Calendar calendar = activityAllBudgetsActivity.calendar;
                    Intrinsics.checkNotNullParameter(calendar, "calendar");
                    // Year and month come from the activity; time of day stays as the calendar
                    // holds it, and the day of month is kept inside that month, so day 31 moved
                    // into April reads back as 30 April.
                    DateUtils.moveToMonth(calendar, activityAllBudgetsActivity.year, activityAllBudgetsActivity.month);
                    // Locale.ENGLISH keeps month abbreviations and AM/PM in English whatever the
                    // device language, e.g. 05-Mar-24.
                    final String formattedDate = new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH).format(calendar.getTime());
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "formatter.format(date)");
                    addIncomeDialogBinding2.dateText.setText(formattedDate);
                    final AddIncomeDialogBinding addIncomeDialogBinding3 = activityAllBudgetsActivity.addIncomeDialogBinding;
                    if (addIncomeDialogBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    // hh is the 12-hour clock with a marker, so 14:30 shows as 02:30 PM.
                    final String formattedTime = new SimpleDateFormat("hh:mm aaa", Locale.ENGLISH).format(calendar.getTime());
                    Intrinsics.checkNotNullExpressionValue(formattedTime, "formatter.format(time)");
                    addIncomeDialogBinding3.timeText.setText(formattedTime);
                    final String[] stringArray = activityAllBudgetsActivity.getResources().getStringArray(R.array.income_category);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.income_category)");
                    final ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(activityAllBudgetsActivity.getApplicationContext(), R.layout.drop_down_item_view, stringArray);
                    final AddIncomeDialogBinding addIncomeDialogBinding4 = activityAllBudgetsActivity.addIncomeDialogBinding;
                    if (addIncomeDialogBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    addIncomeDialogBinding4.categoriesList.setAdapter(categoryAdapter);
                    final AddIncomeDialogBinding addIncomeDialogBinding5 = activityAllBudgetsActivity.addIncomeDialogBinding;
                    if (addIncomeDialogBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    // Buttons are wired by mode number: date to AllBudgetsDialogClickListener 2,
                    // time to this class 1, save to AllBudgetsDialogClickListener 3 (its save
                    // branch), and cancel to this class 2 (dismiss). Changing a number here means
                    // changing the matching switch.
                    addIncomeDialogBinding5.dateButton.setOnClickListener(new AllBudgetsDialogClickListener(activityAllBudgetsActivity, 2));
                    final AddIncomeDialogBinding addIncomeDialogBinding6 = activityAllBudgetsActivity.addIncomeDialogBinding;
                    if (addIncomeDialogBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    addIncomeDialogBinding6.timeButton.setOnClickListener(new AddBudgetDialogOpener(activityAllBudgetsActivity, 1));
                    final AddIncomeDialogBinding addIncomeDialogBinding7 = activityAllBudgetsActivity.addIncomeDialogBinding;
                    if (addIncomeDialogBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    addIncomeDialogBinding7.saveButton.setOnClickListener(new AllBudgetsDialogClickListener(activityAllBudgetsActivity, 3));
                    final AddIncomeDialogBinding addIncomeDialogBinding8 = activityAllBudgetsActivity.addIncomeDialogBinding;
                    if (addIncomeDialogBinding8 != null) {
                        addIncomeDialogBinding8.cancelButton.setOnClickListener(new AddBudgetDialogOpener(activityAllBudgetsActivity, 2));
                        // Case 0 has no break, so this return is what keeps it from falling
                        // through into the time picker case.
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
            }
            case 1: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activityAllBudgetsActivity2 = this.activity;
                final int requestCode = com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityAllBudgetsActivity2, "this$0");
                final AddIncomeDialogBinding addIncomeDialogBinding9 = activityAllBudgetsActivity2.addIncomeDialogBinding;
                if (addIncomeDialogBinding9 != null) {
                    final TextView timeText = addIncomeDialogBinding9.timeText;
                    Intrinsics.checkNotNullExpressionValue(timeText, "addIncomeDialogBinding.timeText");
                    final java.util.Calendar calendar2 = activityAllBudgetsActivity2.calendar;
                    Intrinsics.checkNotNullParameter(calendar2, "calendar");
                    // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. false selects the 12-hour
                    // picker, matching the hh:mm aaa text.
                    new TimePickerDialog(activityAllBudgetsActivity2, R.style.MyTimePickerStyle, new TimeSetListener(calendar2, timeText), calendar2.get(11), calendar2.get(12), false).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
            }
            break;
            // Dismisses only. The dialog and binding fields keep pointing at the closed dialog
            // until the next open replaces them.
            default: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activityAllBudgetsActivity3 = this.activity;
                final int requestCode = com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityAllBudgetsActivity3, "this$0");
                final Dialog addIncomeDialog5 = activityAllBudgetsActivity3.addIncomeDialog;
                Intrinsics.checkNotNull(addIncomeDialog5);
                addIncomeDialog5.dismiss();
            }
        }
    }

    public AddBudgetDialogOpener(final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activityAllBudgetsActivity, final int mode) {
        super();
        this.mode = mode;
        this.activity = activityAllBudgetsActivity;
    }
}
