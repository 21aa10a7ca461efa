/*
 * Sets up the income form and holds the state its click listeners share. onCreate loads the budget
 * period from "SavedData", falling back to the calendar's current year and month name. It moves
 * calendar there, records year, month and day, and fills the date and time fields. It then fills
 * the category dropdown and wires the back, time, date and save buttons to AddIncomeClickListener
 * and AddIncomeSaveListener. The save listener later reads addIncomeBinding, database and
 * calendar, so onCreate must have set them first.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import androidx.appcompat.app.AppCompatActivity;

import app.budget.DateUtils;
import app.click.AddIncomeClickListener;
import app.click.AddIncomeSaveListener;

import databinding.ActivityAddIncomeBinding;
import databinding.DeleteExpenseDialogBinding;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Adds an income to the budget selected in the "SavedData" preferences. The form opens on that
 * month with today's day and time; an income already stored for the same date and category is
 * only added to after the duplicate dialog confirms it.
 */
public final class AddIncomeActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    public String yearText;
    public String monthText;
    /**
     * Shared with the listeners: the date path sets its year and month, and the save path takes
     * the month name and year from it.
     */
    public final Calendar calendar = Calendar.getInstance();
    public int year;
    public int month;
    public int day;
    public ActivityAddIncomeBinding addIncomeBinding;
    public BudgetDatabase database;
    /**
     * Assigned by the save listener when a duplicate is found; null until then.
     */
    public Dialog checkIncomeDialog;
    public DeleteExpenseDialogBinding checkIncomeCategoryBinding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addIncomeBinding = ActivityAddIncomeBinding.inflate(getLayoutInflater());
        setContentView(addIncomeBinding.root);
        database = BudgetDatabase.Provider.getInstance(this);
        SharedPreferences sharedPreferences = getSharedPreferences("SavedData", MODE_PRIVATE);
        yearText = sharedPreferences.getString("year", "");
        // An empty stored year falls back to the calendar's current year as DateUtils formats it.
        if (yearText.isEmpty()) yearText = DateUtils.formatYear(calendar);
        monthText = sharedPreferences.getString("month", "");
        if (monthText.isEmpty()) monthText = DateUtils.formatMonthName(calendar);
        // A name outside MONTHS returns null and skips the move, leaving calendar on the current
        // month. The date listener then throws on the same text.
        Integer monthNumber = getMonthNumber(monthText);
        if (monthNumber != null) {
            // The month goes in counted from zero, so "March" (3) is passed as 2. yearText must be
            // an integer here.
            DateUtils.moveToMonth(calendar, Integer.parseInt(yearText), monthNumber - 1);
        }
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Both texts are formatted from the moved calendar, so the date carries the budget's month
        // with today's day.
        addIncomeBinding.dateText.setText(new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH).format(calendar.getTime()));
        addIncomeBinding.timeText.setText(new SimpleDateFormat("hh:mm aaa", Locale.ENGLISH).format(calendar.getTime()));
        // Suggestions come from the income_category array, each row drawn with
        // drop_down_item_view.
        addIncomeBinding.categoriesList.setAdapter(new ArrayAdapter<>(this, R.layout.drop_down_item_view, getResources().getStringArray(R.array.income_category)));
        // The instance is not kept; it is only constructed with the category field and its icon.
        new DropdownMenuEndIconDelegate(addIncomeBinding.categoriesList, addIncomeBinding.categoryDropdownIcon);
        addIncomeBinding.backButton.setOnClickListener(new AddIncomeClickListener(this, 0));
        addIncomeBinding.timeButton.setOnClickListener(new AddIncomeClickListener(this, 1));
        // The date and save buttons share AddIncomeSaveListener, told apart by mode 0 and 1.
        addIncomeBinding.dateButton.setOnClickListener(new AddIncomeSaveListener(this, 0));
        addIncomeBinding.saveButton.setOnClickListener(new AddIncomeSaveListener(this, 1));
    }

    /**
     * 1 for "January" up to 12 for "December"; any other text gives null.
     */
    public final Integer getMonthNumber(String monthName) {
        // An exact, case-sensitive lookup: "january" or "Jan" gives null.
        int index = Arrays.asList(MONTHS).indexOf(monthName);
        return index < 0 ? null : index + 1;
    }
}
