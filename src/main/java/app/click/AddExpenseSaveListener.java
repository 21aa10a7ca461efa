package app.click;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddExpenseActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import databinding.AddExpenseBinding;
import databinding.DeleteExpenseDialogBinding;
import app.entity.TransactionRecord;
import app.budget2.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click handler for the add-expense screen. Action 0 opens the date picker, and any other action
 * runs the save flow. Saving validates the form, looks for a matching entry, then either inserts a
 * record directly or asks through a confirmation dialog.
 */
public final class AddExpenseSaveListener implements View.OnClickListener {
    public final int action;
    public final AddExpenseActivity activity;

    @Override
    public final void onClick(View view) {
        final int i = this.action;
        AddExpenseActivity addExpenseActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(addExpenseActivity, "this$0");
                String str = addExpenseActivity.yearText;
                Intrinsics.checkNotNull(str);
                // yearText must be plain digits. Anything else throws NumberFormatException before
                // the calendar changes.
                int parseInt = Integer.parseInt(str);
                Calendar calendar = addExpenseActivity.calendar;
                // Field 1 is Calendar.YEAR. The stored year is read back from the calendar instead
                // of being taken from the parsed text.
                calendar.set(1, parseInt);
                addExpenseActivity.year = calendar.get(1);
                String str2 = addExpenseActivity.monthText;
                Intrinsics.checkNotNull(str2);
                Integer parseMonth = addExpenseActivity.parseMonth(str2);
                Intrinsics.checkNotNull(parseMonth);
                // parseMonth's result is treated as 1-based while Calendar.MONTH (field 2) is
                // 0-based, so a result of 3 sets MONTH to 2, which is March. A null result fails
                // the check above.
                calendar.set(2, parseMonth.intValue() - 1);
                addExpenseActivity.month = calendar.get(2);
                AddExpenseBinding addExpenseBinding = addExpenseActivity.addExpenseBinding;
                if (addExpenseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                    throw null;
                }
                TextView textView = addExpenseBinding.dateText;
                Intrinsics.checkNotNullExpressionValue(textView, "addExpenseBinding.dateText");
                // The day is read back from the calendar too, which a date picked earlier has
                // moved; the picker's limits are counted from it.
                addExpenseActivity.day = calendar.get(5);
                DateUtils.showDatePicker(addExpenseActivity, textView, addExpenseActivity.calendar, addExpenseActivity.year, addExpenseActivity.month, addExpenseActivity.day);
                return;
            default:
                Intrinsics.checkNotNullParameter(addExpenseActivity, "this$0");
                // Every save click builds a new dialog and binding, replacing the previous ones.
                // The card listeners set further down attach to this new binding.
                addExpenseActivity.dialog = new Dialog((android.content.Context) addExpenseActivity);
                addExpenseActivity.checkIncomeCategoryBinding = DeleteExpenseDialogBinding.inflate(addExpenseActivity.getLayoutInflater());
                Dialog dialog = addExpenseActivity.dialog;
                Intrinsics.checkNotNull(dialog);
                DeleteExpenseDialogBinding deleteExpenseDialogBinding = addExpenseActivity.checkIncomeCategoryBinding;
                if (deleteExpenseDialogBinding != null) {
                    dialog.setContentView(deleteExpenseDialogBinding.getRoot());
                    Dialog dialog2 = addExpenseActivity.dialog;
                    Intrinsics.checkNotNull(dialog2);
                    Window window = dialog2.getWindow();
                    Intrinsics.checkNotNull(window);
                    // -1 gives full width (MATCH_PARENT) and -2 sizes the height to the content
                    // (WRAP_CONTENT).
                    window.setLayout(-1, -2);
                    Dialog dialog3 = addExpenseActivity.dialog;
                    Intrinsics.checkNotNull(dialog3);
                    // Back presses and outside touches can't close the dialog, so only its two
                    // cards do.
                    dialog3.setCancelable(false);
                    // 0: category chosen from the list, 1: parent category passed in the intent
                    int intExtra = addExpenseActivity.getIntent().getIntExtra("AddExpense", 0);
                    Calendar calendar2 = addExpenseActivity.calendar;
                    // An "AddExpense" extra other than 0 or 1 builds the dialog but neither shows
                    // it nor saves anything.
                    if (intExtra != 0) {
                        if (intExtra == 1) {
                            AddExpenseBinding addExpenseBinding2 = addExpenseActivity.addExpenseBinding;
                            if (addExpenseBinding2 != null) {
                                Editable text = addExpenseBinding2.singleExpenseCategory.getText();
                                Intrinsics.checkNotNullExpressionValue(text, "addExpenseBinding.singleExpenseCategory.text");
                                // Every field is trimmed, so input of only spaces counts as blank.
                                String obj = StringsKt.trim(text).toString();
                                AddExpenseBinding addExpenseBinding3 = addExpenseActivity.addExpenseBinding;
                                if (addExpenseBinding3 != null) {
                                    CharSequence text2 = addExpenseBinding3.dateText.getText();
                                    Intrinsics.checkNotNullExpressionValue(text2, "addExpenseBinding.dateText.text");
                                    String obj2 = StringsKt.trim(text2).toString();
                                    AddExpenseBinding addExpenseBinding4 = addExpenseActivity.addExpenseBinding;
                                    if (addExpenseBinding4 != null) {
                                        CharSequence text3 = addExpenseBinding4.timeText.getText();
                                        Intrinsics.checkNotNullExpressionValue(text3, "addExpenseBinding.timeText.text");
                                        String obj3 = StringsKt.trim(text3).toString();
                                        AddExpenseBinding addExpenseBinding5 = addExpenseActivity.addExpenseBinding;
                                        if (addExpenseBinding5 != null) {
                                            Editable text4 = addExpenseBinding5.amountText.getText();
                                            Intrinsics.checkNotNullExpressionValue(text4, "addExpenseBinding.amountText.text");
                                            String obj4 = StringsKt.trim(text4).toString();
                                            AddExpenseBinding addExpenseBinding6 = addExpenseActivity.addExpenseBinding;
                                            if (addExpenseBinding6 != null) {
                                                Editable text5 = addExpenseBinding6.noteText.getText();
                                                Intrinsics.checkNotNullExpressionValue(text5, "addExpenseBinding.noteText.text");
                                                String obj5 = StringsKt.trim(text5).toString();
                                                boolean z = false;
                                                // Only this branch requires a category. A blank
                                                // category is reported before the amount is looked
                                                // at.
                                                if (obj.length() == 0) {
                                                    z = true;
                                                }
                                                if (z) {
                                                    AddExpenseBinding addExpenseBinding7 = addExpenseActivity.addExpenseBinding;
                                                    if (addExpenseBinding7 != null) {
                                                        addExpenseBinding7.singleExpenseCategory.requestFocus();
                                                        AddExpenseBinding addExpenseBinding8 = addExpenseActivity.addExpenseBinding;
                                                        if (addExpenseBinding8 != null) {
                                                            addExpenseBinding8.singleExpenseCategory.setError("This field can not be blank");
                                                            return;
                                                        }
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                                    throw null;
                                                } else if (!Intrinsics.areEqual(obj4, "")) {
                                                    if (!DateUtils.checkAmount(addExpenseBinding5.amountText, obj4)) {
                                                        return;
                                                    }
                                                    BudgetDatabase budgetDatabase = addExpenseActivity.budgetDatabase;
                                                    Intrinsics.checkNotNull(budgetDatabase);
                                                    // This lookup gets the date text and category but no
                                                    // type, unlike the lookup in the other branch.
                                                    if (budgetDatabase.budgetDetailDao().hasSpecificEntry(obj2, obj)) {
                                                        // A matching entry exists: ask before saving
                                                        Dialog dialog4 = addExpenseActivity.dialog;
                                                        Intrinsics.checkNotNull(dialog4);
                                                        dialog4.show();
                                                        DeleteExpenseDialogBinding deleteExpenseDialogBinding2 = addExpenseActivity.checkIncomeCategoryBinding;
                                                        if (deleteExpenseDialogBinding2 != null) {
                                                            ((MaterialCardView) deleteExpenseDialogBinding2.cancelCard).setOnClickListener(new AddExpenseClickListener(addExpenseActivity, 3));
                                                            DeleteExpenseDialogBinding deleteExpenseDialogBinding3 = addExpenseActivity.checkIncomeCategoryBinding;
                                                            if (deleteExpenseDialogBinding3 != null) {
                                                                ((MaterialCardView) deleteExpenseDialogBinding3.confirmCard).setOnClickListener(new ConfirmSaveListener(addExpenseActivity, obj4, obj2, obj3, obj5, obj, 1));
                                                                return;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                                                        throw null;
                                                    }
                                                    TransactionRecord transactionRecord = new TransactionRecord();
                                                    // String.valueOf turns a missing "ExpenseCategory"
                                                    // extra into the text "null", and that text is
                                                    // stored.
                                                    String valueOf = String.valueOf(addExpenseActivity.getIntent().getStringExtra("ExpenseCategory"));
                                                    BudgetDatabase budgetDatabase2 = addExpenseActivity.budgetDatabase;
                                                    // The amount is parsed twice, so amount and
                                                    // budgetSpent always hold the same value.
                                                    double parseDouble = Double.parseDouble(obj4);
                                                    double parseDouble2 = Double.parseDouble(obj4);
                                                    Intrinsics.checkNotNullParameter(calendar2, "calendar");
                                                    // Month and year names come from the activity
                                                    // calendar, not from the date text stored in date
                                                    // and fullDate: the English full month name such
                                                    // as "March" and a four-digit year.
                                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                                                    String format = simpleDateFormat.format(calendar2.getTime());
                                                    Intrinsics.checkNotNullExpressionValue(format, "monthDate.format(calendar.time)");
                                                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                                                    String format2 = simpleDateFormat2.format(calendar2.getTime());
                                                    Intrinsics.checkNotNullExpressionValue(format2, "monthDate.format(calendar.time)");
                                                    Intrinsics.checkNotNullParameter(obj2, "expenseDate");
                                                    Intrinsics.checkNotNullParameter(obj3, "expenseTime");
                                                    Intrinsics.checkNotNullParameter(obj5, "expenseNote");
                                                    // date and fullDate both receive the same trimmed
                                                    // date text.
                                                    transactionRecord.date = obj2;
                                                    transactionRecord.category = valueOf;
                                                    transactionRecord.specificCategory = obj;
                                                    transactionRecord.fullDate = obj2;
                                                    transactionRecord.time = obj3;
                                                    transactionRecord.amount = parseDouble;
                                                    transactionRecord.note = obj5;
                                                    transactionRecord.type = "expense";
                                                    transactionRecord.budgetSpent = parseDouble2;
                                                    transactionRecord.month = format;
                                                    transactionRecord.year = format2;
                                                    Intrinsics.checkNotNull(budgetDatabase2);
                                                    budgetDatabase2.budgetDetailDao().insert(transactionRecord);
                                                    // The screen closes straight after the insert, and
                                                    // no dialog is shown on this path.
                                                    addExpenseActivity.finish();
                                                    return;
                                                } else {
                                                    AddExpenseBinding addExpenseBinding9 = addExpenseActivity.addExpenseBinding;
                                                    if (addExpenseBinding9 != null) {
                                                        addExpenseBinding9.amountText.requestFocus();
                                                        AddExpenseBinding addExpenseBinding10 = addExpenseActivity.addExpenseBinding;
                                                        if (addExpenseBinding10 != null) {
                                                            addExpenseBinding10.amountText.setError("This field can not be blank");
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
                        AddExpenseBinding addExpenseBinding11 = addExpenseActivity.addExpenseBinding;
                        if (addExpenseBinding11 != null) {
                            // In this branch the category comes from categoriesList and is not
                            // checked for blank. Only the amount is validated.
                            Editable text6 = addExpenseBinding11.categoriesList.getText();
                            Intrinsics.checkNotNullExpressionValue(text6, "addExpenseBinding.categoriesList.text");
                            String obj6 = StringsKt.trim(text6).toString();
                            AddExpenseBinding addExpenseBinding12 = addExpenseActivity.addExpenseBinding;
                            if (addExpenseBinding12 != null) {
                                CharSequence text7 = addExpenseBinding12.dateText.getText();
                                Intrinsics.checkNotNullExpressionValue(text7, "addExpenseBinding.dateText.text");
                                String obj7 = StringsKt.trim(text7).toString();
                                AddExpenseBinding addExpenseBinding13 = addExpenseActivity.addExpenseBinding;
                                if (addExpenseBinding13 != null) {
                                    CharSequence text8 = addExpenseBinding13.timeText.getText();
                                    Intrinsics.checkNotNullExpressionValue(text8, "addExpenseBinding.timeText.text");
                                    String obj8 = StringsKt.trim(text8).toString();
                                    AddExpenseBinding addExpenseBinding14 = addExpenseActivity.addExpenseBinding;
                                    if (addExpenseBinding14 != null) {
                                        Editable text9 = addExpenseBinding14.amountText.getText();
                                        Intrinsics.checkNotNullExpressionValue(text9, "addExpenseBinding.amountText.text");
                                        String obj9 = StringsKt.trim(text9).toString();
                                        AddExpenseBinding addExpenseBinding15 = addExpenseActivity.addExpenseBinding;
                                        if (addExpenseBinding15 != null) {
                                            Editable text10 = addExpenseBinding15.noteText.getText();
                                            Intrinsics.checkNotNullExpressionValue(text10, "addExpenseBinding.noteText.text");
                                            String obj10 = StringsKt.trim(text10).toString();
                                            if (Intrinsics.areEqual(obj9, "")) {
                                                AddExpenseBinding addExpenseBinding16 = addExpenseActivity.addExpenseBinding;
                                                if (addExpenseBinding16 != null) {
                                                    addExpenseBinding16.amountText.requestFocus();
                                                    AddExpenseBinding addExpenseBinding17 = addExpenseActivity.addExpenseBinding;
                                                    if (addExpenseBinding17 != null) {
                                                        addExpenseBinding17.amountText.setError("This field can not be blank");
                                                        return;
                                                    }
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("addExpenseBinding");
                                                throw null;
                                            }
                                            if (!DateUtils.checkAmount(addExpenseBinding14.amountText, obj9)) {
                                                return;
                                            }
                                            BudgetDatabase budgetDatabase3 = addExpenseActivity.budgetDatabase;
                                            Intrinsics.checkNotNull(budgetDatabase3);
                                            // The lookup is limited to type "expense", so entries
                                            // of other types with the same date and category don't
                                            // open the dialog.
                                            boolean exists = budgetDatabase3.budgetDetailDao().hasEntry("expense", obj7, obj6);
                                            if (exists) {
                                                // A matching entry exists: ask before saving
                                                Dialog dialog5 = addExpenseActivity.dialog;
                                                Intrinsics.checkNotNull(dialog5);
                                                dialog5.show();
                                                DeleteExpenseDialogBinding deleteExpenseDialogBinding4 = addExpenseActivity.checkIncomeCategoryBinding;
                                                if (deleteExpenseDialogBinding4 != null) {
                                                    ((MaterialCardView) deleteExpenseDialogBinding4.cancelCard).setOnClickListener(new AddExpenseClickListener(addExpenseActivity, 2));
                                                    DeleteExpenseDialogBinding deleteExpenseDialogBinding5 = addExpenseActivity.checkIncomeCategoryBinding;
                                                    if (deleteExpenseDialogBinding5 != null) {
                                                        ((MaterialCardView) deleteExpenseDialogBinding5.confirmCard).setOnClickListener(new ConfirmSaveListener(addExpenseActivity, obj9, obj7, obj8, obj10, obj6, 0));
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                                                throw null;
                                            } else if (!exists) {
                                                TransactionRecord transactionRecord2 = new TransactionRecord();
                                                BudgetDatabase budgetDatabase4 = addExpenseActivity.budgetDatabase;
                                                double parseDouble3 = Double.parseDouble(obj9);
                                                Intrinsics.checkNotNullParameter(calendar2, "calendar");
                                                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                                                String format3 = simpleDateFormat3.format(calendar2.getTime());
                                                Intrinsics.checkNotNullExpressionValue(format3, "monthDate.format(calendar.time)");
                                                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy");
                                                String format4 = simpleDateFormat4.format(calendar2.getTime());
                                                Intrinsics.checkNotNullExpressionValue(format4, "monthDate.format(calendar.time)");
                                                Intrinsics.checkNotNullParameter(obj6, "expenseCategory");
                                                Intrinsics.checkNotNullParameter(obj7, "expenseDate");
                                                Intrinsics.checkNotNullParameter(obj8, "expenseTime");
                                                Intrinsics.checkNotNullParameter(obj10, "expenseNote");
                                                transactionRecord2.date = obj7;
                                                transactionRecord2.category = obj6;
                                                transactionRecord2.fullDate = obj7;
                                                transactionRecord2.time = obj8;
                                                transactionRecord2.amount = parseDouble3;
                                                transactionRecord2.note = obj10;
                                                transactionRecord2.budgetPlanned = parseDouble3;
                                                transactionRecord2.type = "expense";
                                                transactionRecord2.month = format3;
                                                transactionRecord2.year = format4;
                                                Intrinsics.checkNotNull(budgetDatabase4);
                                                budgetDatabase4.budgetDetailDao().insert(transactionRecord2);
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
                    // Reached only when the inflated dialog binding is null.
                    Intrinsics.throwUninitializedPropertyAccessException("checkIncomeCategoryBinding");
                    throw null;
                }
        }
    }

    public AddExpenseSaveListener(AddExpenseActivity addExpenseActivity, int i) {
        this.action = i;
        this.activity = addExpenseActivity;
    }
}
