package app.click;

import android.app.Dialog;
import android.view.View;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddExpenseActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import app.ActivityHolder;
import utils.NullChecks;

/**
 * Confirm-card handler for the duplicate-entry dialog on both add screens. It holds the trimmed
 * form values captured when the dialog was set up, so later edits to the fields are not used.
 */
public final class ConfirmSaveListener implements View.OnClickListener {
    public final int action;
    public final ActivityHolder activity;
    public final String amount;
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
                // Actions 0 and 1 require the holder to be an AddExpenseActivity, and the default
                // requires an AddIncomeActivity. A mismatch throws ClassCastException.
                AddExpenseActivity addExpenseActivity = (AddExpenseActivity) this.activity;
                android.app.Activity activity = addExpenseActivity;
                NullChecks.checkNotNullParameter(activity, "this$0");
                NullChecks.checkNotNullParameter(expenseAmount, "$expenseAmount");
                NullChecks.checkNotNullParameter(expenseDate, "$expenseDate");
                NullChecks.checkNotNullParameter(expenseTime, "$expenseTime");
                NullChecks.checkNotNullParameter(expenseNote, "$expenseNote");
                NullChecks.checkNotNullParameter(expenseCategory, "$expenseCategory");
                BudgetDatabase budgetDatabase = addExpenseActivity.budgetDatabase;
                // A non-numeric amount throws NumberFormatException here, before the insert, and
                // the dialog stays open.
                double parseDouble = Double.parseDouble(expenseAmount);
                NullChecks.checkNotNull(budgetDatabase);
                // The insert runs before dismiss and finish, so a failing insert leaves the dialog
                // on screen.
                budgetDatabase.budgetDetailDao().insertExpense(parseDouble, expenseDate, expenseTime, expenseNote, expenseCategory);
                Dialog dialog = addExpenseActivity.dialog;
                NullChecks.checkNotNull(dialog);
                dialog.dismiss();
                activity.finish();
                return;
            case 1:
                String expenseAmount2 = this.amount;
                String expenseDate2 = this.date;
                String expenseTime2 = this.time;
                String expenseNote2 = this.note;
                String expenseCategory2 = this.category;
                AddExpenseActivity addExpenseActivity2 = (AddExpenseActivity) this.activity;
                android.app.Activity activity2 = addExpenseActivity2;
                NullChecks.checkNotNullParameter(activity2, "this$0");
                NullChecks.checkNotNullParameter(expenseAmount2, "$expenseAmount");
                NullChecks.checkNotNullParameter(expenseDate2, "$expenseDate");
                NullChecks.checkNotNullParameter(expenseTime2, "$expenseTime");
                NullChecks.checkNotNullParameter(expenseNote2, "$expenseNote");
                NullChecks.checkNotNullParameter(expenseCategory2, "$expenseCategory");
                BudgetDatabase budgetDatabase2 = addExpenseActivity2.budgetDatabase;
                double parseDouble2 = Double.parseDouble(expenseAmount2);
                NullChecks.checkNotNull(budgetDatabase2);
                // Same as action 0 except for the DAO method called.
                budgetDatabase2.budgetDetailDao().insertCategorizedExpense(parseDouble2, expenseDate2, expenseTime2, expenseNote2, expenseCategory2);
                Dialog dialog2 = addExpenseActivity2.dialog;
                NullChecks.checkNotNull(dialog2);
                dialog2.dismiss();
                activity2.finish();
                return;
            default:
                String incomeAmount = this.amount;
                String incomeDate = this.date;
                String incomeTime = this.time;
                String incomeNote = this.note;
                String incomeCategory = this.category;
                AddIncomeActivity addIncomeActivity = (AddIncomeActivity) this.activity;
                android.app.Activity activity3 = addIncomeActivity;
                NullChecks.checkNotNullParameter(activity3, "this$0");
                NullChecks.checkNotNullParameter(incomeAmount, "$incomeAmount");
                NullChecks.checkNotNullParameter(incomeDate, "$incomeDate");
                NullChecks.checkNotNullParameter(incomeTime, "$incomeTime");
                NullChecks.checkNotNullParameter(incomeNote, "$incomeNote");
                NullChecks.checkNotNullParameter(incomeCategory, "$incomeCategory");
                BudgetDatabase budgetDatabase3 = addIncomeActivity.budgetDatabase;
                double parseDouble3 = Double.parseDouble(incomeAmount);
                NullChecks.checkNotNull(budgetDatabase3);
                // Same flow for the income screen, writing through insertIncome.
                budgetDatabase3.budgetDetailDao().insertIncome(parseDouble3, incomeDate, incomeTime, incomeNote, incomeCategory);
                Dialog dialog3 = addIncomeActivity.dialog;
                NullChecks.checkNotNull(dialog3);
                dialog3.dismiss();
                activity3.finish();
                return;
        }
    }

    /**
     * Parameters arrive as amount, date, time, note, category, then action. This is not the order
     * the fields are declared in.
     */
    public ConfirmSaveListener(ActivityHolder activityHolder, String str, String str2, String str3, String str4, String str5, int i) {
        this.action = i;
        this.activity = activityHolder;
        this.amount = str;
        this.date = str2;
        this.time = str3;
        this.note = str4;
        this.category = str5;
    }
}
