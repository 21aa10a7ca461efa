package app.click;

import android.app.Dialog;
import android.widget.TextView;

import app.budget2.DateUtils;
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
public final class AddIncomeClickListener2 implements android.view.View.OnClickListener {

    public final int mode;
    public final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            // Copies the year and month shown on screen into the shared calendar before the picker
            // opens, so the picker starts on the chosen period.
            case 0: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity activityAddIncomeActivity = this.activity;
                final int requestCode = com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityAddIncomeActivity, "this$0");
                final String yearText = activityAddIncomeActivity.yearText;
                Intrinsics.checkNotNull(yearText);
                // yearText must hold a plain integer; Integer.parseInt throws
                // NumberFormatException on any other text.
                int yearValue = Integer.parseInt(yearText);
                final java.util.Calendar calendar = activityAddIncomeActivity.calendar;
                // Field 1 is Calendar.YEAR. Reading it back stores the calendar's own value rather
                // than the parsed text.
                calendar.set(1, yearValue);
                activityAddIncomeActivity.year = calendar.get(1);
                final String monthText = activityAddIncomeActivity.monthText;
                Intrinsics.checkNotNull(monthText);
                final Integer monthNumber = activityAddIncomeActivity.getMonthNumber(monthText);
                Intrinsics.checkNotNull(monthNumber);
                // Field 2 is Calendar.MONTH, which counts from zero, while the month number here
                // is treated as counting from one, hence the minus one: 3 for March becomes 2.
                calendar.set(2, monthNumber.intValue() - 1);
                // Read back after the set, so the stored month is whatever the calendar settled
                // on. With a lenient calendar, a day of month past the end of the new month moves
                // into the next month.
                activityAddIncomeActivity.month = calendar.get(2);
                activityAddIncomeActivity.day = calendar.get(5);
                final ActivityAddIncomeBinding addIncomeBinding = activityAddIncomeActivity.addIncomeBinding;
                if (addIncomeBinding != null) {
                    final TextView dateText = addIncomeBinding.dateText;
                    Intrinsics.checkNotNullExpressionValue(dateText, "addIncomeBinding.dateText");
                    // day follows the calendar too, so after an earlier pick the picker opens on
                    // that day and its limits stay on the budget's month.
                    DateUtils.showDatePicker(activityAddIncomeActivity, dateText, activityAddIncomeActivity.calendar, activityAddIncomeActivity.year, activityAddIncomeActivity.month, activityAddIncomeActivity.day);
                } else {
                    // When the binding was never assigned this reports it, and the throw that
                    // follows means the branch never carries on with a null binding.
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                    throw null;
                }
            }
            break;
            // Save path. Every field is trimmed, so input made only of spaces counts as empty.
            default: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity activityAddIncomeActivity2 = activity;
                final int requestCode = com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityAddIncomeActivity2, "this$0");
                final ActivityAddIncomeBinding addIncomeBinding2 = activityAddIncomeActivity2.addIncomeBinding;
                if (addIncomeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                    throw null;
                }
                final android.text.Editable text = addIncomeBinding2.categoriesList.getText();
                Intrinsics.checkNotNullExpressionValue(text, "addIncomeBinding.categoriesList.text");
                final String category = StringsKt.trim(text).toString();
                final ActivityAddIncomeBinding addIncomeBinding3 = activityAddIncomeActivity2.addIncomeBinding;
                if (addIncomeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                    throw null;
                }
                final CharSequence text2 = addIncomeBinding3.dateText.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "addIncomeBinding.dateText.text");
                final String date = StringsKt.trim(text2).toString();
                final ActivityAddIncomeBinding addIncomeBinding4 = activityAddIncomeActivity2.addIncomeBinding;
                if (addIncomeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                    throw null;
                }
                final CharSequence text3 = addIncomeBinding4.timeText.getText();
                Intrinsics.checkNotNullExpressionValue(text3, "addIncomeBinding.timeText.text");
                final String time = StringsKt.trim(text3).toString();
                final ActivityAddIncomeBinding addIncomeBinding5 = activityAddIncomeActivity2.addIncomeBinding;
                if (addIncomeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                    throw null;
                }
                final android.text.Editable text4 = addIncomeBinding5.amountText.getText();
                Intrinsics.checkNotNullExpressionValue(text4, "addIncomeBinding.amountText.text");
                final String amount = StringsKt.trim(text4).toString();
                final ActivityAddIncomeBinding addIncomeBinding6 = activityAddIncomeActivity2.addIncomeBinding;
                if (addIncomeBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                    throw null;
                }
                final android.text.Editable text5 = addIncomeBinding6.noteText.getText();
                Intrinsics.checkNotNullExpressionValue(text5, "addIncomeBinding.noteText.text");
                final String note = StringsKt.trim(text5).toString();
                // Only the amount is required; an empty category, date or time still goes on to be
                // saved.
                if (Intrinsics.areEqual(amount, "")) {
                    final ActivityAddIncomeBinding addIncomeBinding7 = activityAddIncomeActivity2.addIncomeBinding;
                    if (addIncomeBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                        throw null;
                    }
                    // Focus moves to the amount box and the error shows there. Nothing is written
                    // and the screen stays open.
                    addIncomeBinding7.amountText.requestFocus();
                    final ActivityAddIncomeBinding addIncomeBinding8 = activityAddIncomeActivity2.addIncomeBinding;
                    if (addIncomeBinding8 != null) {
                        addIncomeBinding8.amountText.setError("This field can not be blank");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeBinding");
                        throw null;
                    }
                } else if (DateUtils.checkAmount(addIncomeBinding5.amountText, amount)) {
                    final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database = activityAddIncomeActivity2.database;
                    Intrinsics.checkNotNull(database);
                    // An income already stored for the same date and category leads to a
                    // confirmation instead of a direct insert. Time, amount and note play no part
                    // in this check.
                    final boolean hasRecord = database.budgetDetailDao().hasEntry("income", date, category);
                    if (hasRecord) {
                        // A new dialog and binding replace whatever the activity held from an
                        // earlier save attempt.
                        activityAddIncomeActivity2.checkIncomeDialog = new Dialog(activityAddIncomeActivity2);
                        activityAddIncomeActivity2.checkIncomeCategoryBinding = DeleteExpenseDialogBinding.inflate(activityAddIncomeActivity2.getLayoutInflater());
                        final Dialog checkIncomeDialog = activityAddIncomeActivity2.checkIncomeDialog;
                        Intrinsics.checkNotNull(checkIncomeDialog);
                        final DeleteExpenseDialogBinding checkIncomeCategoryBinding = activityAddIncomeActivity2.checkIncomeCategoryBinding;
                        if (checkIncomeCategoryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                            throw null;
                        }
                        checkIncomeDialog.setContentView(checkIncomeCategoryBinding.getRoot());
                        final Dialog checkIncomeDialog2 = activityAddIncomeActivity2.checkIncomeDialog;
                        Intrinsics.checkNotNull(checkIncomeDialog2);
                        final android.view.Window window = checkIncomeDialog2.getWindow();
                        Intrinsics.checkNotNull(window);
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and as tall as
                        // its content.
                        window.setLayout(-1, -2);
                        final Dialog checkIncomeDialog3 = activityAddIncomeActivity2.checkIncomeDialog;
                        Intrinsics.checkNotNull(checkIncomeDialog3);
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        checkIncomeDialog3.setCancelable(false);
                        final Dialog checkIncomeDialog4 = activityAddIncomeActivity2.checkIncomeDialog;
                        Intrinsics.checkNotNull(checkIncomeDialog4);
                        checkIncomeDialog4.show();
                        final DeleteExpenseDialogBinding checkIncomeCategoryBinding2 = activityAddIncomeActivity2.checkIncomeCategoryBinding;
                        if (checkIncomeCategoryBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                            throw null;
                        }
                        final MaterialCardView cancelButton = (MaterialCardView) checkIncomeCategoryBinding2.cancelCard;
                        cancelButton.setOnClickListener(new AddIncomeClickListener(activityAddIncomeActivity2, 2));
                        final DeleteExpenseDialogBinding checkIncomeCategoryBinding3 = activityAddIncomeActivity2.checkIncomeCategoryBinding;
                        if (checkIncomeCategoryBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                            throw null;
                        }
                        final MaterialCardView confirmButton = (MaterialCardView) checkIncomeCategoryBinding3.confirmCard;
                        // The confirm handler gets the already trimmed values, so what it saves is
                        // exactly what was checked above.
                        confirmButton.setOnClickListener(new ConfirmSaveListener(activityAddIncomeActivity2, amount, date, time, note, category, 2));
                    } else if (!hasRecord) {
                        final TransactionRecord record = new TransactionRecord();
                        final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database2 = activityAddIncomeActivity2.database;
                        // amount parses as a double: "250" becomes 250.0. A comma decimal such as
                        // "12,50" was shown as an error on the field, and nothing is inserted.
                        final double amountValue = Double.parseDouble(amount);
                        final java.util.Calendar calendar2 = activityAddIncomeActivity2.calendar;
                        // Month name and year come from the activity calendar, not from the date
                        // text, so they match the picked date only as far as the calendar follows
                        // it.
                        DateUtils.insertIncome(database2, record, category, date, time, amountValue, note, DateUtils.formatMonthName(calendar2), DateUtils.formatYear(calendar2));
                        // The screen closes only after the insert call returns.
                        activityAddIncomeActivity2.finish();
                    }
                }
            }
        }
    }

    public AddIncomeClickListener2(final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity activityAddIncomeActivity, final int mode) {
        super();
        this.mode = mode;
        this.activity = activityAddIncomeActivity;
    }
}
