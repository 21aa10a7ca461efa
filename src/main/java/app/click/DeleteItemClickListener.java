package app.click;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AllBudgetsAdapter;
import app.adapter.ExpenseAdapter;
import app.adapter.IncomeAdapter;
import app.budget2.CategoryExpense;
import app.budget2.MonthYearKey;
import databinding.AllBudgetsBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Delete handler shared by several screens; the types of target and payload depend on mode. 0 is
 * AllBudgetsActivity with a ViewHolder, 1 is AllExpenseActivity with a ViewHolder, 2 is
 * AllIncomeActivity with a ViewHolder, and any other value is ExpenseAdapter with a
 * CategoryExpense. A mismatched pair fails with ClassCastException at the first cast.
 */
public final class DeleteItemClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity activityAllBudgetsActivity = (com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity)this.target;
                final RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.payload;
                final int requestCode = com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityAllBudgetsActivity, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database = activityAllBudgetsActivity.database;
                Intrinsics.checkNotNull(database);
                // The row is matched to its key by querying the database again, so this depends on
                // getMonthYearPairs returning rows in the order the adapter shows them.
                final List<MonthYearKey> monthYearKeys = database.budgetDetailDao().getMonthYearPairs();
                // getAdapterPosition returns -1 (NO_POSITION) when the holder has no current
                // position, and get then throws IndexOutOfBoundsException.
                activityAllBudgetsActivity.selectedMonth = monthYearKeys.get(viewHolder.getAdapterPosition()).month;
                activityAllBudgetsActivity.selectedYear = monthYearKeys.get(viewHolder.getAdapterPosition()).year;
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database2 = activityAllBudgetsActivity.database;
                final String selectedMonth = activityAllBudgetsActivity.selectedMonth;
                Intrinsics.checkNotNull(selectedMonth);
                final String selectedYear = activityAllBudgetsActivity.selectedYear;
                Intrinsics.checkNotNull(selectedYear);
                Intrinsics.checkNotNull(database2);
                // Removes the whole month-year budget from the database before the list is
                // touched. The selected month and year stay set on the activity afterwards.
                database2.budgetDetailDao().deleteByMonth(selectedMonth, selectedYear);
                final AllBudgetsAdapter allBudgetsAdapter = activityAllBudgetsActivity.allBudgetsAdapter;
                if (allBudgetsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allBudgetsAdapter");
                    throw null;
                }
                // The position is read again here. The adapter has not been notified yet, so it is
                // the same index used for the lookup, and the database and the list drop the same
                // row.
                allBudgetsAdapter.budgets.remove(viewHolder.getAdapterPosition());
                // A full refresh makes every remaining row rebind, so their positions line up with
                // the list again.
                allBudgetsAdapter.notifyDataSetChanged();
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database3 = activityAllBudgetsActivity.database;
                Intrinsics.checkNotNull(database3);
                // Whether anything is left is judged from a fresh database query, not from the
                // adapter list.
                if (database3.budgetDetailDao().getMonthYearPairs().isEmpty()) {
                    final AllBudgetsBinding allBudgetsBinding = activityAllBudgetsActivity.allBudgetsBinding;
                    if (allBudgetsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allBudgetsBinding");
                        throw null;
                    }
                    // 0 is VISIBLE and 4 is INVISIBLE, so the hidden list still keeps its layout
                    // space.
                    allBudgetsBinding.emptyView.setVisibility(0);
                    final AllBudgetsBinding allBudgetsBinding2 = activityAllBudgetsActivity.allBudgetsBinding;
                    if (allBudgetsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allBudgetsBinding");
                        throw null;
                    }
                    allBudgetsBinding2.recyclerView.setVisibility(4);
                }
                final Dialog deleteDialog = activityAllBudgetsActivity.deleteDialog;
                Intrinsics.checkNotNull(deleteDialog);
                // Closed only after the delete and the list update, so a failure above leaves the
                // dialog open.
                deleteDialog.dismiss();
            }
            break;
            case 1: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllExpenseActivity activityAllExpenseActivity = (com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllExpenseActivity)this.target;
                final RecyclerView.ViewHolder viewHolder2 = (RecyclerView.ViewHolder)this.payload;
                final int requestCode2 = com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllExpenseActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityAllExpenseActivity, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder2, "$viewHolder");
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database4 = activityAllExpenseActivity.database;
                final String selectedMonth2 = activityAllExpenseActivity.selectedMonth;
                Intrinsics.checkNotNull(selectedMonth2);
                final String selectedYear2 = activityAllExpenseActivity.selectedYear;
                Intrinsics.checkNotNull(selectedYear2);
                Intrinsics.checkNotNull(database4);
                // Only the category is taken from the tapped row. The delete below removes every
                // expense of that category in the selected month and year, in the same row order
                // as the adapter.
                final String category = database4.budgetDetailDao().getCategorySummaries(selectedMonth2, selectedYear2).get(viewHolder2.getAdapterPosition()).category;
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database5 = activityAllExpenseActivity.database;
                final String selectedMonth3 = activityAllExpenseActivity.selectedMonth;
                Intrinsics.checkNotNull(selectedMonth3);
                final String selectedYear3 = activityAllExpenseActivity.selectedYear;
                Intrinsics.checkNotNull(selectedYear3);
                Intrinsics.checkNotNullParameter(category, "expenseCategory");
                Intrinsics.checkNotNull(database5);
                database5.budgetDetailDao().deleteByCategory(category, selectedMonth3, selectedYear3);
                final ExpenseAdapter allExpensesAdapter = activityAllExpenseActivity.allExpensesAdapter;
                if (allExpensesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allExpensesAdapter");
                    throw null;
                }
                // Same index as the lookup, read before the adapter is notified.
                allExpensesAdapter.expenses.remove(viewHolder2.getAdapterPosition());
                allExpensesAdapter.notifyDataSetChanged();
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database7 = activityAllExpenseActivity.database;
                final String selectedMonth5 = activityAllExpenseActivity.selectedMonth;
                Intrinsics.checkNotNull(selectedMonth5);
                final String selectedYear5 = activityAllExpenseActivity.selectedYear;
                Intrinsics.checkNotNull(selectedYear5);
                Intrinsics.checkNotNull(database7);
                // The expense screen uses the AllBudgetsBinding layout type as well, so the same
                // emptyView and recyclerView switch applies.
                if (database7.budgetDetailDao().getCategorySummaries(selectedMonth5, selectedYear5).isEmpty()) {
                    final AllBudgetsBinding allExpenseBinding = activityAllExpenseActivity.allExpenseBinding;
                    if (allExpenseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allExpenseBinding");
                        throw null;
                    }
                    allExpenseBinding.emptyView.setVisibility(0);
                    final AllBudgetsBinding allExpenseBinding2 = activityAllExpenseActivity.allExpenseBinding;
                    if (allExpenseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allExpenseBinding");
                        throw null;
                    }
                    allExpenseBinding2.recyclerView.setVisibility(4);
                }
                final Dialog deleteDialog2 = activityAllExpenseActivity.deleteDialog;
                Intrinsics.checkNotNull(deleteDialog2);
                deleteDialog2.dismiss();
            }
            break;
            case 2: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllIncomeActivity activityAllIncomeActivity = (com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllIncomeActivity)this.target;
                final RecyclerView.ViewHolder viewHolder3 = (RecyclerView.ViewHolder)this.payload;
                final int requestCode3 = com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllIncomeActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityAllIncomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder3, "$viewHolder");
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database8 = activityAllIncomeActivity.database;
                final String selectedMonth6 = activityAllIncomeActivity.selectedMonth;
                Intrinsics.checkNotNull(selectedMonth6);
                final String selectedYear6 = activityAllIncomeActivity.selectedYear;
                Intrinsics.checkNotNull(selectedYear6);
                Intrinsics.checkNotNull(database8);
                // Same row lookup as the expense case, against getIncomeEntries; database order
                // must match the adapter order.
                final String category2 = database8.budgetDetailDao().getIncomeEntries(selectedMonth6, selectedYear6).get(viewHolder3.getAdapterPosition()).category;
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database9 = activityAllIncomeActivity.database;
                final String selectedMonth7 = activityAllIncomeActivity.selectedMonth;
                Intrinsics.checkNotNull(selectedMonth7);
                final String selectedYear7 = activityAllIncomeActivity.selectedYear;
                Intrinsics.checkNotNull(selectedYear7);
                Intrinsics.checkNotNullParameter(category2, "incomeCategory");
                Intrinsics.checkNotNull(database9);
                // Removes every income of that category in the selected month and year, not only
                // the tapped entry.
                database9.budgetDetailDao().deleteCategoryForMonth(category2, selectedMonth7, selectedYear7);
                final IncomeAdapter allIncomesAdapter = activityAllIncomeActivity.allIncomesAdapter;
                if (allIncomesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allIncomesAdapter");
                    throw null;
                }
                // The list drops every row of that category too, so it matches the database.
                allIncomesAdapter.incomes.removeIf(income -> income.category.equals(category2));
                allIncomesAdapter.notifyDataSetChanged();
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database11 = activityAllIncomeActivity.database;
                final String selectedMonth9 = activityAllIncomeActivity.selectedMonth;
                Intrinsics.checkNotNull(selectedMonth9);
                final String selectedYear9 = activityAllIncomeActivity.selectedYear;
                Intrinsics.checkNotNull(selectedYear9);
                Intrinsics.checkNotNull(database11);
                if (database11.budgetDetailDao().getIncomeEntries(selectedMonth9, selectedYear9).isEmpty()) {
                    final AllBudgetsBinding allIncomeBinding = activityAllIncomeActivity.allIncomeBinding;
                    if (allIncomeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allIncomeBinding");
                        throw null;
                    }
                    allIncomeBinding.emptyView.setVisibility(0);
                    final AllBudgetsBinding allIncomeBinding2 = activityAllIncomeActivity.allIncomeBinding;
                    if (allIncomeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allIncomeBinding");
                        throw null;
                    }
                    allIncomeBinding2.recyclerView.setVisibility(4);
                }
                final Dialog deleteDialog3 = activityAllIncomeActivity.deleteDialog;
                Intrinsics.checkNotNull(deleteDialog3);
                deleteDialog3.dismiss();
            }
            break;
            default: {
                // No deletion happens here. The tapped CategoryExpense is handed to the adapter's
                // listener, which decides what follows.
                final ExpenseAdapter expenseAdapter = (ExpenseAdapter)this.target;
                final CategoryExpense categoryExpense = (CategoryExpense)this.payload;
                Intrinsics.checkNotNullParameter(expenseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(categoryExpense, "$expenseDataModel");
                expenseAdapter.listener.onDeleteClick(categoryExpense);
            }
        }
    }

    /**
     * target and payload must match the mode as listed on the class.
     */
    public DeleteItemClickListener(final Object target, final int mode, final Object payload) {
        super();
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }
}
