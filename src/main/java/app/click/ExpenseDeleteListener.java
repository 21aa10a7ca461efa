/*
 * Deletes one expense row from the single-expense screen when its delete control is clicked,
 * working entirely through fields of the owning SingleExpenseActivity. It first queries the stored
 * expenses for the activity's category, month and year and takes the specificCategory of the
 * clicked row. It then deletes by that key, removes the row from the adapter's in-memory list, and
 * re-queries to decide whether to show the empty view. Last, it dismisses the delete dialog and
 * asks the activity to refresh its list. The activity's database, category, month, year, adapter
 * and deleteDialog must all be set, or a null check throws.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.SingleExpenseActivity;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import app.adapter.SpecificExpenseAdapter;
import app.budget.SingleExpense;
import databinding.SingleExpenseBinding;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity and the row's view holder so that onClick can find which row was clicked.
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
        SingleExpenseActivity singleExpenseActivity = this.activity;
        Intrinsics.checkNotNullParameter(singleExpenseActivity, "this$0");
        RecyclerView.ViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(holder, "$viewHolder");
        BudgetDatabase budgetDatabase = singleExpenseActivity.budgetDatabase;
        String expenseCategory = singleExpenseActivity.expenseCategory;
        Intrinsics.checkNotNull(expenseCategory);
        String month = singleExpenseActivity.month;
        Intrinsics.checkNotNull(month);
        String year = singleExpenseActivity.year;
        Intrinsics.checkNotNull(year);
        Intrinsics.checkNotNull(budgetDatabase);
        // The row's adapter position indexes a freshly queried list, so this relies on the query
        // returning rows in the order the adapter shows them. A position past the end of the list
        // throws IndexOutOfBoundsException.
        List<SingleExpense> expenses = budgetDatabase.budgetDetailDao().getSpecificExpenses(expenseCategory, month, year);
        String specificCategory = expenses.get(holder.getAdapterPosition()).specificCategory;
        BudgetDatabase budgetDatabase2 = singleExpenseActivity.budgetDatabase;
        String deleteMonth = singleExpenseActivity.month;
        Intrinsics.checkNotNull(deleteMonth);
        String deleteYear = singleExpenseActivity.year;
        Intrinsics.checkNotNull(deleteYear);
        Intrinsics.checkNotNullParameter(specificCategory, "specificCategory");
        Intrinsics.checkNotNull(budgetDatabase2);
        // The delete is keyed by specificCategory, month and year; the category is used only by the
        // lookups.
        budgetDatabase2.budgetDetailDao().deleteBySpecificCategory(specificCategory, deleteMonth, deleteYear);
        SpecificExpenseAdapter specificExpenseAdapter = singleExpenseActivity.adapter;
        Intrinsics.checkNotNull(specificExpenseAdapter);
        // Removes the row from the adapter's own list by the same position, so the list stays in
        // step with the delete without being reloaded.
        specificExpenseAdapter.expenses.remove(holder.getAdapterPosition());
        // notifyDataSetChanged rebinds every visible row rather than animating just the removed
        // one.
        specificExpenseAdapter.notifyDataSetChanged();
        BudgetDatabase budgetDatabase3 = singleExpenseActivity.budgetDatabase;
        String recheckExpenseCategory = singleExpenseActivity.expenseCategory;
        Intrinsics.checkNotNull(recheckExpenseCategory);
        String recheckMonth = singleExpenseActivity.month;
        Intrinsics.checkNotNull(recheckMonth);
        String recheckYear = singleExpenseActivity.year;
        Intrinsics.checkNotNull(recheckYear);
        Intrinsics.checkNotNull(budgetDatabase3);
        // Asks the database again after the delete, so the empty state depends on what is stored,
        // not on the adapter's list.
        List<SingleExpense> remainingExpenses = budgetDatabase3.budgetDetailDao().getSpecificExpenses(recheckExpenseCategory, recheckMonth, recheckYear);
        if (remainingExpenses.isEmpty()) {
            SingleExpenseBinding singleExpenseBinding = singleExpenseActivity.singleExpenseBinding;
            // A null binding throws UninitializedPropertyAccessException instead of a
            // NullPointerException.
            if (singleExpenseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("singleExpenseBinding");
                throw null;
            }
            // contentLayout is made INVISIBLE, not GONE, so it keeps its space in the layout.
            singleExpenseBinding.emptyView.setVisibility(View.VISIBLE);
            SingleExpenseBinding singleExpenseBinding2 = singleExpenseActivity.singleExpenseBinding;
            if (singleExpenseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("singleExpenseBinding");
                throw null;
            }
            singleExpenseBinding2.contentLayout.setVisibility(View.INVISIBLE);
        }
        // The dialog is closed before the activity refreshes its list.
        Dialog dialog = singleExpenseActivity.deleteDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        singleExpenseActivity.refreshExpenseList();
    }
}
