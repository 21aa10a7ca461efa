/*
 * Shows the items of one expense category in the chosen period. onCreate takes the category from
 * the launching intent and the month and year from "SavedData", using the current values from
 * DateUtils when they are absent. It also sets the heading and wires the swipe helper and the back
 * and add listeners. onResume calls refreshExpenseList, which queries by category, month and year
 * and installs a new SpecificExpenseAdapter. Because all three keys are fixed in onCreate, every
 * reload uses the same filter.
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

import app.adapter.SpecificExpenseAdapter;
import app.budget.DateUtils;
import app.click.DialogClickListener;
import app.click.SingleExpenseClickListener;
import app.click.SingleExpenseSwipeCallback;

import databinding.DeleteExpenseDialogBinding;
import databinding.SingleExpenseBinding;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the items of one expense category (the "ExpenseCategory" extra) in the month and year
 * selected in the "SavedData" preferences. A left swipe offers to delete an item, the add button
 * opens AddExpenseActivity for a new item of this category.
 */
public final class SingleExpenseActivity extends AppCompatActivity {
    public static final int ENTRY_INDEX = 0;
    public static final int INITIAL_VALUE = 0;

    /**
     * Taken from the intent. Without the extra it is null: the heading then shows no text and the
     * query receives null as its category.
     */
    public String expenseCategory;
    public BudgetDatabase budgetDatabase;
    public String month;
    public String year;
    /**
     * Replaced on every refresh and never updated in place.
     */
    public SpecificExpenseAdapter adapter;
    public SingleExpenseBinding singleExpenseBinding;
    public Dialog deleteDialog;
    public DeleteExpenseDialogBinding deleteDialogBinding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        singleExpenseBinding = SingleExpenseBinding.inflate(getLayoutInflater());
        setContentView(singleExpenseBinding.getRoot());
        budgetDatabase = BudgetDatabase.Provider.getInstance(this);
        expenseCategory = getIntent().getStringExtra("ExpenseCategory");
        SharedPreferences sharedPreferences = getSharedPreferences("SavedData", MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        month = sharedPreferences.getString("month", DateUtils.formatMonthName(calendar));
        // Read once. A later change to these keys takes effect only when this screen is created
        // again.
        year = sharedPreferences.getString("year", DateUtils.formatYear(calendar));
        singleExpenseBinding.headingText.setText(expenseCategory);
        singleExpenseBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        new ItemTouchHelper(new SingleExpenseSwipeCallback(this)).attachToRecyclerView(singleExpenseBinding.recyclerView);
        singleExpenseBinding.backButton.setOnClickListener(new SingleExpenseClickListener(this, 0));
        singleExpenseBinding.addButton.setOnClickListener(new DialogClickListener(2, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on every resume makes an item saved on the add screen appear on return.
        refreshExpenseList();
    }

    /**
     * Loads the category's items again; with none, the empty view shows instead of the list.
     */
    public final void refreshExpenseList() {
        Intrinsics.checkNotNull(budgetDatabase);
        adapter = new SpecificExpenseAdapter(budgetDatabase.budgetDetailDao().getSpecificExpenses(expenseCategory, month, year));
        boolean empty = adapter.expenses.isEmpty();
        singleExpenseBinding.emptyView.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
        // Here the container around the list toggles against the empty view, not the RecyclerView
        // itself as on the other list screens.
        singleExpenseBinding.contentLayout.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        singleExpenseBinding.recyclerView.setAdapter(adapter);
    }
}
