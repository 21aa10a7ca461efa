/*
 * Shows the incomes recorded for the chosen month and year. onCreate reads the "month" and "year"
 * keys once and keeps them, so a change to those keys while this screen exists is not picked up.
 * onResume only reruns the income query with the stored pair and puts a new IncomeAdapter on the
 * list. The swipe callback, the back listener and the add listener are bound once in onCreate, and
 * each is given this activity.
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

import app.adapter.IncomeAdapter;
import app.click.ActivityClickListener;
import app.click.AllIncomeClickListener;
import app.click.AllIncomeSwipeCallback;

import databinding.AllBudgetsBinding;
import databinding.DeleteIncomeDialogBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the incomes of the month and year selected in the "SavedData" preferences. A left swipe
 * offers to delete a row's category for that month, the add button opens AddIncomeActivity.
 */
public final class AllIncomeActivity extends AppCompatActivity {
    public static final int ENTRY_INDEX = 0;
    public static final int REQUEST_CODE = 0;

    public BudgetDatabase database;
    public String selectedMonth;
    public String selectedYear;
    public IncomeAdapter allIncomesAdapter;
    public AllBudgetsBinding allIncomeBinding;
    public Dialog deleteDialog;
    public DeleteIncomeDialogBinding deleteIncomeDialogBinding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        allIncomeBinding = AllBudgetsBinding.inflate(getLayoutInflater());
        setContentView(allIncomeBinding.getRoot());
        database = BudgetDatabase.Provider.getInstance(this);
        SharedPreferences sharedPreferences = getSharedPreferences("SavedData", MODE_PRIVATE);
        // Read only once, here, unlike AllExpenseActivity, which reads the keys again on every
        // resume.
        selectedMonth = sharedPreferences.getString("month", "");
        selectedYear = sharedPreferences.getString("year", "");
        allIncomeBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The swipe helper stays attached across resumes because onResume replaces only the
        // adapter.
        new ItemTouchHelper(new AllIncomeSwipeCallback(this)).attachToRecyclerView(allIncomeBinding.recyclerView);
        allIncomeBinding.backButton.setOnClickListener(new AllIncomeClickListener(this, 0));
        allIncomeBinding.addButton.setOnClickListener(new ActivityClickListener(1, this));
    }

    /**
     * Shows the month's incomes again each time the screen comes to the front, so an income added
     * on AddIncomeActivity appears on return; with none, the empty view shows instead.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Intrinsics.checkNotNull(database);
        // IncomeAdapter takes only the entry list, with no click listener, unlike the expense and
        // budget adapters.
        allIncomesAdapter = new IncomeAdapter(database.budgetDetailDao().getIncomeEntries(selectedMonth, selectedYear));
        // The empty check reads the adapter's incomes field, which is the list just handed to it,
        // so the check always matches what is shown.
        boolean empty = allIncomesAdapter.incomes.isEmpty();
        allIncomeBinding.emptyView.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
        allIncomeBinding.recyclerView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        allIncomeBinding.recyclerView.setAdapter(allIncomesAdapter);
    }
}
