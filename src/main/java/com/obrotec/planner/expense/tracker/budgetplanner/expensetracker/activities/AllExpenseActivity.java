/*
 * Shows each expense category of the chosen month and year with its amounts, and leads to a
 * category's items. onCreate sets up the view, the database, the layout manager, the swipe helper
 * and the buttons, but loads nothing. onResume reads "month" and "year" from "SavedData", using
 * the current month and year formatted by DateUtils when a key is missing. It then queries the
 * category summaries and installs a new ExpenseAdapter. The adapter reports a row's details link
 * through onDeleteClick, which passes the category name on to SingleExpenseActivity.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.ExpenseAdapter;
import app.budget.CategoryExpense;
import app.budget.DateUtils;
import app.click.ActivityClickListener;
import app.click.AllExpenseClickListener;
import app.click.AllExpenseSwipeCallback;
import app.listener.OnExpenseItemClickListener;

import databinding.AllBudgetsBinding;
import databinding.DeleteExpenseDialogBinding;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the expense categories of the month and year selected in the "SavedData" preferences with
 * their planned, spent and remaining amounts. A left swipe offers to delete a category, the add
 * button opens AddExpenseActivity for a new category, a row's details link opens its items.
 */
public final class AllExpenseActivity extends AppCompatActivity implements OnExpenseItemClickListener {
    public static final int ENTRY_INDEX = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * Set in onCreate. The assertion in onResume holds because onCreate always runs before
     * onResume.
     */
    public BudgetDatabase database;
    public String selectedMonth;
    public String selectedYear;
    public ExpenseAdapter allExpensesAdapter;
    public AllBudgetsBinding allExpenseBinding;
    /**
     * No code in this class assigns these dialog fields.
     */
    public Dialog deleteDialog;
    public DeleteExpenseDialogBinding deleteExpenseDialogBinding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        allExpenseBinding = AllBudgetsBinding.inflate(getLayoutInflater());
        setContentView(allExpenseBinding.getRoot());
        database = BudgetDatabase.Provider.getInstance(this);
        allExpenseBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Attached once here. Each onResume swaps only the adapter, so the swipe handling stays on
        // the same RecyclerView.
        new ItemTouchHelper(new AllExpenseSwipeCallback(this)).attachToRecyclerView(allExpenseBinding.recyclerView);
        allExpenseBinding.backButton.setOnClickListener(new AllExpenseClickListener(this, 1));
        allExpenseBinding.addButton.setOnClickListener(new ActivityClickListener(0, this));
    }

    /**
     * Reads the selected month again and shows its categories each time the screen comes to the
     * front, so a category added or changed elsewhere appears on return; with none, the empty view.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getSharedPreferences("SavedData", MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        // The fallback applies only when the key is absent. A stored value always wins, so the
        // list shows whichever budget AllBudgetsActivity last selected.
        selectedMonth = sharedPreferences.getString("month", DateUtils.formatMonthName(calendar));
        selectedYear = sharedPreferences.getString("year", DateUtils.formatYear(calendar));
        Intrinsics.checkNotNull(database);
        // The query result goes straight into the adapter. Its expenses field is then read back
        // for the empty check, so both see the same list.
        allExpensesAdapter = new ExpenseAdapter(database.budgetDetailDao().getCategorySummaries(selectedMonth, selectedYear), this, this);
        boolean empty = allExpensesAdapter.expenses.isEmpty();
        allExpenseBinding.emptyView.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
        allExpenseBinding.recyclerView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        allExpenseBinding.recyclerView.setAdapter(allExpensesAdapter);
    }

    /**
     * The details link of a row: opens the items of that category.
     */
    @Override
    public final void onDeleteClick(CategoryExpense expense) {
        Intent intent = new Intent(this, SingleExpenseActivity.class);
        // Only the category name travels in the extra. SingleExpenseActivity reads month and year
        // again from the same preferences, so both screens use the same period.
        intent.putExtra("ExpenseCategory", expense.category);
        startActivity(intent);
    }
}
