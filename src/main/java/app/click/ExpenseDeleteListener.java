package app.click;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.SingleExpenseActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import app.adapter.SpecificExpenseAdapter;
import app.budget2.SingleExpense;
import databinding.SingleExpenseBinding;
import java.util.List;
import util.NullChecks;

/**
 * Confirm action of the delete dialog. It removes the swiped expense from the database and the
 * adapter, then shows the empty view if nothing is left.
 */
public final class ExpenseDeleteListener implements View.OnClickListener {
    public final SingleExpenseActivity activity;
    public final RecyclerView.b0_2 viewHolder;

    public ExpenseDeleteListener(SingleExpenseActivity singleExpenseActivity, RecyclerView.b0_2 viewHolder) {
        this.activity = singleExpenseActivity;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SingleExpenseActivity.INITIAL_VALUE;
        SingleExpenseActivity singleExpenseActivity = this.activity;
        NullChecks.checkNotNullParameter(singleExpenseActivity, "this$0");
        RecyclerView.b0_2 holder = this.viewHolder;
        NullChecks.checkNotNullParameter(holder, "$viewHolder");
        BudgetDatabase budgetDatabase = singleExpenseActivity.budgetDatabase;
        String str = singleExpenseActivity.type;
        NullChecks.checkNotNull(str);
        String str2 = singleExpenseActivity.month;
        NullChecks.checkNotNull(str2);
        String str3 = singleExpenseActivity.year;
        NullChecks.checkNotNull(str3);
        NullChecks.checkNotNull(budgetDatabase);
        // The category is read from a fresh query at the holder's index. That query must list rows
        // in the same order as adapter.expenses, and it must run before the delete.
        List<SingleExpense> list = budgetDatabase.budgetDetailDao().getSingleExpenses(str, str2, str3);
        String str4 = list.get(holder.d()).specificCategory;
        BudgetDatabase budgetDatabase2 = singleExpenseActivity.budgetDatabase;
        String str5 = singleExpenseActivity.month;
        NullChecks.checkNotNull(str5);
        String str6 = singleExpenseActivity.year;
        NullChecks.checkNotNull(str6);
        NullChecks.checkNotNullParameter(str4, "specificCategory");
        NullChecks.checkNotNull(budgetDatabase2);
        // The delete is keyed by specificCategory, month and year; type is used only by the
        // lookups.
        budgetDatabase2.budgetDetailDao().deleteExpense(str4, str5, str6);
        SpecificExpenseAdapter specificExpenseAdapter = singleExpenseActivity.adapter;
        NullChecks.checkNotNull(specificExpenseAdapter);
        // The adapter entry at the same index is removed after the database row, which keeps both
        // in step.
        specificExpenseAdapter.expenses.remove(holder.d());
        specificExpenseAdapter.d();
        BudgetDatabase budgetDatabase3 = singleExpenseActivity.budgetDatabase;
        String str7 = singleExpenseActivity.type;
        NullChecks.checkNotNull(str7);
        String str8 = singleExpenseActivity.month;
        NullChecks.checkNotNull(str8);
        String str9 = singleExpenseActivity.year;
        NullChecks.checkNotNull(str9);
        NullChecks.checkNotNull(budgetDatabase3);
        // A second query after the delete decides whether the list is now empty.
        List<SingleExpense> list2 = budgetDatabase3.budgetDetailDao().getSingleExpenses(str7, str8, str9);
        if (list2.isEmpty()) {
            SingleExpenseBinding singleExpenseBinding = singleExpenseActivity.singleExpenseBinding;
            if (singleExpenseBinding == null) {
                NullChecks.throwUninitializedPropertyAccessException("singleExpenseBinding");
                throw null;
            }
            // 0 is VISIBLE. contentLayout gets 4, INVISIBLE, so it keeps its space in the layout.
            singleExpenseBinding.emptyView.setVisibility(0);
            SingleExpenseBinding singleExpenseBinding2 = singleExpenseActivity.singleExpenseBinding;
            if (singleExpenseBinding2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("singleExpenseBinding");
                throw null;
            }
            singleExpenseBinding2.contentLayout.setVisibility(4);
        }
        // The dialog closes before refreshExpenseList runs.
        Dialog dialog = singleExpenseActivity.deleteDialog;
        NullChecks.checkNotNull(dialog);
        dialog.dismiss();
        singleExpenseActivity.refreshExpenseList();
    }
}
