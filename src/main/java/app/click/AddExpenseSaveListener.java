/*
 * Runs the two heavier actions of the add-expense screen: action 0 moves the activity's shared
 * calendar to the chosen year and month text and opens the date picker, and any other action
 * validates the form and saves the expense. Saving reads every field through the activity's
 * binding, rejects a blank category or amount and a bad amount, then asks the DAO whether a
 * matching entry exists for the date and category. With no match, a new TransactionRecord is
 * inserted and the activity finishes. With a match, a non-cancelable dialog opens; its confirm
 * card hands the captured values to ConfirmSaveListener and its cancel card dismisses it through
 * AddExpenseClickListener.
 */
package app.click;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddExpenseActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import databinding.AddExpenseBinding;
import databinding.DeleteExpenseDialogBinding;
import app.entity.TransactionRecord;
import app.budget.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddExpenseSaveListener implements View.OnClickListener {
    /**
     * There are only two paths. 0 opens the date picker and every other value runs the save path,
     * so any code except 0 saves.
     */
    public final int action;
    public final AddExpenseActivity activity;

    @Override
    public final void onClick(View view) {
        AddExpenseActivity addExpenseActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(addExpenseActivity, "this$0");
                // yearText and monthText are fields on the activity. A null value fails
                // checkNotNull with a NullPointerException, and non-numeric year text makes
                // parseInt throw NumberFormatException before the calendar is changed.
                String yearText = addExpenseActivity.yearText;
                Intrinsics.checkNotNull(yearText);
                // Example: the year text "2024" parses to 2024 and becomes the calendar's YEAR,
                // while the calendar's month, day and time of day keep their current values until
                // the next steps.
                int parsedYear = Integer.parseInt(yearText);
                Calendar calendar = addExpenseActivity.calendar;
                // The stored year is read back from the calendar instead of being taken from the
                // parsed text.
                calendar.set(Calendar.YEAR, parsedYear);
                addExpenseActivity.year = calendar.get(Calendar.YEAR);
                String monthText = addExpenseActivity.monthText;
                Intrinsics.checkNotNull(monthText);
                Integer monthNumber = addExpenseActivity.parseMonth(monthText);
                Intrinsics.checkNotNull(monthNumber);
                // parseMonth's result is treated as 1-based while Calendar.MONTH is 0-based, so a
                // result of 3 sets MONTH to 2, which is March. A null result fails the check above.
                calendar.set(Calendar.MONTH, monthNumber.intValue() - 1);
                // Reading MONTH back makes the calendar recompute its fields. On a lenient
                // calendar standing on 31 January 2023, a month number of 2 gives 31 February,
                // which rolls over to 3 March. The activity then stores month 2 (March) and, just
                // below, day 3.
                addExpenseActivity.month = calendar.get(Calendar.MONTH);
                AddExpenseBinding addExpenseBinding = addExpenseActivity.addExpenseBinding;
                if (addExpenseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                    throw null;
                }
                TextView dateText = addExpenseBinding.dateText;
                Intrinsics.checkNotNullExpressionValue(dateText, "addExpenseBinding.dateText");
                // The day is read back from the calendar too, which a date picked earlier has
                // moved; the picker's limits are counted from it.
                addExpenseActivity.day = calendar.get(Calendar.DAY_OF_MONTH);
                // showDatePicker receives the same calendar object plus the year, month and day
                // just stored on the activity. Those three fields must be refreshed as above
                // before this call, or the picker would start from stale values.
                DateUtils.showDatePicker(addExpenseActivity, dateText, addExpenseActivity.calendar, addExpenseActivity.year, addExpenseActivity.month, addExpenseActivity.day);
                return;
            default:
                Intrinsics.checkNotNullParameter(addExpenseActivity, "this$0");
                // A new Dialog and binding are created on every save click and replace the
                // previous ones on the activity. The click handlers attached later read these
                // activity fields when tapped, so they act on this newest dialog.
                addExpenseActivity.dialog = new Dialog(addExpenseActivity);
                addExpenseActivity.checkIncomeCategoryBinding = DeleteExpenseDialogBinding.inflate(addExpenseActivity.getLayoutInflater());
                Dialog dialog = addExpenseActivity.dialog;
                Intrinsics.checkNotNull(dialog);
                DeleteExpenseDialogBinding deleteExpenseDialogBinding = addExpenseActivity.checkIncomeCategoryBinding;
                if (deleteExpenseDialogBinding != null) {
                    dialog.setContentView(deleteExpenseDialogBinding.getRoot());
                    Dialog dialog2 = addExpenseActivity.dialog;
                    Intrinsics.checkNotNull(dialog2);
                    // A null window fails checkNotNull with a NullPointerException before
                    // setLayout runs.
                    Window window = dialog2.getWindow();
                    Intrinsics.checkNotNull(window);
                    // Full width and content height make the dialog span the screen horizontally.
                    // With setCancelable(false) below, a back press or an outside tap does not
                    // close it, so only the cancel or confirm card dismisses it.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    Dialog dialog3 = addExpenseActivity.dialog;
                    Intrinsics.checkNotNull(dialog3);
                    dialog3.setCancelable(false);
                    // 0: category chosen from the list, 1: parent category passed in the intent
                    int addExpenseMode = addExpenseActivity.getIntent().getIntExtra("AddExpense", 0);
                    // calendar2 is the same calendar instance that action 0 moves for the date
                    // picker. The record's month and year come from the date it holds at the
                    // moment Save is clicked.
                    Calendar calendar2 = addExpenseActivity.calendar;
                    // A mode other than 0 or 1 fails both tests. The click then ends after the
                    // dialog has been built, with nothing saved and no error shown.
                    if (addExpenseMode != 0) {
                        if (addExpenseMode == 1) {
                            AddExpenseBinding categoryBinding = addExpenseActivity.addExpenseBinding;
                            if (categoryBinding != null) {
                                // Each field is read through a fresh read of addExpenseBinding. If
                                // the binding is null at any read, the matching else branch throws
                                // UninitializedPropertyAccessException.
                                Editable specificCategoryInput = categoryBinding.singleExpenseCategory.getText();
                                Intrinsics.checkNotNullExpressionValue(specificCategoryInput, "addExpenseBinding.singleExpenseCategory.text");
                                String specificCategory = StringsKt.trim(specificCategoryInput).toString();
                                AddExpenseBinding dateBinding = addExpenseActivity.addExpenseBinding;
                                if (dateBinding != null) {
                                    CharSequence dateInput = dateBinding.dateText.getText();
                                    Intrinsics.checkNotNullExpressionValue(dateInput, "addExpenseBinding.dateText.text");
                                    // Date and time are taken as text from the views as they are
                                    // displayed, not from the calendar. They are compared and
                                    // stored in that text form.
                                    String expenseDate = StringsKt.trim(dateInput).toString();
                                    AddExpenseBinding timeBinding = addExpenseActivity.addExpenseBinding;
                                    if (timeBinding != null) {
                                        CharSequence timeInput = timeBinding.timeText.getText();
                                        Intrinsics.checkNotNullExpressionValue(timeInput, "addExpenseBinding.timeText.text");
                                        String expenseTime = StringsKt.trim(timeInput).toString();
                                        AddExpenseBinding amountBinding = addExpenseActivity.addExpenseBinding;
                                        if (amountBinding != null) {
                                            Editable amountInput = amountBinding.amountText.getText();
                                            Intrinsics.checkNotNullExpressionValue(amountInput, "addExpenseBinding.amountText.text");
                                            String expenseAmount = StringsKt.trim(amountInput).toString();
                                            AddExpenseBinding noteBinding = addExpenseActivity.addExpenseBinding;
                                            if (noteBinding != null) {
                                                Editable noteInput = noteBinding.noteText.getText();
                                                Intrinsics.checkNotNullExpressionValue(noteInput, "addExpenseBinding.noteText.text");
                                                String expenseNote = StringsKt.trim(noteInput).toString();
                                                // Only an empty string counts as blank, but the text
                                                // was trimmed first, so a category made only of
                                                // spaces is blank too.
                                                boolean isCategoryBlank = false;
                                                if (specificCategory.length() == 0) {
                                                    isCategoryBlank = true;
                                                }
                                                if (isCategoryBlank) {
                                                    AddExpenseBinding categoryFocusBinding = addExpenseActivity.addExpenseBinding;
                                                    if (categoryFocusBinding != null) {
                                                        categoryFocusBinding.singleExpenseCategory.requestFocus();
                                                        AddExpenseBinding categoryErrorBinding = addExpenseActivity.addExpenseBinding;
                                                        if (categoryErrorBinding != null) {
                                                            // The error is shown on the field and the click
                                                            // returns, leaving the new dialog built but hidden;
                                                            // the next click builds another one.
                                                            categoryErrorBinding.singleExpenseCategory.setError("This field can not be blank");
                                                            return;
                                                        }
                                                    }
                                                    // Reached only when the binding read at the top of
                                                    // this branch is null. The helper throws, so the
                                                    // throw null line never runs.
                                                    Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                                    throw null;
                                                } else if (!Intrinsics.areEqual(expenseAmount, "")) {
                                                    // checkAmount receives the amount view and its
                                                    // trimmed text. A false result ends the click with
                                                    // no insert and no dialog.
                                                    if (!DateUtils.checkAmount(amountBinding.amountText, expenseAmount)) {
                                                        return;
                                                    }
                                                    // A null database fails here with a
                                                    // NullPointerException, which can only happen after
                                                    // all the field checks have passed.
                                                    BudgetDatabase budgetDatabase = addExpenseActivity.budgetDatabase;
                                                    Intrinsics.checkNotNull(budgetDatabase);
                                                    // The lookup gets only the date text and the typed
                                                    // specific category, so the same category on a
                                                    // different date goes straight to an insert.
                                                    if (budgetDatabase.budgetDetailDao().hasSpecificEntry(expenseDate, specificCategory)) {
                                                        // A matching entry exists: ask before saving
                                                        Dialog dialog4 = addExpenseActivity.dialog;
                                                        Intrinsics.checkNotNull(dialog4);
                                                        // show runs before the card listeners are attached.
                                                        // Both are attached within this same click handler,
                                                        // before any tap on the cards can be handled.
                                                        dialog4.show();
                                                        DeleteExpenseDialogBinding cancelCardBinding = addExpenseActivity.checkIncomeCategoryBinding;
                                                        if (cancelCardBinding != null) {
                                                            // Code 3 falls to the default branch of
                                                            // AddExpenseClickListener, which dismisses this same
                                                            // activity dialog.
                                                            cancelCardBinding.cancelCard.setOnClickListener(new AddExpenseClickListener(addExpenseActivity, 3));
                                                            DeleteExpenseDialogBinding confirmCardBinding = addExpenseActivity.checkIncomeCategoryBinding;
                                                            if (confirmCardBinding != null) {
                                                                // The captured trimmed strings, with the specific
                                                                // category in the category slot, go to
                                                                // ConfirmSaveListener action 1. That action updates
                                                                // the existing entry through updateSpecificExpense
                                                                // instead of inserting a new one.
                                                                confirmCardBinding.confirmCard.setOnClickListener(new ConfirmSaveListener(addExpenseActivity, expenseAmount, expenseDate, expenseTime, expenseNote, specificCategory, 1));
                                                                return;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                                                        throw null;
                                                    }
                                                    // A record is built only when no match was found, so
                                                    // each click either inserts or opens the dialog,
                                                    // never both.
                                                    TransactionRecord transactionRecord = new TransactionRecord();
                                                    // getStringExtra returns null when the intent lacks
                                                    // this extra, and String.valueOf then yields the
                                                    // text "null", which is stored as the parent
                                                    // category.
                                                    String expenseCategory = String.valueOf(addExpenseActivity.getIntent().getStringExtra("ExpenseCategory"));
                                                    BudgetDatabase budgetDatabase2 = addExpenseActivity.budgetDatabase;
                                                    // The amount is parsed twice, so amount and
                                                    // budgetSpent always hold the same value.
                                                    double amountValue = Double.parseDouble(expenseAmount);
                                                    double spentValue = Double.parseDouble(expenseAmount);
                                                    Intrinsics.checkNotNullParameter(calendar2, "calendar");
                                                    // Month and year names come from the activity
                                                    // calendar, not from the date text stored in date
                                                    // and fullDate: the English full month name such
                                                    // as "March" and a four-digit year.
                                                    SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                                                    String monthName = monthFormat.format(calendar2.getTime());
                                                    Intrinsics.checkNotNullExpressionValue(monthName, "monthDate.format(calendar.time)");
                                                    // This formatter has no explicit locale, so the year
                                                    // is formatted with the device's default locale,
                                                    // unlike the month name above.
                                                    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                                                    String year = yearFormat.format(calendar2.getTime());
                                                    Intrinsics.checkNotNullExpressionValue(year, "monthDate.format(calendar.time)");
                                                    // These checks would throw NullPointerException on
                                                    // null strings, but each value comes from toString
                                                    // on trimmed text, which is never null.
                                                    Intrinsics.checkNotNullParameter(expenseDate, "expenseDate");
                                                    Intrinsics.checkNotNullParameter(expenseTime, "expenseTime");
                                                    Intrinsics.checkNotNullParameter(expenseNote, "expenseNote");
                                                    // date and fullDate both receive the same trimmed
                                                    // date text.
                                                    transactionRecord.date = expenseDate;
                                                    // category holds the intent's parent category and
                                                    // specificCategory holds the typed text, so this
                                                    // record carries both levels.
                                                    transactionRecord.category = expenseCategory;
                                                    transactionRecord.specificCategory = specificCategory;
                                                    transactionRecord.fullDate = expenseDate;
                                                    transactionRecord.time = expenseTime;
                                                    transactionRecord.amount = amountValue;
                                                    transactionRecord.note = expenseNote;
                                                    // The type text "expense" is fixed. Mode 0 writes
                                                    // the same value and also passes it to its duplicate
                                                    // lookup.
                                                    transactionRecord.type = "expense";
                                                    // This mode fills budgetSpent and specificCategory
                                                    // and leaves budgetPlanned unset, the reverse of the
                                                    // parent-category mode below.
                                                    transactionRecord.budgetSpent = spentValue;
                                                    transactionRecord.month = monthName;
                                                    transactionRecord.year = year;
                                                    Intrinsics.checkNotNull(budgetDatabase2);
                                                    // insert runs synchronously inside the click
                                                    // handler, and finish runs only after it returns, so
                                                    // an exception from insert leaves the screen open.
                                                    budgetDatabase2.budgetDetailDao().insert(transactionRecord);
                                                    addExpenseActivity.finish();
                                                    return;
                                                } else {
                                                    AddExpenseBinding amountFocusBinding = addExpenseActivity.addExpenseBinding;
                                                    if (amountFocusBinding != null) {
                                                        amountFocusBinding.amountText.requestFocus();
                                                        AddExpenseBinding amountErrorBinding = addExpenseActivity.addExpenseBinding;
                                                        if (amountErrorBinding != null) {
                                                            amountErrorBinding.amountText.setError("This field can not be blank");
                                                            return;
                                                        }
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                throw null;
                            }
                        }
                    } else {
                        // Parent-category mode reads the same five fields, but the category text
                        // comes from the categoriesList view instead of the intent.
                        AddExpenseBinding categoryBinding = addExpenseActivity.addExpenseBinding;
                        if (categoryBinding != null) {
                            Editable categoryInput = categoryBinding.categoriesList.getText();
                            Intrinsics.checkNotNullExpressionValue(categoryInput, "addExpenseBinding.categoriesList.text");
                            String expenseCategory = StringsKt.trim(categoryInput).toString();
                            AddExpenseBinding dateBinding = addExpenseActivity.addExpenseBinding;
                            if (dateBinding != null) {
                                CharSequence dateInput = dateBinding.dateText.getText();
                                Intrinsics.checkNotNullExpressionValue(dateInput, "addExpenseBinding.dateText.text");
                                String expenseDate = StringsKt.trim(dateInput).toString();
                                AddExpenseBinding timeBinding = addExpenseActivity.addExpenseBinding;
                                if (timeBinding != null) {
                                    CharSequence timeInput = timeBinding.timeText.getText();
                                    Intrinsics.checkNotNullExpressionValue(timeInput, "addExpenseBinding.timeText.text");
                                    String expenseTime = StringsKt.trim(timeInput).toString();
                                    AddExpenseBinding amountBinding = addExpenseActivity.addExpenseBinding;
                                    if (amountBinding != null) {
                                        Editable amountInput = amountBinding.amountText.getText();
                                        Intrinsics.checkNotNullExpressionValue(amountInput, "addExpenseBinding.amountText.text");
                                        // The amount stays as trimmed text through validation and
                                        // is parsed only after checkAmount accepts it.
                                        String expenseAmount = StringsKt.trim(amountInput).toString();
                                        AddExpenseBinding noteBinding = addExpenseActivity.addExpenseBinding;
                                        if (noteBinding != null) {
                                            Editable noteInput = noteBinding.noteText.getText();
                                            Intrinsics.checkNotNullExpressionValue(noteInput, "addExpenseBinding.noteText.text");
                                            String expenseNote = StringsKt.trim(noteInput).toString();
                                            // In this mode only the amount is tested for blank;
                                            // the category text goes straight to the duplicate
                                            // lookup, even when it is empty.
                                            if (Intrinsics.areEqual(expenseAmount, "")) {
                                                AddExpenseBinding amountFocusBinding = addExpenseActivity.addExpenseBinding;
                                                if (amountFocusBinding != null) {
                                                    amountFocusBinding.amountText.requestFocus();
                                                    AddExpenseBinding amountErrorBinding = addExpenseActivity.addExpenseBinding;
                                                    if (amountErrorBinding != null) {
                                                        amountErrorBinding.amountText.setError("This field can not be blank");
                                                        return;
                                                    }
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                                throw null;
                                            }
                                            // Same gate as in the specific-category mode: a false
                                            // result returns with no insert and no dialog.
                                            if (!DateUtils.checkAmount(amountBinding.amountText, expenseAmount)) {
                                                return;
                                            }
                                            BudgetDatabase budgetDatabase3 = addExpenseActivity.budgetDatabase;
                                            Intrinsics.checkNotNull(budgetDatabase3);
                                            // Unlike the specific-category mode's
                                            // hasSpecificEntry, this lookup also passes the type
                                            // text "expense" together with the date and the parent
                                            // category.
                                            boolean exists = budgetDatabase3.budgetDetailDao().hasEntry("expense", expenseDate, expenseCategory);
                                            if (exists) {
                                                // A matching entry exists: ask before saving
                                                Dialog dialog5 = addExpenseActivity.dialog;
                                                Intrinsics.checkNotNull(dialog5);
                                                dialog5.show();
                                                DeleteExpenseDialogBinding cancelCardBinding = addExpenseActivity.checkIncomeCategoryBinding;
                                                if (cancelCardBinding != null) {
                                                    // Code 2 selects the explicit dismiss case of
                                                    // AddExpenseClickListener, and it behaves like the
                                                    // code 3 used in the specific-category mode.
                                                    cancelCardBinding.cancelCard.setOnClickListener(new AddExpenseClickListener(addExpenseActivity, 2));
                                                    DeleteExpenseDialogBinding confirmCardBinding = addExpenseActivity.checkIncomeCategoryBinding;
                                                    if (confirmCardBinding != null) {
                                                        // Action 0 makes ConfirmSaveListener call
                                                        // updateExpense with these captured values instead
                                                        // of inserting a new record.
                                                        confirmCardBinding.confirmCard.setOnClickListener(new ConfirmSaveListener(addExpenseActivity, expenseAmount, expenseDate, expenseTime, expenseNote, expenseCategory, 0));
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                                                throw null;
                                            } else if (!exists) {
                                                TransactionRecord transactionRecord = new TransactionRecord();
                                                BudgetDatabase budgetDatabase4 = addExpenseActivity.budgetDatabase;
                                                // One parsed value fills both amount and
                                                // budgetPlanned, so an amount text of "40" gives
                                                // 40.0 in both fields.
                                                double amountValue = Double.parseDouble(expenseAmount);
                                                Intrinsics.checkNotNullParameter(calendar2, "calendar");
                                                SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                                                String monthName = monthFormat.format(calendar2.getTime());
                                                Intrinsics.checkNotNullExpressionValue(monthName, "monthDate.format(calendar.time)");
                                                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                                                String year = yearFormat.format(calendar2.getTime());
                                                Intrinsics.checkNotNullExpressionValue(year, "monthDate.format(calendar.time)");
                                                // Same null checks as the other mode, plus
                                                // expenseCategory, which here comes from a view
                                                // rather than the intent.
                                                Intrinsics.checkNotNullParameter(expenseCategory, "expenseCategory");
                                                Intrinsics.checkNotNullParameter(expenseDate, "expenseDate");
                                                Intrinsics.checkNotNullParameter(expenseTime, "expenseTime");
                                                Intrinsics.checkNotNullParameter(expenseNote, "expenseNote");
                                                transactionRecord.date = expenseDate;
                                                transactionRecord.category = expenseCategory;
                                                transactionRecord.fullDate = expenseDate;
                                                transactionRecord.time = expenseTime;
                                                transactionRecord.amount = amountValue;
                                                transactionRecord.note = expenseNote;
                                                // This mode fills budgetPlanned and leaves
                                                // budgetSpent and specificCategory unset, the
                                                // reverse of the specific-category mode.
                                                transactionRecord.budgetPlanned = amountValue;
                                                transactionRecord.type = "expense";
                                                transactionRecord.month = monthName;
                                                transactionRecord.year = year;
                                                Intrinsics.checkNotNull(budgetDatabase4);
                                                budgetDatabase4.budgetDetailDao().insert(transactionRecord);
                                                // finish follows the insert, closing the screen only
                                                // once the record has been written.
                                                addExpenseActivity.finish();
                                                return;
                                            } else {
                                                return;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                            throw null;
                        }
                    }
                } else {
                    // This else pairs with the dialog binding check near the top. Without that
                    // binding neither mode runs, and UninitializedPropertyAccessException is
                    // thrown after the Dialog object has already been assigned to the activity.
                    Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                    throw null;
                }
        }
    }

    /**
     * The listener keeps the activity and reads its fields on every click, so it sees values the
     * activity sets after construction.
     */
    public AddExpenseSaveListener(AddExpenseActivity addExpenseActivity, int action) {
        this.action = action;
        this.activity = addExpenseActivity;
    }
}
