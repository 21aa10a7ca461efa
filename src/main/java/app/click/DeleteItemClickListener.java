/*
 * Runs a delete when a confirm button is pressed, for three list screens and for expense rows,
 * with mode choosing which. Target and payload are plain Objects cast per mode: modes 0, 1 and 2
 * expect an AllBudgetsActivity, AllExpenseActivity or AllIncomeActivity plus the row's
 * RecyclerView.ViewHolder, and any other mode expects an ExpenseAdapter plus a CategoryExpense.
 * The three screen modes follow one order: find the row's key by querying the database at the
 * holder's adapter position, delete in the database, remove from the adapter list and redraw, show
 * the empty view if a fresh query returns nothing, then dismiss the screen's delete dialog. A
 * target or payload of the wrong type fails with a ClassCastException at the first cast.
 */
package app.click;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AllBudgetsAdapter;
import app.adapter.ExpenseAdapter;
import app.adapter.IncomeAdapter;
import app.budget.CategoryExpense;
import app.budget.MonthYearKey;
import databinding.AllBudgetsBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Each instance keeps its holder rather than a fixed index, so the row deleted is the one at the
 * holder's adapter position when the click happens.
 */
public final class DeleteItemClickListener implements android.view.View.OnClickListener {

    /**
     * 0 deletes a month, 1 an expense category and 2 an income category; every other value
     * forwards to the adapter's listener.
     */
    public final int mode;
    /**
     * An activity for modes 0 to 2, or an ExpenseAdapter for every other mode.
     */
    public final Object target;
    /**
     * The row's ViewHolder for modes 0 to 2, or a CategoryExpense for every other mode.
     */
    public final Object payload;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            // Budget screen: deletes the whole month and year shown in the tapped row.
            case 0: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity allBudgetsActivity = (com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllBudgetsActivity)this.target;
                final RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.payload;
                Intrinsics.checkNotNullParameter(allBudgetsActivity, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database = allBudgetsActivity.database;
                Intrinsics.checkNotNull(database);
                // The row is matched to its key by querying the database again, so this depends on
                // getMonthYearPairs returning rows in the order the adapter shows them.
                final List<MonthYearKey> monthYearKeys = database.budgetDetailDao().getMonthYearPairs();
                // The key must be read before deleteByMonth, since after the delete the same
                // position would name the next month. The pair is also left on the activity as
                // selectedMonth and selectedYear.
                allBudgetsActivity.selectedMonth = monthYearKeys.get(viewHolder.getAdapterPosition()).month;
                allBudgetsActivity.selectedYear = monthYearKeys.get(viewHolder.getAdapterPosition()).year;
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database2 = allBudgetsActivity.database;
                final String selectedMonth = allBudgetsActivity.selectedMonth;
                Intrinsics.checkNotNull(selectedMonth);
                final String selectedYear = allBudgetsActivity.selectedYear;
                Intrinsics.checkNotNull(selectedYear);
                Intrinsics.checkNotNull(database2);
                database2.budgetDetailDao().deleteByMonth(selectedMonth, selectedYear);
                final AllBudgetsAdapter allBudgetsAdapter = allBudgetsActivity.allBudgetsAdapter;
                if (allBudgetsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allBudgetsAdapter");
                    throw null;
                }
                // The adapter list changes only after the database; notifyDataSetChanged has not
                // yet run, so the holder's position still points at the deleted row, and the call
                // after the removal redraws every row.
                allBudgetsAdapter.budgets.remove(viewHolder.getAdapterPosition());
                allBudgetsAdapter.notifyDataSetChanged();
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database3 = allBudgetsActivity.database;
                Intrinsics.checkNotNull(database3);
                // Emptiness is judged by a fresh database query, not by the adapter list; when no
                // month is left, the empty view takes the list's place.
                if (database3.budgetDetailDao().getMonthYearPairs().isEmpty()) {
                    final AllBudgetsBinding allBudgetsBinding = allBudgetsActivity.allBudgetsBinding;
                    if (allBudgetsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allBudgetsBinding");
                        throw null;
                    }
                    // INVISIBLE, not GONE, so the hidden list still keeps its layout space.
                    allBudgetsBinding.emptyView.setVisibility(android.view.View.VISIBLE);
                    final AllBudgetsBinding allBudgetsBinding2 = allBudgetsActivity.allBudgetsBinding;
                    if (allBudgetsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allBudgetsBinding");
                        throw null;
                    }
                    allBudgetsBinding2.recyclerView.setVisibility(android.view.View.INVISIBLE);
                }
                final Dialog deleteDialog = allBudgetsActivity.deleteDialog;
                Intrinsics.checkNotNull(deleteDialog);
                // The delete dialog is dismissed whether or not the list became empty;
                // checkNotNull throws if the dialog was never created.
                deleteDialog.dismiss();
            }
            break;
            // Expense screen: follows the same steps within the selected month and year already
            // set on the activity, and position 2 names the category of the third summary from
            // getCategorySummaries.
            case 1: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllExpenseActivity allExpenseActivity = (com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllExpenseActivity)this.target;
                final RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.payload;
                Intrinsics.checkNotNullParameter(allExpenseActivity, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database = allExpenseActivity.database;
                final String selectedMonth = allExpenseActivity.selectedMonth;
                Intrinsics.checkNotNull(selectedMonth);
                final String selectedYear = allExpenseActivity.selectedYear;
                Intrinsics.checkNotNull(selectedYear);
                Intrinsics.checkNotNull(database);
                final String expenseCategory = database.budgetDetailDao().getCategorySummaries(selectedMonth, selectedYear).get(viewHolder.getAdapterPosition()).category;
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database2 = allExpenseActivity.database;
                final String deleteMonth = allExpenseActivity.selectedMonth;
                Intrinsics.checkNotNull(deleteMonth);
                final String deleteYear = allExpenseActivity.selectedYear;
                Intrinsics.checkNotNull(deleteYear);
                Intrinsics.checkNotNullParameter(expenseCategory, "expenseCategory");
                Intrinsics.checkNotNull(database2);
                // The delete is keyed by the category plus the selected month and year.
                database2.budgetDetailDao().deleteByCategory(expenseCategory, deleteMonth, deleteYear);
                final ExpenseAdapter allExpensesAdapter = allExpenseActivity.allExpensesAdapter;
                if (allExpensesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allExpensesAdapter");
                    throw null;
                }
                // Exactly one entry, the one at the holder's position, leaves the expenses list
                // here, while the income branch filters by category instead.
                allExpensesAdapter.expenses.remove(viewHolder.getAdapterPosition());
                allExpensesAdapter.notifyDataSetChanged();
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database3 = allExpenseActivity.database;
                final String recheckMonth = allExpenseActivity.selectedMonth;
                Intrinsics.checkNotNull(recheckMonth);
                final String recheckYear = allExpenseActivity.selectedYear;
                Intrinsics.checkNotNull(recheckYear);
                Intrinsics.checkNotNull(database3);
                // Re-queries the summaries for the same month and year to decide whether to show
                // the empty view.
                if (database3.budgetDetailDao().getCategorySummaries(recheckMonth, recheckYear).isEmpty()) {
                    final AllBudgetsBinding allExpenseBinding = allExpenseActivity.allExpenseBinding;
                    if (allExpenseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allExpenseBinding");
                        throw null;
                    }
                    allExpenseBinding.emptyView.setVisibility(android.view.View.VISIBLE);
                    final AllBudgetsBinding allExpenseBinding2 = allExpenseActivity.allExpenseBinding;
                    if (allExpenseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allExpenseBinding");
                        throw null;
                    }
                    allExpenseBinding2.recyclerView.setVisibility(android.view.View.INVISIBLE);
                }
                final Dialog deleteDialog = allExpenseActivity.deleteDialog;
                Intrinsics.checkNotNull(deleteDialog);
                deleteDialog.dismiss();
            }
            break;
            // Income screen: the category is taken from getIncomeEntries at the holder's position,
            // and deleteCategoryForMonth then runs with that category and the selected month and
            // year.
            case 2: {
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllIncomeActivity allIncomeActivity = (com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllIncomeActivity)this.target;
                final RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.payload;
                Intrinsics.checkNotNullParameter(allIncomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database = allIncomeActivity.database;
                final String selectedMonth = allIncomeActivity.selectedMonth;
                Intrinsics.checkNotNull(selectedMonth);
                final String selectedYear = allIncomeActivity.selectedYear;
                Intrinsics.checkNotNull(selectedYear);
                Intrinsics.checkNotNull(database);
                final String incomeCategory = database.budgetDetailDao().getIncomeEntries(selectedMonth, selectedYear).get(viewHolder.getAdapterPosition()).category;
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database2 = allIncomeActivity.database;
                final String deleteMonth = allIncomeActivity.selectedMonth;
                Intrinsics.checkNotNull(deleteMonth);
                final String deleteYear = allIncomeActivity.selectedYear;
                Intrinsics.checkNotNull(deleteYear);
                Intrinsics.checkNotNullParameter(incomeCategory, "incomeCategory");
                Intrinsics.checkNotNull(database2);
                database2.budgetDetailDao().deleteCategoryForMonth(incomeCategory, deleteMonth, deleteYear);
                final IncomeAdapter allIncomesAdapter = allIncomeActivity.allIncomesAdapter;
                if (allIncomesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allIncomesAdapter");
                    throw null;
                }
                // The list drops every row of that category too, so it matches the database.
                allIncomesAdapter.incomes.removeIf(income -> income.category.equals(incomeCategory));
                // The whole list is redrawn because removeIf can drop several rows at once; three
                // entries that share the category all go in one call.
                allIncomesAdapter.notifyDataSetChanged();
                final com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase database3 = allIncomeActivity.database;
                final String recheckMonth = allIncomeActivity.selectedMonth;
                Intrinsics.checkNotNull(recheckMonth);
                final String recheckYear = allIncomeActivity.selectedYear;
                Intrinsics.checkNotNull(recheckYear);
                Intrinsics.checkNotNull(database3);
                // The empty view appears only when the database has no income entries left for
                // that month and year.
                if (database3.budgetDetailDao().getIncomeEntries(recheckMonth, recheckYear).isEmpty()) {
                    final AllBudgetsBinding allIncomeBinding = allIncomeActivity.allIncomeBinding;
                    if (allIncomeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allIncomeBinding");
                        throw null;
                    }
                    allIncomeBinding.emptyView.setVisibility(android.view.View.VISIBLE);
                    final AllBudgetsBinding allIncomeBinding2 = allIncomeActivity.allIncomeBinding;
                    if (allIncomeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allIncomeBinding");
                        throw null;
                    }
                    allIncomeBinding2.recyclerView.setVisibility(android.view.View.INVISIBLE);
                }
                final Dialog deleteDialog = allIncomeActivity.deleteDialog;
                Intrinsics.checkNotNull(deleteDialog);
                deleteDialog.dismiss();
            }
            break;
            // Expense-row mode: no database or dialog work happens here; the CategoryExpense is
            // handed to the adapter's listener, and onDeleteClick there does the rest.
            default: {
                final ExpenseAdapter expenseAdapter = (ExpenseAdapter)this.target;
                final CategoryExpense categoryExpense = (CategoryExpense)this.payload;
                Intrinsics.checkNotNullParameter(expenseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(categoryExpense, "$expenseDataModel");
                expenseAdapter.listener.onDeleteClick(categoryExpense);
            }
        }
    }

    /**
     * The arguments come in the order target, mode, payload; the types of target and payload must
     * match the mode, since onClick casts them without checking.
     */
    public DeleteItemClickListener(final Object target, final int mode, final Object payload) {
        super();
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }
}
