package app.click;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.budget2.DateSetListener;
import app.budget2.DateUtils;
import databinding.AddIncomeDialogBinding;
import app.entity.TransactionRecord;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

/**
 * Click handler for the budgets list screen. Mode 0 closes the screen, 1 refreshes the list and
 * closes the delete dialog, 2 opens a date picker for the add-income dialog, and any other value
 * saves that dialog.
 */
public final class AllBudgetsDialogClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activityAllBudgetsActivity = this.activity;
                final int requestCode = com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityAllBudgetsActivity, "this$0");
                activityAllBudgetsActivity.finish();
            }
            break;
            case 1: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activityAllBudgetsActivity2 = this.activity;
                final int requestCode = com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityAllBudgetsActivity2, "this$0");
                final RecyclerView.Adapter<?> allBudgetsAdapter = activityAllBudgetsActivity2.allBudgetsAdapter;
                if (allBudgetsAdapter != null) {
                    // Only redraws the list from the adapter's current data; this branch makes no
                    // database change.
                    allBudgetsAdapter.notifyDataSetChanged();
                    final Dialog deleteDialog = activityAllBudgetsActivity2.deleteDialog;
                    // deleteDialog must exist by the time this runs; a null fails at checkNotNull
                    // before the dismiss.
                    Intrinsics.checkNotNull(deleteDialog);
                    deleteDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allBudgetsAdapter");
                    throw null;
                }
            }
            break;
            case 2: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activityAllBudgetsActivity3 = this.activity;
                final int requestCode = com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityAllBudgetsActivity3, "this$0");
                final AddIncomeDialogBinding addIncomeDialogBinding = activityAllBudgetsActivity3.addIncomeDialogBinding;
                if (addIncomeDialogBinding != null) {
                    final TextView dateText = addIncomeDialogBinding.dateText;
                    Intrinsics.checkNotNullExpressionValue(dateText, "addIncomeDialogBinding.dateText");
                    // The picker opens on the activity's stored year, month and day, not on the
                    // date already in the text field. DatePickerDialog takes a month counted from
                    // zero, the same scale as Calendar.MONTH.
                    final int year = activityAllBudgetsActivity3.year;
                    final int month = activityAllBudgetsActivity3.month;
                    final int day = activityAllBudgetsActivity3.day;
                    final java.util.Calendar calendar = activityAllBudgetsActivity3.calendar;
                    Intrinsics.checkNotNullParameter(calendar, "calendar");
                    // DateSetListener is given the shared calendar and this dialog's date view;
                    // nothing changes until a date is set.
                    new DatePickerDialog(activityAllBudgetsActivity3, R.style.MyDatePickerStyle, new DateSetListener(calendar, dateText, 1), year, month, day).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
            }
            break;
            // Save path of the add-income dialog. It makes no check for an existing income with
            // the same date and category, so every successful save inserts a record.
            default: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activityAllBudgetsActivity4 = this.activity;
                final int requestCode = com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityAllBudgetsActivity4, "this$0");
                final AddIncomeDialogBinding addIncomeDialogBinding2 = activityAllBudgetsActivity4.addIncomeDialogBinding;
                if (addIncomeDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
                final android.text.Editable text = addIncomeDialogBinding2.categoriesList.getText();
                Intrinsics.checkNotNullExpressionValue(text, "addIncomeDialogBinding.categoriesList.text");
                final String category = StringsKt.trim(text).toString();
                final AddIncomeDialogBinding addIncomeDialogBinding3 = activityAllBudgetsActivity4.addIncomeDialogBinding;
                if (addIncomeDialogBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
                final CharSequence text2 = addIncomeDialogBinding3.dateText.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "addIncomeDialogBinding.dateText.text");
                final String date = StringsKt.trim(text2).toString();
                final AddIncomeDialogBinding addIncomeDialogBinding4 = activityAllBudgetsActivity4.addIncomeDialogBinding;
                if (addIncomeDialogBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
                final CharSequence text3 = addIncomeDialogBinding4.timeText.getText();
                Intrinsics.checkNotNullExpressionValue(text3, "addIncomeDialogBinding.timeText.text");
                final String time = StringsKt.trim(text3).toString();
                final AddIncomeDialogBinding addIncomeDialogBinding5 = activityAllBudgetsActivity4.addIncomeDialogBinding;
                if (addIncomeDialogBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
                final android.text.Editable text4 = addIncomeDialogBinding5.amountText.getText();
                Intrinsics.checkNotNullExpressionValue(text4, "addIncomeDialogBinding.amountText.text");
                final String amount = StringsKt.trim(text4).toString();
                final AddIncomeDialogBinding addIncomeDialogBinding6 = activityAllBudgetsActivity4.addIncomeDialogBinding;
                if (addIncomeDialogBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                    throw null;
                }
                final android.text.Editable text5 = addIncomeDialogBinding6.noteText.getText();
                Intrinsics.checkNotNullExpressionValue(text5, "addIncomeDialogBinding.noteText.text");
                final String note = StringsKt.trim(text5).toString();
                // Only the amount is required. Because it is trimmed, spaces alone count as blank
                // and the dialog stays open.
                if (Intrinsics.areEqual(amount, "")) {
                    final AddIncomeDialogBinding addIncomeDialogBinding7 = activityAllBudgetsActivity4.addIncomeDialogBinding;
                    if (addIncomeDialogBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                    addIncomeDialogBinding7.amountText.requestFocus();
                    final AddIncomeDialogBinding addIncomeDialogBinding8 = activityAllBudgetsActivity4.addIncomeDialogBinding;
                    if (addIncomeDialogBinding8 != null) {
                        addIncomeDialogBinding8.amountText.setError("This field can not be blank");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
                        throw null;
                    }
                } else if (DateUtils.checkAmount(addIncomeDialogBinding5.amountText, amount)) {
                    final TransactionRecord record = new TransactionRecord();
                    final BudgetDatabase database = activityAllBudgetsActivity4.database;
                    // Parses as a double: "1500" gives 1500.0. Any other text was shown as an
                    // error on the field above, and the dialog stays open.
                    final double amountValue = Double.parseDouble(amount);
                    final java.util.Calendar calendar2 = activityAllBudgetsActivity4.calendar;
                    DateUtils.insertIncome(database, record, category, date, time, amountValue, note, DateUtils.formatMonthName(calendar2), DateUtils.formatYear(calendar2));
                    final SharedPreferences.Editor prefEditor = activityAllBudgetsActivity4.prefEditor;
                    if (prefEditor != null) {
                        // Month and year come from the same calendar used for the record, and both
                        // are written before refreshBudgets runs. apply changes the in-memory
                        // values at once and writes them to disk later.
                        prefEditor.putString("month", DateUtils.formatMonthName(calendar2)).apply();
                        final SharedPreferences.Editor prefEditor2 = activityAllBudgetsActivity4.prefEditor;
                        if (prefEditor2 != null) {
                            prefEditor2.putString("year", DateUtils.formatYear(calendar2)).apply();
                            activityAllBudgetsActivity4.refreshBudgets();
                            final Dialog addIncomeDialog = activityAllBudgetsActivity4.addIncomeDialog;
                            Intrinsics.checkNotNull(addIncomeDialog);
                            // Dismissed last, so a failure in any earlier step leaves the dialog
                            // open with its input intact.
                            addIncomeDialog.dismiss();
                        } else {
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

    public AllBudgetsDialogClickListener(final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activityAllBudgetsActivity, final int mode) {
        super();
        this.mode = mode;
        this.activity = activityAllBudgetsActivity;
    }
}
