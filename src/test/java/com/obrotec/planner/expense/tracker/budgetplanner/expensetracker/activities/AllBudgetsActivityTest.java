/*
 * Robolectric tests of the screen that lists budgets, run against the real database and
 * preferences through the ScreenTestSupport helpers. The tests cover the empty view and one row
 * per month, selecting a month for the home screen, the swipe-to-delete dialog with confirm and
 * cancel, and the add-income dialog with its validation and save. The database is reset before and
 * after each test, so every test starts with no rows and leaves none behind.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities;

import static com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.budget.BudgetDao;
import app.entity.TransactionRecord;

@RunWith(RobolectricTestRunner.class)
public class AllBudgetsActivityTest {
    /**
     * Fetched after each reset and used both to seed rows and to check what the screen wrote.
     */
    private BudgetDao dao;

    @Before
    public void openDatabase() {
        resetDatabase();
        dao = dao();
    }

    @After
    public void dropDatabase() {
        resetDatabase();
    }

    /** An expense category row of a month: what makes that month a budget. */
    private void budget(String month, String year) {
        // For "March", "2026" the date becomes "01-Mar-26": the first three letters of the month
        // and the last two digits of the year, in dd-MMM-yy form.
        TransactionRecord r = record("expense", "Food", null, "01-" + month.substring(0, 3) + "-" + year.substring(2),
                month, year, "09:00 AM", "");
        r.budgetPlanned = 600;
        r.amount = 600;
        dao.insert(r);
    }

    private static AllBudgetsActivity open() {
        // setup() runs create, start and resume, so the list has loaded and laid out its rows
        // before the asserts.
        return Robolectric.buildActivity(AllBudgetsActivity.class).setup().get();
    }

    private static String row(AllBudgetsActivity activity, int index) {
        // Indexes laid-out child views, not adapter positions; that is the same thing here because
        // every row fits.
        return text(activity.allBudgetsBinding.recyclerView.getChildAt(index), R.id.budgetNameText);
    }

    @Test
    public void listShowsOneRowPerMonthOrTheEmptyView() {
        AllBudgetsActivity empty = open();
        // With no rows stored, only the empty view shows.
        assertEquals(View.VISIBLE, empty.allBudgetsBinding.emptyView.getVisibility());
        assertEquals(0, empty.allBudgetsBinding.recyclerView.getChildCount());

        budget("March", "2026");
        // Two rows for the same month and year still give one list row, so three inserts make two
        // rows.
        budget("March", "2026");
        budget("April", "2026");
        AllBudgetsActivity activity = open();

        assertEquals(View.INVISIBLE, activity.allBudgetsBinding.emptyView.getVisibility());
        assertEquals(View.VISIBLE, activity.allBudgetsBinding.recyclerView.getVisibility());
        assertEquals(2, activity.allBudgetsBinding.recyclerView.getChildCount());
        // March comes before April in both insertion and calendar order, so this test does not
        // tell which order the list uses.
        assertEquals("March - 2026", row(activity, 0));
        assertEquals("April - 2026", row(activity, 1));
    }

    @Test
    public void tappingARowSelectsThatBudgetOnTheHomeScreen() {
        budget("March", "2026");
        budget("April", "2026");
        // selectMonth returns a preferences editor that this chains onto. commit writes
        // synchronously, so both activities read March and the flag when they are built.
        selectMonth("March", "2026").putBoolean("IncomeDialogCheck", true).commit();
        // Home is built first and its controller kept, so it can be paused and resumed after the
        // selection changes.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        AllBudgetsActivity activity = open();

        // The click goes to the inner allBudgetItemView of the second row (April), not to the
        // row's root.
        activity.allBudgetsBinding.recyclerView.getChildAt(1).findViewById(R.id.allBudgetItemView).performClick();

        assertTrue(activity.isFinishing());
        assertEquals("April", prefs().getString("month", null));
        assertEquals("2026", prefs().getString("year", null));
        // The heading is checked only after a resume, where home picks up the stored month.
        home.pause().resume();
        assertEquals("April - 2026", text(home.get().mainBinding.mainHeading));
    }

    @Test
    public void leftSwipeThenDeleteRemovesThatMonth() {
        budget("March", "2026");
        budget("April", "2026");
        AllBudgetsActivity activity = open();
        RecyclerView list = activity.allBudgetsBinding.recyclerView;

        // swipeLeft drives a left swipe on row 1. The dialog that appears is the activity's own
        // deleteDialog field, which the confirm step below relies on.
        swipeLeft(list, 1);
        assertSame(activity.deleteDialog, ShadowDialog.getLatestDialog());
        assertTrue(activity.deleteDialog.isShowing());
        activity.deleteDialogBinding.confirmCard.performClick();

        assertFalse(activity.deleteDialog.isShowing());
        // Only April's rows are gone; the open list updates in place without reopening the screen.
        assertEquals(1, dao.getMonthYearPairs().size());
        assertEquals("March", dao.getMonthYearPairs().get(0).month);
        assertEquals(1, list.getChildCount());
        assertEquals("March - 2026", row(activity, 0));

        // Deleting the last month empties both the database and the list, and the empty view comes
        // back.
        swipeLeft(list, 0);
        activity.deleteDialogBinding.confirmCard.performClick();

        assertTrue(dao.getMonthYearPairs().isEmpty());
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, activity.allBudgetsBinding.emptyView.getVisibility());
    }

    @Test
    public void leftSwipeThenCancelKeepsTheMonth() {
        budget("March", "2026");
        AllBudgetsActivity activity = open();
        RecyclerView list = activity.allBudgetsBinding.recyclerView;

        swipeLeft(list, 0);
        // A back press leaves the dialog open, so only the two cards can close it.
        activity.deleteDialog.onBackPressed();
        assertTrue(activity.deleteDialog.isShowing());
        activity.deleteDialogBinding.cancelCard.performClick();

        assertFalse(activity.deleteDialog.isShowing());
        assertEquals(1, dao.getMonthYearPairs().size());
        assertEquals(1, list.getChildCount());
        // After cancel the swiped row is returned to its rest position instead of staying slid
        // aside.
        assertEquals(0f, list.getChildAt(0).getTranslationX(), 0f);
        assertEquals("March - 2026", row(activity, 0));
    }

    @Test
    public void addButtonOpensTheIncomeDialogWhichSavesForThePickedMonth() {
        AllBudgetsActivity activity = open();
        // The expected default texts come from the same calendar instant the dialog uses.
        Date now = activity.calendar.getTime();

        activity.allBudgetsBinding.addButton.performClick();
        assertTrue(activity.addIncomeDialog.isShowing());
        assertEquals(new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH).format(now), text(activity.addIncomeDialogBinding.dateText));
        assertEquals(new SimpleDateFormat("hh:mm aaa", Locale.ENGLISH).format(now), text(activity.addIncomeDialogBinding.timeText));

        activity.addIncomeDialogBinding.dateButton.performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 2 means March and the text becomes "15-Mar-26".
        datePicker.updateDate(2026, 2, 15);
        ok(datePicker);
        assertEquals("15-Mar-26", text(activity.addIncomeDialogBinding.dateText));
        activity.addIncomeDialogBinding.timeButton.performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:30 is shown in 12-hour form as "02:30 PM".
        timePicker.updateTime(14, 30);
        ok(timePicker);
        assertEquals("02:30 PM", text(activity.addIncomeDialogBinding.timeText));

        activity.addIncomeDialogBinding.saveButton.performClick();
        // An empty amount is rejected with an error on the field, and the dialog stays open.
        assertEquals("This field can not be blank", activity.addIncomeDialogBinding.amountText.getError().toString());
        assertTrue(activity.addIncomeDialog.isShowing());

        activity.addIncomeDialogBinding.categoriesList.setText("Salary");
        // A lone "." passes the blank check but is not a number, so the error changes; the
        // category is filled so that only the amount is at fault.
        activity.addIncomeDialogBinding.amountText.setText(".");
        activity.addIncomeDialogBinding.saveButton.performClick();
        assertEquals("Enter a valid amount", activity.addIncomeDialogBinding.amountText.getError().toString());
        assertTrue(activity.addIncomeDialog.isShowing());

        activity.addIncomeDialogBinding.amountText.setText("1500");
        // The income is stored under the picked date's month, not the current one, and the
        // selection moves to that month. A month holding only an income then appears as a list
        // row.
        activity.addIncomeDialogBinding.saveButton.performClick();

        assertFalse(activity.addIncomeDialog.isShowing());
        assertEquals(1500.0, dao.getTotalIncome("March", "2026"), 0.0);
        assertEquals("Salary", dao.getIncomeEntries("March", "2026").get(0).category);
        assertEquals("March", prefs().getString("month", null));
        assertEquals("2026", prefs().getString("year", null));
        assertEquals(View.INVISIBLE, activity.allBudgetsBinding.emptyView.getVisibility());
        assertEquals("March - 2026", row(activity, 0));
    }

    @Test
    public void incomeDialogCancelClosesIt() {
        AllBudgetsActivity activity = open();

        activity.allBudgetsBinding.addButton.performClick();
        // Cancel closes the dialog without storing anything.
        activity.addIncomeDialogBinding.cancelButton.performClick();

        assertFalse(activity.addIncomeDialog.isShowing());
        assertTrue(dao.getMonthYearPairs().isEmpty());
    }

    @Test
    public void backButtonClosesTheScreen() {
        AllBudgetsActivity activity = open();

        // The back button finishes the screen.
        activity.allBudgetsBinding.backButton.performClick();

        assertTrue(activity.isFinishing());
    }
}
