/*
 * Shows the stored budgets, one row per month and year pair the DAO returns, and lets the user
 * pick one for the home screen. onCreate builds the view, opens the shared database, prepares an
 * editor on the "SavedData" preferences and fills the list once through refreshBudgets. The swipe
 * callback, the back listener and the add-dialog opener are each given this activity, and the
 * adapter calls back into onBudgetItemClick. The pick leaves this screen only through the "month"
 * and "year" preference keys that the other screens read.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.AllBudgetsAdapter;
import app.budget.MonthYearKey;
import app.click.AddBudgetDialogOpener;
import app.click.AllBudgetsDialogClickListener;
import app.click.AllBudgetsSwipeCallback;
import app.listener.OnBudgetItemClickListener;

import databinding.AddIncomeDialogBinding;
import databinding.AllBudgetsBinding;
import databinding.DeleteExpenseDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.List;

/**
 * Lists every month and year that has rows in the database. A tap selects that budget for the
 * home screen, a left swipe offers to delete it, and the add button opens the add-income dialog.
 */
public final class AllBudgetsActivity extends AppCompatActivity implements OnBudgetItemClickListener {
    public static final int REQUEST_CODE = 0;

    /**
     * The clock is read once, when the activity object is constructed, as on the home screen.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final int year = calendar.get(Calendar.YEAR);
    public final int month = calendar.get(Calendar.MONTH);
    public final int day = calendar.get(Calendar.DAY_OF_MONTH);

    /**
     * Null until onCreate sets it. refreshBudgets asserts it with Intrinsics.checkNotNull, which
     * throws NullPointerException, so calling refreshBudgets before onCreate fails at once.
     */
    public BudgetDatabase database;
    public SharedPreferences.Editor prefEditor;
    /**
     * No code in this class assigns the dialog fields or selectedMonth and selectedYear, so they
     * stay null until something else sets them.
     */
    public Dialog addIncomeDialog;
    public AddIncomeDialogBinding addIncomeDialogBinding;
    public Dialog deleteDialog;
    public DeleteExpenseDialogBinding deleteDialogBinding;
    public AllBudgetsAdapter allBudgetsAdapter;
    public AllBudgetsBinding allBudgetsBinding;
    public String selectedMonth;
    public String selectedYear;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        allBudgetsBinding = AllBudgetsBinding.inflate(getLayoutInflater());
        setContentView(allBudgetsBinding.getRoot());
        database = BudgetDatabase.Provider.getInstance(this);
        prefEditor = getSharedPreferences("SavedData", MODE_PRIVATE).edit();
        allBudgetsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list loads before the swipe helper is attached. A later refreshBudgets swaps only
        // the adapter, not the RecyclerView, so the attached swipe handling keeps working after
        // every reload.
        refreshBudgets();
        new ItemTouchHelper(new AllBudgetsSwipeCallback(this)).attachToRecyclerView(allBudgetsBinding.recyclerView);
        allBudgetsBinding.backButton.setOnClickListener(new AllBudgetsDialogClickListener(this, 0));
        allBudgetsBinding.addButton.setOnClickListener(new AddBudgetDialogOpener(this, 0));
    }

    /**
     * Reloads the list from the database; with no budget the empty view shows instead.
     */
    public final void refreshBudgets() {
        Intrinsics.checkNotNull(database);
        List<MonthYearKey> budgets = database.budgetDetailDao().getMonthYearPairs();
        boolean empty = budgets.isEmpty();
        // INVISIBLE rather than GONE keeps the hidden view's space in the layout, so the screen
        // does not shift when the list empties.
        allBudgetsBinding.emptyView.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
        allBudgetsBinding.recyclerView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        // A new adapter is built on every reload instead of changing the old one, so the rows
        // always equal the latest query result.
        allBudgetsAdapter = new AllBudgetsAdapter(budgets, this, this);
        allBudgetsBinding.recyclerView.setAdapter(allBudgetsAdapter);
    }

    /**
     * Selects the tapped budget for the home screen and returns to it.
     */
    @Override
    public final void onBudgetItemClick(int position, List<MonthYearKey> budgets) {
        Intrinsics.checkNotNullParameter(budgets, "budgets");
        Intrinsics.checkNotNull(prefEditor);
        // Each key is written and applied on its own, and apply saves in the background. For a tap
        // at position 2, both values come from budgets.get(2), and finish then returns to the
        // screen that reads these keys.
        prefEditor.putString("month", budgets.get(position).month).apply();
        prefEditor.putString("year", budgets.get(position).year).apply();
        finish();
    }
}
