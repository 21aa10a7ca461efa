/*
 * Sets up the add-expense form. It loads the budget's year and month from "SavedData", falling
 * back to the calendar's current year and month name. It then moves the calendar there and fills
 * the date and time fields from it. The calendar, the year, month and day fields and the binding
 * are public so that AddExpenseClickListener and AddExpenseSaveListener can read and change them
 * after onCreate.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import androidx.appcompat.app.AppCompatActivity;

import app.budget.DateUtils;
import app.click.AddExpenseClickListener;
import app.click.AddExpenseSaveListener;

import databinding.AddExpenseBinding;
import databinding.DeleteExpenseDialogBinding;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Adds to the budget selected in the "SavedData" preferences either an expense category with its
 * planned amount ("AddExpense" extra 0) or an item of the category in the "ExpenseCategory" extra
 * with the amount spent (1). The form opens on the budget's month with today's day and time.
 */
public final class AddExpenseActivity extends AppCompatActivity {
    /**
     * English month names in calendar order; parseMonth's result depends on this order and on the
     * exact spelling.
     */
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    public String yearText;
    public String monthText;
    /**
     * Starts at the current moment and keeps that time of day, which the time field shows.
     */
    public final Calendar calendar = Calendar.getInstance();
    public int year;
    public int month;
    public int day;
    public AddExpenseBinding addExpenseBinding;
    public BudgetDatabase budgetDatabase;
    public Dialog dialog;
    public DeleteExpenseDialogBinding checkIncomeCategoryBinding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addExpenseBinding = AddExpenseBinding.inflate(getLayoutInflater());
        setContentView(addExpenseBinding.getRoot());
        budgetDatabase = BudgetDatabase.Provider.getInstance(this);
        SharedPreferences sharedPreferences = getSharedPreferences("SavedData", MODE_PRIVATE);
        yearText = sharedPreferences.getString("year", "");
        // An empty stored year falls back to the calendar's year as DateUtils formats it.
        if (yearText.isEmpty()) yearText = DateUtils.formatYear(calendar);
        monthText = sharedPreferences.getString("month", "");
        if (monthText.isEmpty()) monthText = DateUtils.formatMonthName(calendar);
        // A name that is not in MONTHS gives null and leaves the calendar on the current month.
        Integer monthNumber = parseMonth(monthText);
        if (monthNumber != null) {
            // yearText must parse as an integer here. The month goes in counted from zero, so
            // March (3) is passed as 2.
            DateUtils.moveToMonth(calendar, Integer.parseInt(yearText), monthNumber - 1);
        }
        // Read after the move, so these three fields match the calendar.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Two-digit day, short English month name and two-digit year, separated by dashes.
        addExpenseBinding.dateText.setText(new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH).format(calendar.getTime()));
        // A 12-hour clock with an AM/PM marker.
        addExpenseBinding.timeText.setText(new SimpleDateFormat("hh:mm aaa", Locale.ENGLISH).format(calendar.getTime()));
        // A missing extra reads as 0, which shows the category form and hides the single-category
        // view.
        if (getIntent().getIntExtra("AddExpense", 0) == 1) {
            addExpenseBinding.categoriesList.setVisibility(View.GONE);
        } else {
            addExpenseBinding.singleExpenseCategory.setVisibility(View.GONE);
        }
        addExpenseBinding.backButton.setOnClickListener(new AddExpenseClickListener(this, 0));
        addExpenseBinding.timeButton.setOnClickListener(new AddExpenseClickListener(this, 1));
        // The date and save buttons share AddExpenseSaveListener, told apart by 0 and 1.
        addExpenseBinding.dateButton.setOnClickListener(new AddExpenseSaveListener(this, 0));
        addExpenseBinding.saveButton.setOnClickListener(new AddExpenseSaveListener(this, 1));
    }

    /**
     * 1 for "January" up to 12 for "December"; any other text gives null.
     */
    public final Integer parseMonth(String monthName) {
        // An exact, case-sensitive match against MONTHS.
        int index = Arrays.asList(MONTHS).indexOf(monthName);
        return index < 0 ? null : index + 1;
    }
}
