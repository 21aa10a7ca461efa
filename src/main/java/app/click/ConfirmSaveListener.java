package app.click;

import android.app.Dialog;
import android.view.View;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddExpenseActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AddIncomeActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm-card handler for the duplicate-entry dialog on both add screens. It holds the trimmed
 * form values captured when the dialog was set up, so later edits to the fields are not used.
 */
public final class ConfirmSaveListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;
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
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(expenseAmount, "$expenseAmount");
                Intrinsics.checkNotNullParameter(expenseDate, "$expenseDate");
                Intrinsics.checkNotNullParameter(expenseTime, "$expenseTime");
                Intrinsics.checkNotNullParameter(expenseNote, "$expenseNote");
                Intrinsics.checkNotNullParameter(expenseCategory, "$expenseCategory");
                BudgetDatabase budgetDatabase = addExpenseActivity.budgetDatabase;
                // A non-numeric amount throws NumberFormatException here, before the insert, and
                // the dialog stays open.
                double parseDouble = Double.parseDouble(expenseAmount);
                Intrinsics.checkNotNull(budgetDatabase);
                // The insert runs before dismiss and finish, so a failing insert leaves the dialog
                // on screen.
                budgetDatabase.budgetDetailDao().updateExpense(parseDouble, expenseDate, expenseTime, expenseNote, expenseCategory);
                Dialog dialog = addExpenseActivity.dialog;
                Intrinsics.checkNotNull(dialog);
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
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(expenseAmount2, "$expenseAmount");
                Intrinsics.checkNotNullParameter(expenseDate2, "$expenseDate");
                Intrinsics.checkNotNullParameter(expenseTime2, "$expenseTime");
                Intrinsics.checkNotNullParameter(expenseNote2, "$expenseNote");
                Intrinsics.checkNotNullParameter(expenseCategory2, "$expenseCategory");
                BudgetDatabase budgetDatabase2 = addExpenseActivity2.budgetDatabase;
                double parseDouble2 = Double.parseDouble(expenseAmount2);
                Intrinsics.checkNotNull(budgetDatabase2);
                // Same as action 0 except for the DAO method called.
                budgetDatabase2.budgetDetailDao().updateSpecificExpense(parseDouble2, expenseDate2, expenseTime2, expenseNote2, expenseCategory2);
                Dialog dialog2 = addExpenseActivity2.dialog;
                Intrinsics.checkNotNull(dialog2);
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
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullParameter(incomeAmount, "$incomeAmount");
                Intrinsics.checkNotNullParameter(incomeDate, "$incomeDate");
                Intrinsics.checkNotNullParameter(incomeTime, "$incomeTime");
                Intrinsics.checkNotNullParameter(incomeNote, "$incomeNote");
                Intrinsics.checkNotNullParameter(incomeCategory, "$incomeCategory");
                BudgetDatabase budgetDatabase3 = addIncomeActivity.database;
                double parseDouble3 = Double.parseDouble(incomeAmount);
                Intrinsics.checkNotNull(budgetDatabase3);
                // Same flow for the income screen, writing through insertIncome.
                budgetDatabase3.budgetDetailDao().updateIncome(parseDouble3, incomeDate, incomeTime, incomeNote, incomeCategory);
                Dialog dialog3 = addIncomeActivity.checkIncomeDialog;
                Intrinsics.checkNotNull(dialog3);
                dialog3.dismiss();
                activity3.finish();
                return;
        }
    }

    /**
     * Parameters arrive as amount, date, time, note, category, then action. This is not the order
     * the fields are declared in.
     */
    public ConfirmSaveListener(AppCompatActivity activity, String str, String str2, String str3, String str4, String str5, int i) {
        this.action = i;
        this.activity = activity;
        this.amount = str;
        this.date = str2;
        this.time = str3;
        this.note = str4;
        this.category = str5;
    }
}
