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
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm action of the delete dialog. It removes the swiped expense from the database and the
 * adapter, then shows the empty view if nothing is left.
 */
public final class ExpenseDeleteListener implements View.OnClickListener {
    public final SingleExpenseActivity activity;
    public final RecyclerView.ViewHolder viewHolder;

    public ExpenseDeleteListener(SingleExpenseActivity singleExpenseActivity, RecyclerView.ViewHolder viewHolder) {
        this.activity = singleExpenseActivity;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SingleExpenseActivity.INITIAL_VALUE;
        SingleExpenseActivity singleExpenseActivity = this.activity;
        Intrinsics.checkNotNullParameter(singleExpenseActivity, "this$0");
        RecyclerView.ViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(holder, "$viewHolder");
        BudgetDatabase budgetDatabase = singleExpenseActivity.budgetDatabase;
        String str = singleExpenseActivity.expenseCategory;
        Intrinsics.checkNotNull(str);
        String str2 = singleExpenseActivity.month;
        Intrinsics.checkNotNull(str2);
        String str3 = singleExpenseActivity.year;
        Intrinsics.checkNotNull(str3);
        Intrinsics.checkNotNull(budgetDatabase);
        // The category is read from a fresh query at the holder's index. That query must list rows
        // in the same order as adapter.expenses, and it must run before the delete.
        List<SingleExpense> list = budgetDatabase.budgetDetailDao().getSpecificExpenses(str, str2, str3);
        String str4 = list.get(holder.getAdapterPosition()).specificCategory;
        BudgetDatabase budgetDatabase2 = singleExpenseActivity.budgetDatabase;
        String str5 = singleExpenseActivity.month;
        Intrinsics.checkNotNull(str5);
        String str6 = singleExpenseActivity.year;
        Intrinsics.checkNotNull(str6);
        Intrinsics.checkNotNullParameter(str4, "specificCategory");
        Intrinsics.checkNotNull(budgetDatabase2);
        // The delete is keyed by specificCategory, month and year; the category is used only by the
        // lookups.
        budgetDatabase2.budgetDetailDao().deleteBySpecificCategory(str4, str5, str6);
        SpecificExpenseAdapter specificExpenseAdapter = singleExpenseActivity.adapter;
        Intrinsics.checkNotNull(specificExpenseAdapter);
        // The adapter entry at the same index is removed after the database row, which keeps both
        // in step.
        specificExpenseAdapter.expenses.remove(holder.getAdapterPosition());
        specificExpenseAdapter.notifyDataSetChanged();
        BudgetDatabase budgetDatabase3 = singleExpenseActivity.budgetDatabase;
        String str7 = singleExpenseActivity.expenseCategory;
        Intrinsics.checkNotNull(str7);
        String str8 = singleExpenseActivity.month;
        Intrinsics.checkNotNull(str8);
        String str9 = singleExpenseActivity.year;
        Intrinsics.checkNotNull(str9);
        Intrinsics.checkNotNull(budgetDatabase3);
        // A second query after the delete decides whether the list is now empty.
        List<SingleExpense> list2 = budgetDatabase3.budgetDetailDao().getSpecificExpenses(str7, str8, str9);
        if (list2.isEmpty()) {
            SingleExpenseBinding singleExpenseBinding = singleExpenseActivity.singleExpenseBinding;
            if (singleExpenseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("singleExpenseBinding");
                throw null;
            }
            // 0 is VISIBLE. contentLayout gets 4, INVISIBLE, so it keeps its space in the layout.
            singleExpenseBinding.emptyView.setVisibility(0);
            SingleExpenseBinding singleExpenseBinding2 = singleExpenseActivity.singleExpenseBinding;
            if (singleExpenseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("singleExpenseBinding");
                throw null;
            }
            singleExpenseBinding2.contentLayout.setVisibility(4);
        }
        // The dialog closes before refreshExpenseList runs.
        Dialog dialog = singleExpenseActivity.deleteDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        singleExpenseActivity.refreshExpenseList();
    }
}
