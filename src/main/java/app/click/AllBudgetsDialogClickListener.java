/*
 * Handles clicks on the all-budgets screen and its add-income dialog, with mode picking the
 * action: 0 closes the activity, 1 redraws the budget list and closes the delete dialog, 2 opens a
 * date picker for the form, and any other value saves the form. The save path reads the five form
 * fields as trimmed text and requires an amount that is not blank and that DateUtils.checkAmount
 * accepts. It then stores an income record, writes the calendar's month and year to preferences,
 * refreshes the list and closes the dialog. State is shared through the activity's binding,
 * calendar, database and preference editor, so the dialog modes need the add-income dialog to have
 * been built first.
 */
package app.click;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.budget.DateSetListener;
import app.budget.DateUtils;
import databinding.AddIncomeDialogBinding;
import app.entity.TransactionRecord;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

/**
 * Uses the same mode-switch pattern as AddBudgetDialogOpener, which builds this class with mode 2
 * for the date button and mode 3 for the save button.
 */
public final class AllBudgetsDialogClickListener implements android.view.View.OnClickListener {

    /**
     * Values 0, 1 and 2 have their own branches; every other value runs the save path.
     */
    public final int mode;
    public final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity allBudgetsActivity = this.activity;
                Intrinsics.checkNotNullParameter(allBudgetsActivity, "this$0");
                // Ends the activity, returning to the screen below it on the back stack.
                allBudgetsActivity.finish();
            }
            break;
            case 1: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity allBudgetsActivity = this.activity;
                Intrinsics.checkNotNullParameter(allBudgetsActivity, "this$0");
                final RecyclerView.Adapter<?> allBudgetsAdapter = allBudgetsActivity.allBudgetsAdapter;
                // Redraws every row from the adapter's current data and then closes the delete
                // dialog, without touching the database.
                if (allBudgetsAdapter != null) {
                    allBudgetsAdapter.notifyDataSetChanged();
                    final Dialog deleteDialog = allBudgetsActivity.deleteDialog;
                    Intrinsics.checkNotNull(deleteDialog);
                    deleteDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allBudgetsAdapter");
                    throw null;
                }
            }
            break;
            case 2: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity allBudgetsActivity = this.activity;
                Intrinsics.checkNotNullParameter(allBudgetsActivity, "this$0");
                final AddIncomeDialogBinding addIncomeDialogBinding = allBudgetsActivity.addIncomeDialogBinding;
                if (addIncomeDialogBinding != null) {
                    final TextView dateText = addIncomeDialogBinding.dateText;
                    Intrinsics.checkNotNullExpressionValue(dateText, "addIncomeDialogBinding.dateText");
                    // Year, month and day seed the picker; DatePickerDialog counts months from 0,
                    // so month must already be zero-based here.
                    final int year = allBudgetsActivity.year;
                    final int month = allBudgetsActivity.month;
                    final int day = allBudgetsActivity.day;
                    final java.util.Calendar calendar = allBudgetsActivity.calendar;
                    Intrinsics.checkNotNullParameter(calendar, "calendar");
                    // The DateSetListener is given the shared calendar and the dateText view, the
                    // two places the save path reads the date from: the text is stored as the
                    // date, and the calendar supplies month and year.
                    new DatePickerDialog(allBudgetsActivity, R.style.MyDatePickerStyle, new DateSetListener(calendar, dateText, 1), year, month, day).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
            }
            break;
            // Save path: each field is read and trimmed first, so input made only of spaces counts
            // as empty. Category, date, time and note are passed on unchecked, empty strings
            // included.
            default: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity allBudgetsActivity = this.activity;
                Intrinsics.checkNotNullParameter(allBudgetsActivity, "this$0");
                final AddIncomeDialogBinding categoryBinding = allBudgetsActivity.addIncomeDialogBinding;
                if (categoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
                final android.text.Editable categoryInput = categoryBinding.categoriesList.getText();
                Intrinsics.checkNotNullExpressionValue(categoryInput, "addIncomeDialogBinding.categoriesList.text");
                final String category = StringsKt.trim(categoryInput).toString();
                final AddIncomeDialogBinding dateBinding = allBudgetsActivity.addIncomeDialogBinding;
                if (dateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
                final CharSequence dateInput = dateBinding.dateText.getText();
                Intrinsics.checkNotNullExpressionValue(dateInput, "addIncomeDialogBinding.dateText.text");
                final String date = StringsKt.trim(dateInput).toString();
                final AddIncomeDialogBinding timeBinding = allBudgetsActivity.addIncomeDialogBinding;
                if (timeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
                final CharSequence timeInput = timeBinding.timeText.getText();
                Intrinsics.checkNotNullExpressionValue(timeInput, "addIncomeDialogBinding.timeText.text");
                final String time = StringsKt.trim(timeInput).toString();
                final AddIncomeDialogBinding amountBinding = allBudgetsActivity.addIncomeDialogBinding;
                if (amountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
                final android.text.Editable amountInput = amountBinding.amountText.getText();
                Intrinsics.checkNotNullExpressionValue(amountInput, "addIncomeDialogBinding.amountText.text");
                final String amount = StringsKt.trim(amountInput).toString();
                final AddIncomeDialogBinding noteBinding = allBudgetsActivity.addIncomeDialogBinding;
                if (noteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
                final android.text.Editable noteInput = noteBinding.noteText.getText();
                Intrinsics.checkNotNullExpressionValue(noteInput, "addIncomeDialogBinding.noteText.text");
                final String note = StringsKt.trim(noteInput).toString();
                // A blank amount focuses the field, shows the error and returns, leaving the
                // dialog open with nothing written.
                if (Intrinsics.areEqual(amount, "")) {
                    final AddIncomeDialogBinding amountFocusBinding = allBudgetsActivity.addIncomeDialogBinding;
                    if (amountFocusBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    amountFocusBinding.amountText.requestFocus();
                    final AddIncomeDialogBinding amountErrorBinding = allBudgetsActivity.addIncomeDialogBinding;
                    if (amountErrorBinding != null) {
                        amountErrorBinding.amountText.setError("This field can not be blank");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                } else if (DateUtils.checkAmount(amountBinding.amountText, amount)) {
                    final TransactionRecord record = new TransactionRecord();
                    final BudgetDatabase database = allBudgetsActivity.database;
                    // Parses as a double: "1500" gives 1500.0. Any other text was shown as an
                    // error on the field above, and the dialog stays open.
                    final double amountValue = Double.parseDouble(amount);
                    final java.util.Calendar calendar = allBudgetsActivity.calendar;
                    // Date and time are stored as the displayed strings, such as 02:05 PM, while
                    // the month name and year come from the calendar, so the two only agree while
                    // the pickers keep the calendar and the texts in step.
                    DateUtils.insertIncome(database, record, category, date, time, amountValue, note, DateUtils.formatMonthName(calendar), DateUtils.formatYear(calendar));
                    final SharedPreferences.Editor prefEditor = allBudgetsActivity.prefEditor;
                    if (prefEditor != null) {
                        // The same month and year strings are saved under the keys month and year;
                        // each apply call writes its value in the background.
                        prefEditor.putString("month", DateUtils.formatMonthName(calendar)).apply();
                        final SharedPreferences.Editor prefEditor2 = allBudgetsActivity.prefEditor;
                        if (prefEditor2 != null) {
                            prefEditor2.putString("year", DateUtils.formatYear(calendar)).apply();
                            // refreshBudgets runs after the insert, so the refreshed list can
                            // include the new record, and the dialog is dismissed last.
                            allBudgetsActivity.refreshBudgets();
                            final Dialog addIncomeDialog = allBudgetsActivity.addIncomeDialog;
                            Intrinsics.checkNotNull(addIncomeDialog);
                            addIncomeDialog.dismiss();
                        } else {
                            // Both prefEditor guards throw only after the record has already been
                            // inserted, so an unset editor leaves the new row stored but the
                            // dialog still open.
                            Intrinsics.throwUninitializedPropertyAccessException("prefEditor");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefEditor");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Only stores the activity and mode; the null checks run on click.
     */
    public AllBudgetsDialogClickListener(final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity allBudgetsActivity, final int mode) {
        super();
        this.mode = mode;
        this.activity = allBudgetsActivity;
    }
}
