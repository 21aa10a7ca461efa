/*
 * Handles two buttons of the income form, chosen by mode. The date path copies the budget's year
 * and month texts into the activity's shared calendar, then passes the calendar and its year,
 * month and day fields to DateUtils.showDatePicker. The save path reads five trimmed inputs from
 * addIncomeBinding and requires an amount that DateUtils.checkAmount accepts. It then asks the
 * database whether an income for the same date and category already exists. A match opens a
 * confirmation dialog that hands the values to ConfirmSaveListener; no match inserts through
 * DateUtils.insertIncome and closes the activity.
 */
package app.click;

import android.app.Dialog;
import android.widget.TextView;

import app.budget.DateUtils;
import app.entity.TransactionRecord;
import databinding.ActivityAddIncomeBinding;
import databinding.DeleteExpenseDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.android.material.card.MaterialCardView;

/**
 * Click handler for the add-income screen. Mode 0 opens the date picker; any other value checks
 * the form and saves the income.
 */
public final class AddIncomeSaveListener implements android.view.View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 is the date button and every other value is the save button.
     * AddIncomeActivity passes 0 and 1.
     */
    public final int mode;
    /**
     * The screen whose fields both branches read and write; the listener keeps no state of its own
     * beyond this reference and mode.
     */
    public final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            // Copies the year and month shown on screen into the shared calendar before the picker
            // opens, so the picker starts on the chosen period.
            case 0: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity addIncomeActivity = this.activity;
                Intrinsics.checkNotNullParameter(addIncomeActivity, "this$0");
                // yearText and monthText hold the budget's period, set in onCreate from the
                // "SavedData" preferences or, when those are empty, from the current date.
                final String yearText = addIncomeActivity.yearText;
                Intrinsics.checkNotNull(yearText);
                // yearText must hold a plain integer; Integer.parseInt throws
                // NumberFormatException on any other text.
                int yearValue = Integer.parseInt(yearText);
                // This is the same Calendar object the activity keeps, so these sets persist after
                // the picker closes. The save path later takes the month name and year from it.
                final java.util.Calendar calendar = addIncomeActivity.calendar;
                // Reading the year back stores the calendar's own value rather than the parsed
                // text.
                calendar.set(java.util.Calendar.YEAR, yearValue);
                addIncomeActivity.year = calendar.get(java.util.Calendar.YEAR);
                final String monthText = addIncomeActivity.monthText;
                Intrinsics.checkNotNull(monthText);
                // A month name outside the activity's list gives null, and the check below then
                // throws instead of moving the calendar to a wrong month.
                final Integer monthNumber = addIncomeActivity.getMonthNumber(monthText);
                Intrinsics.checkNotNull(monthNumber);
                // Calendar.MONTH counts from zero, while the month number here is treated as
                // counting from one, hence the minus one: 3 for March becomes 2.
                calendar.set(java.util.Calendar.MONTH, monthNumber.intValue() - 1);
                // Read back after the set, so the stored month is whatever the calendar settled
                // on. With a lenient calendar, a day of month past the end of the new month moves
                // into the next month.
                addIncomeActivity.month = calendar.get(java.util.Calendar.MONTH);
                // day is only read here; the calendar keeps whatever day it already held.
                addIncomeActivity.day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
                // The binding is read once and null-checked because the field is assigned only in
                // onCreate.
                final ActivityAddIncomeBinding addIncomeBinding = addIncomeActivity.addIncomeBinding;
                if (addIncomeBinding != null) {
                    final TextView dateText = addIncomeBinding.dateText;
                    Intrinsics.checkNotNullExpressionValue(dateText, "addIncomeBinding.dateText");
                    // day follows the calendar too, so after an earlier pick the picker opens on
                    // that day and its limits stay on the budget's month.
                    DateUtils.showDatePicker(addIncomeActivity, dateText, addIncomeActivity.calendar, addIncomeActivity.year, addIncomeActivity.month, addIncomeActivity.day);
                } else {
                    // When the binding was never assigned this reports it, and the throw that
                    // follows means the branch never carries on with a null binding.
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                    throw null;
                }
            }
            // Without this break, a date click would fall through and also run the save path.
            break;
            // Save path. Every field is trimmed, so input made only of spaces counts as empty.
            default: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity addIncomeActivity = activity;
                Intrinsics.checkNotNullParameter(addIncomeActivity, "this$0");
                // Each input reads addIncomeBinding afresh and repeats the uninitialized check;
                // all five reads come from the binding set in onCreate.
                final ActivityAddIncomeBinding categoryBinding = addIncomeActivity.addIncomeBinding;
                if (categoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                    throw null;
                }
                final android.text.Editable categoryInput = categoryBinding.categoriesList.getText();
                Intrinsics.checkNotNullExpressionValue(categoryInput, "addIncomeBinding.categoriesList.text");
                // The category is whatever text the dropdown field holds, so a typed name that is
                // not among the suggestions is taken as typed.
                final String category = StringsKt.trim(categoryInput).toString();
                final ActivityAddIncomeBinding dateBinding = addIncomeActivity.addIncomeBinding;
                if (dateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                    throw null;
                }
                final CharSequence dateInput = dateBinding.dateText.getText();
                Intrinsics.checkNotNullExpressionValue(dateInput, "addIncomeBinding.dateText.text");
                // The trimmed date text, not the calendar, is what both the duplicate check and
                // the insert receive.
                final String date = StringsKt.trim(dateInput).toString();
                final ActivityAddIncomeBinding timeBinding = addIncomeActivity.addIncomeBinding;
                if (timeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                    throw null;
                }
                final CharSequence timeInput = timeBinding.timeText.getText();
                Intrinsics.checkNotNullExpressionValue(timeInput, "addIncomeBinding.timeText.text");
                // time is taken as shown on screen; it is not validated and plays no part in the
                // duplicate check.
                final String time = StringsKt.trim(timeInput).toString();
                final ActivityAddIncomeBinding amountBinding = addIncomeActivity.addIncomeBinding;
                if (amountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                    throw null;
                }
                final android.text.Editable amountInput = amountBinding.amountText.getText();
                Intrinsics.checkNotNullExpressionValue(amountInput, "addIncomeBinding.amountText.text");
                final String amount = StringsKt.trim(amountInput).toString();
                final ActivityAddIncomeBinding noteBinding = addIncomeActivity.addIncomeBinding;
                if (noteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                    throw null;
                }
                final android.text.Editable noteInput = noteBinding.noteText.getText();
                Intrinsics.checkNotNullExpressionValue(noteInput, "addIncomeBinding.noteText.text");
                // The note may be empty and is then passed on as an empty string.
                final String note = StringsKt.trim(noteInput).toString();
                // Only the amount is required; an empty category, date or time still goes on to be
                // saved.
                if (Intrinsics.areEqual(amount, "")) {
                    final ActivityAddIncomeBinding amountFocusBinding = addIncomeActivity.addIncomeBinding;
                    if (amountFocusBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                        throw null;
                    }
                    // Focus moves to the amount box and the error shows there. Nothing is written
                    // and the screen stays open.
                    amountFocusBinding.amountText.requestFocus();
                    final ActivityAddIncomeBinding amountErrorBinding = addIncomeActivity.addIncomeBinding;
                    if (amountErrorBinding != null) {
                        // The return ends onClick here, so the database is never opened for an
                        // empty amount.
                        amountErrorBinding.amountText.setError("This field can not be blank");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                        throw null;
                    }
                } else if (DateUtils.checkAmount(amountBinding.amountText, amount)) {
                    // A null database stops the save here with an exception before any query runs.
                    final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database = addIncomeActivity.database;
                    Intrinsics.checkNotNull(database);
                    // An income already stored for the same date and category leads to a
                    // confirmation instead of a direct insert. Time, amount and note play no part
                    // in this check.
                    final boolean hasRecord = database.budgetDetailDao().hasEntry("income", date, category);
                    if (hasRecord) {
                        // A new dialog and binding replace whatever the activity held from an
                        // earlier save attempt.
                        addIncomeActivity.checkIncomeDialog = new Dialog(addIncomeActivity);
                        // The binding is inflated with the activity's layout inflater and becomes
                        // the dialog's content just below.
                        addIncomeActivity.checkIncomeCategoryBinding = DeleteExpenseDialogBinding.inflate(addIncomeActivity.getLayoutInflater());
                        final Dialog checkIncomeDialog = addIncomeActivity.checkIncomeDialog;
                        Intrinsics.checkNotNull(checkIncomeDialog);
                        final DeleteExpenseDialogBinding checkIncomeCategoryBinding = addIncomeActivity.checkIncomeCategoryBinding;
                        if (checkIncomeCategoryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                            throw null;
                        }
                        checkIncomeDialog.setContentView(checkIncomeCategoryBinding.getRoot());
                        final Dialog checkIncomeDialog2 = addIncomeActivity.checkIncomeDialog;
                        Intrinsics.checkNotNull(checkIncomeDialog2);
                        final android.view.Window window = checkIncomeDialog2.getWindow();
                        Intrinsics.checkNotNull(window);
                        // Width fills the screen and height follows the dialog's content.
                        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                        final Dialog checkIncomeDialog3 = addIncomeActivity.checkIncomeDialog;
                        Intrinsics.checkNotNull(checkIncomeDialog3);
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        checkIncomeDialog3.setCancelable(false);
                        final Dialog checkIncomeDialog4 = addIncomeActivity.checkIncomeDialog;
                        Intrinsics.checkNotNull(checkIncomeDialog4);
                        // The dialog shows before its buttons get listeners. Both listeners are
                        // attached in this same call, before any click can be handled.
                        checkIncomeDialog4.show();
                        final DeleteExpenseDialogBinding cancelCardBinding = addIncomeActivity.checkIncomeCategoryBinding;
                        if (cancelCardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                            throw null;
                        }
                        final MaterialCardView cancelButton = cancelCardBinding.cancelCard;
                        // The cancel card goes to AddIncomeClickListener with mode 2, which holds
                        // the same activity.
                        cancelButton.setOnClickListener(new AddIncomeClickListener(addIncomeActivity, 2));
                        final DeleteExpenseDialogBinding confirmCardBinding = addIncomeActivity.checkIncomeCategoryBinding;
                        if (confirmCardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                            throw null;
                        }
                        final MaterialCardView confirmButton = confirmCardBinding.confirmCard;
                        // The confirm handler gets the already trimmed values, so what it saves is
                        // exactly what was checked above.
                        confirmButton.setOnClickListener(new ConfirmSaveListener(addIncomeActivity, amount, date, time, note, category, 2));
                    } else if (!hasRecord) {
                        // An empty record, handed to DateUtils.insertIncome together with the
                        // values for the new row.
                        final TransactionRecord record = new TransactionRecord();
                        final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database2 = addIncomeActivity.database;
                        // amount parses as a double: "250" becomes 250.0. A comma decimal such as
                        // "12,50" was shown as an error on the field, and nothing is inserted.
                        final double amountValue = Double.parseDouble(amount);
                        final java.util.Calendar calendar = addIncomeActivity.calendar;
                        // Month name and year come from the activity calendar, not from the date
                        // text, so they match the picked date only as far as the calendar follows
                        // it.
                        DateUtils.insertIncome(database2, record, category, date, time, amountValue, note, DateUtils.formatMonthName(calendar), DateUtils.formatYear(calendar));
                        // The screen closes only after the insert call returns.
                        addIncomeActivity.finish();
                    }
                }
            }
        }
    }

    /**
     * mode is stored as given. Each click checks the activity reference for null before either
     * branch uses it.
     */
    public AddIncomeSaveListener(final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity addIncomeActivity, final int mode) {
        super();
        this.mode = mode;
        this.activity = addIncomeActivity;
    }
}
