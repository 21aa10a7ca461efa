/*
 * Handles clicks for the add-income dialog of the all-budgets screen, with mode choosing the
 * action: 0 builds and shows the dialog, 1 opens a time picker for it, and any other value
 * dismisses it. Mode 0 creates a new Dialog and binding on the activity on each click and then
 * wires the dialog's buttons. It reuses this class in mode 1 for the time button and mode 2 for
 * cancel, and uses AllBudgetsDialogClickListener for the date and save buttons. All modes share
 * the activity's calendar, year, month, dialog and binding fields, so the time and cancel modes
 * need mode 0 to have run first.
 */
package app.click;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.budget.DateUtils;
import app.budget.TimeSetListener;
import databinding.AddIncomeDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One instance serves one button, and the mode is fixed when it is built, so the same class can
 * act as opener, time button and cancel button.
 */
public final class AddBudgetDialogOpener implements android.view.View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 opens, 1 picks a time, and every other value dismisses the
     * dialog.
     */
    public final int mode;
    /**
     * Activity whose dialog, binding and calendar fields each branch reads or writes; each branch
     * checks it for null before using it.
     */
    public final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity allBudgetsActivity = this.activity;
                Intrinsics.checkNotNullParameter(allBudgetsActivity, "this$0");
                // A new Dialog and a freshly inflated binding replace any earlier ones on each
                // open, so nothing typed in an earlier opening is kept.
                allBudgetsActivity.addIncomeDialog = new Dialog(allBudgetsActivity);
                allBudgetsActivity.addIncomeDialogBinding = AddIncomeDialogBinding.inflate(allBudgetsActivity.getLayoutInflater());
                final Dialog addIncomeDialog = allBudgetsActivity.addIncomeDialog;
                Intrinsics.checkNotNull(addIncomeDialog);
                final AddIncomeDialogBinding addIncomeDialogBinding = allBudgetsActivity.addIncomeDialogBinding;
                if (addIncomeDialogBinding != null) {
                    addIncomeDialog.setContentView(addIncomeDialogBinding.root);
                    final Dialog addIncomeDialog2 = allBudgetsActivity.addIncomeDialog;
                    Intrinsics.checkNotNull(addIncomeDialog2);
                    final android.view.Window window = addIncomeDialog2.getWindow();
                    Intrinsics.checkNotNull(window);
                    // The dialog fills the screen width and is only as tall as its content.
                    window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                    final Dialog addIncomeDialog3 = allBudgetsActivity.addIncomeDialog;
                    Intrinsics.checkNotNull(addIncomeDialog3);
                    // Not cancelable, so the back button and taps outside do not close it; only
                    // the cancel button (mode 2) or a successful save dismisses it.
                    addIncomeDialog3.setCancelable(false);
                    final Dialog addIncomeDialog4 = allBudgetsActivity.addIncomeDialog;
                    Intrinsics.checkNotNull(addIncomeDialog4);
                    // The dialog is shown first, and the texts, adapter and listeners below are
                    // then set on the visible dialog.
                    addIncomeDialog4.show();
                    final AddIncomeDialogBinding dateTextBinding = allBudgetsActivity.addIncomeDialogBinding;
                    if (dateTextBinding == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached; the same guard repeats before each later
                        // binding read.
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    final java.util.Calendar calendar = allBudgetsActivity.calendar;
                    Intrinsics.checkNotNullParameter(calendar, "calendar");
                    // Year and month come from the activity; time of day stays as the calendar
                    // holds it, and the day of month is kept inside that month, so day 31 moved
                    // into April reads back as 30 April.
                    DateUtils.moveToMonth(calendar, allBudgetsActivity.year, allBudgetsActivity.month);
                    // dd-MMM-yy with Locale.ENGLISH gives a two-digit day, an English three-letter
                    // month and a two-digit year, so day 5 of March reads 05-Mar followed by the
                    // year's last two digits, whatever the device language.
                    final String formattedDate = new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH).format(calendar.getTime());
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "formatter.format(date)");
                    dateTextBinding.dateText.setText(formattedDate);
                    final AddIncomeDialogBinding timeTextBinding = allBudgetsActivity.addIncomeDialogBinding;
                    if (timeTextBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    // hh:mm aaa is 12-hour time with an English AM/PM marker, so 14:05 shows as
                    // 02:05 PM; both texts are read from the same calendar after it was moved.
                    final String formattedTime = new SimpleDateFormat("hh:mm aaa", Locale.ENGLISH).format(calendar.getTime());
                    Intrinsics.checkNotNullExpressionValue(formattedTime, "formatter.format(time)");
                    timeTextBinding.timeText.setText(formattedTime);
                    // Income categories come from a string-array resource, and the adapter fills
                    // the categoriesList drop-down with one drop_down_item_view row per entry.
                    final String[] incomeCategories = allBudgetsActivity.getResources().getStringArray(R.array.income_category);
                    Intrinsics.checkNotNullExpressionValue(incomeCategories, "resources.getStringArray(R.array.income_category)");
                    final ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(allBudgetsActivity.getApplicationContext(), R.layout.drop_down_item_view, incomeCategories);
                    final AddIncomeDialogBinding categoriesBinding = allBudgetsActivity.addIncomeDialogBinding;
                    if (categoriesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    categoriesBinding.categoriesList.setAdapter(categoryAdapter);
                    final AddIncomeDialogBinding dateButtonBinding = allBudgetsActivity.addIncomeDialogBinding;
                    if (dateButtonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    // The date and save buttons go to the sister listener in its modes 2 and 3,
                    // while the time button comes back to this class in mode 1.
                    dateButtonBinding.dateButton.setOnClickListener(new AllBudgetsDialogClickListener(allBudgetsActivity, 2));
                    final AddIncomeDialogBinding timeButtonBinding = allBudgetsActivity.addIncomeDialogBinding;
                    if (timeButtonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    timeButtonBinding.timeButton.setOnClickListener(new AddBudgetDialogOpener(allBudgetsActivity, 1));
                    final AddIncomeDialogBinding saveButtonBinding = allBudgetsActivity.addIncomeDialogBinding;
                    if (saveButtonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    saveButtonBinding.saveButton.setOnClickListener(new AllBudgetsDialogClickListener(allBudgetsActivity, 3));
                    final AddIncomeDialogBinding cancelButtonBinding = allBudgetsActivity.addIncomeDialogBinding;
                    if (cancelButtonBinding != null) {
                        // Mode 2 has no case of its own and lands in the default branch, which
                        // dismisses the dialog.
                        cancelButtonBinding.cancelButton.setOnClickListener(new AddBudgetDialogOpener(allBudgetsActivity, 2));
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
            // Opens a 12-hour time picker seeded with the calendar's current hour and minute;
            // TimeSetListener is given both the calendar and timeText, the two places the save
            // path reads from.
            case 1: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity allBudgetsActivity = this.activity;
                Intrinsics.checkNotNullParameter(allBudgetsActivity, "this$0");
                final AddIncomeDialogBinding addIncomeDialogBinding = allBudgetsActivity.addIncomeDialogBinding;
                if (addIncomeDialogBinding != null) {
                    final TextView timeText = addIncomeDialogBinding.timeText;
                    Intrinsics.checkNotNullExpressionValue(timeText, "addIncomeDialogBinding.timeText");
                    final java.util.Calendar calendar = allBudgetsActivity.calendar;
                    Intrinsics.checkNotNullParameter(calendar, "calendar");
                    // false selects the 12-hour picker, matching the hh:mm aaa text.
                    new TimePickerDialog(allBudgetsActivity, R.style.MyTimePickerStyle, new TimeSetListener(calendar, timeText), calendar.get(java.util.Calendar.HOUR_OF_DAY), calendar.get(java.util.Calendar.MINUTE), false).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
            }
            // Case 1 reaches this break after showing the picker, so it never falls into the
            // dismiss branch below.
            break;
            // Every other mode, including the cancel button's 2, dismisses the dialog;
            // checkNotNull throws a NullPointerException if the dialog was never opened.
            default: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity allBudgetsActivity = this.activity;
                Intrinsics.checkNotNullParameter(allBudgetsActivity, "this$0");
                final Dialog addIncomeDialog = allBudgetsActivity.addIncomeDialog;
                Intrinsics.checkNotNull(addIncomeDialog);
                addIncomeDialog.dismiss();
            }
        }
    }

    /**
     * Only stores the activity and mode; no checks run here, and the null checks run on each click
     * instead.
     */
    public AddBudgetDialogOpener(final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity allBudgetsActivity, final int mode) {
        super();
        this.mode = mode;
        this.activity = allBudgetsActivity;
    }
}
