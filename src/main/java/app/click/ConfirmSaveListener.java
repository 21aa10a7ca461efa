/*
 * Finishes a save that the user confirmed after a matching entry was found. The listener carries
 * the amount, date, time, note and category text captured when the confirm card was set up; on
 * click it writes them over the existing entry, closes the confirmation dialog and finishes the
 * activity. The action code picks both the activity type and the DAO call: 0 calls updateExpense
 * and 1 calls updateSpecificExpense, both on an AddExpenseActivity, and any other value calls
 * updateIncome on an AddIncomeActivity. Each case runs parse, update, dismiss and finish in that
 * order.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddExpenseActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmSaveListener implements View.OnClickListener {
    /**
     * Must match the activity type: 0 or 1 with an AddIncomeActivity, or any other value with an
     * AddExpenseActivity, fails the cast in onClick with ClassCastException.
     */
    public final int action;
    public final AppCompatActivity activity;
    /**
     * Raw trimmed text from the amount field. It is parsed only when the click arrives, so "12.50"
     * becomes 12.5 at that point.
     */
    public final String amount;
    /**
     * For action 1 this holds the specific category typed by the user, not the parent category,
     * and it is passed as the last argument to updateSpecificExpense.
     */
    public final String category;
    public final String date;
    public final String time;
    public final String note;

    @Override
    public final void onClick(View view) {
        // 0 and 1: expense screen, otherwise: income screen
        switch (this.action) {
            case 0:
                String expenseAmount = this.amount;
                String expenseDate = this.date;
                String expenseTime = this.time;
                String expenseNote = this.note;
                String expenseCategory = this.category;
                AddExpenseActivity addExpenseActivity = (AddExpenseActivity) this.activity;
                Intrinsics.checkNotNullParameter(addExpenseActivity, "this$0");
                Intrinsics.checkNotNullParameter(expenseAmount, "$expenseAmount");
                Intrinsics.checkNotNullParameter(expenseDate, "$expenseDate");
                Intrinsics.checkNotNullParameter(expenseTime, "$expenseTime");
                Intrinsics.checkNotNullParameter(expenseNote, "$expenseNote");
                Intrinsics.checkNotNullParameter(expenseCategory, "$expenseCategory");
                BudgetDatabase budgetDatabase = addExpenseActivity.budgetDatabase;
                // A non-numeric amount throws NumberFormatException here, before the update, and
                // the dialog stays open.
                double expenseAmountValue = Double.parseDouble(expenseAmount);
                Intrinsics.checkNotNull(budgetDatabase);
                // The update runs before dismiss and finish, so a failing update leaves the dialog
                // on screen.
                budgetDatabase.budgetDetailDao().updateExpense(expenseAmountValue, expenseDate, expenseTime, expenseNote, expenseCategory);
                Dialog dialog = addExpenseActivity.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                addExpenseActivity.finish();
                return;
            case 1:
                String expenseAmount2 = this.amount;
                String expenseDate2 = this.date;
                String expenseTime2 = this.time;
                String expenseNote2 = this.note;
                String expenseCategory2 = this.category;
                AddExpenseActivity addExpenseActivity2 = (AddExpenseActivity) this.activity;
                Intrinsics.checkNotNullParameter(addExpenseActivity2, "this$0");
                Intrinsics.checkNotNullParameter(expenseAmount2, "$expenseAmount");
                Intrinsics.checkNotNullParameter(expenseDate2, "$expenseDate");
                Intrinsics.checkNotNullParameter(expenseTime2, "$expenseTime");
                Intrinsics.checkNotNullParameter(expenseNote2, "$expenseNote");
                Intrinsics.checkNotNullParameter(expenseCategory2, "$expenseCategory");
                BudgetDatabase budgetDatabase2 = addExpenseActivity2.budgetDatabase;
                // The amount is parsed before the database null check, so a bad amount fails first
                // even when the database is also missing.
                double expenseAmountValue2 = Double.parseDouble(expenseAmount2);
                Intrinsics.checkNotNull(budgetDatabase2);
                budgetDatabase2.budgetDetailDao().updateSpecificExpense(expenseAmountValue2, expenseDate2, expenseTime2, expenseNote2, expenseCategory2);
                Dialog dialog2 = addExpenseActivity2.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                addExpenseActivity2.finish();
                return;
            default:
                String incomeAmount = this.amount;
                String incomeDate = this.date;
                String incomeTime = this.time;
                String incomeNote = this.note;
                String incomeCategory = this.category;
                AddIncomeActivity addIncomeActivity = (AddIncomeActivity) this.activity;
                Intrinsics.checkNotNullParameter(addIncomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(incomeAmount, "$incomeAmount");
                Intrinsics.checkNotNullParameter(incomeDate, "$incomeDate");
                Intrinsics.checkNotNullParameter(incomeTime, "$incomeTime");
                Intrinsics.checkNotNullParameter(incomeNote, "$incomeNote");
                Intrinsics.checkNotNullParameter(incomeCategory, "$incomeCategory");
                BudgetDatabase budgetDatabase3 = addIncomeActivity.database;
                double incomeAmountValue = Double.parseDouble(incomeAmount);
                Intrinsics.checkNotNull(budgetDatabase3);
                // Same flow for the income screen, writing through updateIncome.
                budgetDatabase3.budgetDetailDao().updateIncome(incomeAmountValue, incomeDate, incomeTime, incomeNote, incomeCategory);
                // checkIncomeDialog is the same field the income click handler dismisses. Here it
                // is closed only after updateIncome returns.
                Dialog dialog3 = addIncomeActivity.checkIncomeDialog;
                Intrinsics.checkNotNull(dialog3);
                dialog3.dismiss();
                addIncomeActivity.finish();
                return;
        }
    }

    /**
     * Parameter order differs from field order, with category last before action, so callers pass
     * amount, date, time, note, category. The values are only read in onClick, so edits made to
     * the form after this point do not change what is saved.
     */
    public ConfirmSaveListener(AppCompatActivity activity, String amount, String date, String time, String note, String category, int action) {
        this.action = action;
        this.activity = activity;
        this.amount = amount;
        this.date = date;
        this.time = time;
        this.note = note;
        this.category = category;
    }
}
