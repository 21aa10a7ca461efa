/*
 * Exercises the expense screens under Robolectric in a March 2026 budget: the category list, the
 * per-category item list and the add screen that both share. Categories are stored as expense rows
 * with a null item and a planned amount, and items as rows with a name and a spent amount. The
 * tests compare what the dao holds with what each list and dialog shows. To follow a screen
 * change, a test takes the intent an activity started and opens its target with that same intent,
 * so extras reach the next screen. Swipe deletions are checked on both the cancel and the confirm
 * path.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities;

import static com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import app.budget.BudgetDao;
import app.entity.TransactionRecord;
import databinding.AddExpenseBinding;

@RunWith(RobolectricTestRunner.class)
public class ExpenseScreensTest {
    /**
     * Error texts the add screen sets on a field for an empty amount or name, and for an amount
     * that does not parse, such as ".".
     */
    private static final String BLANK = "This field can not be blank";
    private static final String INVALID = "Enter a valid amount";
    /**
     * Application context used to build explicit intents for the screens.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Fetched in setup after the reset and used to check what the screens wrote.
     */
    private BudgetDao dao;

    @Before
    public void selectMarch2026() {
        // The month is chosen after the reset, so every screen opened reads March 2026, the month
        // all rows here are stored under.
        resetDatabase();
        selectMonth("March", "2026").commit();
        dao = dao();
    }

    @After
    public void dropDatabase() {
        resetDatabase();
    }

    /**
     * All rows share the expense type, March 2026 and a fixed time; only the category, item and
     * date vary.
     */
    private TransactionRecord row(String category, String item, String date) {
        return record("expense", category, item, date, "March", "2026", "10:00 AM", "");
    }

    /**
     * A category header row: null item, dated the 1st, with the planned figure in both
     * budgetPlanned and amount.
     */
    private void category(String name, double planned) {
        TransactionRecord r = row(name, null, "01-Mar-26");
        r.budgetPlanned = planned;
        r.amount = planned;
        dao.insert(r);
    }

    /**
     * An item row under a category, dated the 5th, with the spent figure in both budgetSpent and
     * amount, plus an optional note.
     */
    private void item(String category, String name, double spent, String note) {
        TransactionRecord r = row(category, name, "05-Mar-26");
        r.budgetSpent = spent;
        r.amount = spent;
        r.note = note;
        dao.insert(r);
    }

    /**
     * Takes the intent that from started, fails unless it targets type, and opens type with that
     * intent so its extras arrive.
     */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static void save(AddExpenseActivity add, String name, String amount) {
        // The name goes into whichever field is visible: the item name field when adding under a
        // category, otherwise the category list. One helper therefore serves both modes, and the
        // save click then runs the screen's checks.
        AddExpenseBinding b = add.addExpenseBinding;
        (b.singleExpenseCategory.getVisibility() == View.VISIBLE ? b.singleExpenseCategory : b.categoriesList).setText(name);
        b.amountText.setText(amount);
        b.saveButton.performClick();
    }

    @Test
    public void categoryListShowsPlannedSpentRemainingAndBar() {
        // With no rows, the list shows its empty view and has no child rows.
        AllExpenseActivity empty = open(AllExpenseActivity.class, new Intent(context, AllExpenseActivity.class));
        assertEquals(View.VISIBLE, empty.allExpenseBinding.emptyView.getVisibility());
        assertEquals(0, empty.allExpenseBinding.recyclerView.getChildCount());

        category("Food", 200);
        item("Food", "Milk", 100, "");
        item("Food", "Bread", 50, "");
        // Food plans 200 and spends 100 + 50 = 150, leaving 50; the bar shows 150 / 200 = 75% in
        // the chart colour.
        AllExpenseActivity list = open(AllExpenseActivity.class, new Intent(context, AllExpenseActivity.class));
        assertEquals(View.INVISIBLE, list.allExpenseBinding.emptyView.getVisibility());
        View row = list.allExpenseBinding.recyclerView.getChildAt(0);
        assertEquals("Food", text(row, R.id.expenseCategoryHeadingText));
        assertEquals("$200.0", text(row, R.id.budgetPlannedText));
        assertEquals("$150.0", text(row, R.id.budgetSpentText));
        assertEquals("$50.0", text(row, R.id.budgetRemainingText));
        TextRoundCornerProgressBar bar = row.findViewById(R.id.lineBarGraph);
        assertEquals(75.0f, bar.getProgress(), 0.001f);
        assertEquals(context.getColor(R.color.bar_chart_color), bar.getProgressColor());
        assertEquals("75.0%", bar.getProgressText());

        // A category with a zero plan but 5 spent is expected to show 0.0% and no progress, rather
        // than a ratio over zero.
        category("Gifts", 0);
        item("Gifts", "Card", 5, "");
        list = open(AllExpenseActivity.class, new Intent(context, AllExpenseActivity.class));
        bar = list.allExpenseBinding.recyclerView.getChildAt(1).findViewById(R.id.lineBarGraph);
        assertEquals("0.0%", bar.getProgressText());
        assertEquals(0f, bar.getProgress(), 0f);
    }

    @Test
    public void swipedCategoryIsDeletedOnlyWhenConfirmed() {
        category("Food", 200);
        item("Food", "Milk", 30, "");
        category("Rent", 500);
        AllExpenseActivity list = open(AllExpenseActivity.class, new Intent(context, AllExpenseActivity.class));
        RecyclerView rows = list.allExpenseBinding.recyclerView;

        // Runs pending main-thread work before each swipe: once after opening and again after the
        // first dialog closes.
        idleMainLooper();
        // Swiping the first row, Food, opens the delete dialog. A back press must not close it,
        // and cancel must keep both categories in the database and on screen.
        swipeLeft(rows, 0);
        list.deleteDialog.onBackPressed();
        assertTrue(list.deleteDialog.isShowing());
        list.deleteExpenseDialogBinding.cancelCard.performClick();
        assertFalse(list.deleteDialog.isShowing());
        assertEquals(2, dao.getCategorySummaries("March", "2026").size());
        assertEquals(2, rows.getChildCount());

        idleMainLooper();
        swipeLeft(rows, 0);
        // Confirming removes the category and every item under it, so Food's items are gone too
        // and Rent moves up to the first row.
        list.deleteExpenseDialogBinding.confirmCard.performClick();
        assertFalse(list.deleteDialog.isShowing());
        assertEquals(1, dao.getCategorySummaries("March", "2026").size());
        assertEquals(0, dao.getSpecificExpenses("Food", "March", "2026").size());
        assertEquals("Rent", text(rows.getChildAt(0), R.id.expenseCategoryHeadingText));
    }

    @Test
    public void addCategoryRefusesBlankAmountAndAddsToExistingOne() {
        AllExpenseActivity list = open(AllExpenseActivity.class, new Intent(context, AllExpenseActivity.class));
        // Adding from the category list opens the add screen in category mode, where the item name
        // field is gone.
        list.allExpenseBinding.addButton.performClick();
        AddExpenseActivity add = next(list, AddExpenseActivity.class);
        assertEquals(View.GONE, add.addExpenseBinding.singleExpenseCategory.getVisibility());

        // A blank amount and an amount of "." both set an error, keep the screen open and write
        // nothing.
        save(add, "Food", "");
        assertEquals(BLANK, add.addExpenseBinding.amountText.getError().toString());
        save(add, "Food", ".");
        assertEquals(INVALID, add.addExpenseBinding.amountText.getError().toString());
        assertFalse(add.isFinishing());
        assertTrue(dao.getCategorySummaries("March", "2026").isEmpty());

        // A valid amount creates the category with that plan and finishes the screen.
        save(add, "Food", "200");
        assertTrue(add.isFinishing());
        assertEquals(200.0, dao.getPlannedByCategory("Food", "March", "2026"), 0.0);

        list.allExpenseBinding.addButton.performClick();
        AddExpenseActivity again = next(list, AddExpenseActivity.class);
        // Saving a name that already exists asks for confirmation first. Confirming adds to the
        // plan, 200 + 50 = 250, and keeps a single Food category.
        save(again, "Food", "50");
        assertTrue(again.dialog.isShowing());
        again.checkIncomeCategoryBinding.confirmCard.performClick();
        assertTrue(again.isFinishing());
        assertEquals(250.0, dao.getPlannedByCategory("Food", "March", "2026"), 0.0);
        assertEquals(1, dao.getCategorySummaries("March", "2026").size());
    }

    @Test
    public void detailsLinkOpensTheCategoryItems() {
        category("Food", 200);
        item("Food", "Pizza", 30, "Friday");
        category("Rent", 500);
        AllExpenseActivity list = open(AllExpenseActivity.class, new Intent(context, AllExpenseActivity.class));

        // The first row's details link opens Food's items; the row shows the stored name, note,
        // spent amount, date and time.
        list.allExpenseBinding.recyclerView.getChildAt(0).findViewById(R.id.details).performClick();
        SingleExpenseActivity food = next(list, SingleExpenseActivity.class);
        assertEquals(View.VISIBLE, food.singleExpenseBinding.contentLayout.getVisibility());
        View row = food.singleExpenseBinding.recyclerView.getChildAt(0);
        assertEquals("Pizza", text(row, R.id.expenseCategoryText));
        assertEquals("Friday", text(row, R.id.expenseNoteText));
        assertEquals("$30.0", text(row, R.id.expenseAmountText));
        assertEquals("05-Mar-26", text(row, R.id.expenseDateText));
        assertEquals("10:00 AM", text(row, R.id.expenseTimeText));

        // Rent has no items, so its screen shows the empty view and no rows.
        list.allExpenseBinding.recyclerView.getChildAt(1).findViewById(R.id.details).performClick();
        SingleExpenseActivity rent = next(list, SingleExpenseActivity.class);
        assertEquals(View.VISIBLE, rent.singleExpenseBinding.emptyView.getVisibility());
        assertEquals(0, rent.singleExpenseBinding.recyclerView.getChildCount());
    }

    @Test
    public void addItemStoresSpentUnderCategoryAndAddsToExistingOne() {
        category("Food", 200);
        // The ExpenseCategory extra names the category whose items the screen lists and adds to;
        // in this mode the add screen hides the category list.
        Intent intent = new Intent(context, SingleExpenseActivity.class).putExtra("ExpenseCategory", "Food");
        SingleExpenseActivity items = open(SingleExpenseActivity.class, intent);
        items.singleExpenseBinding.addButton.performClick();
        AddExpenseActivity add = next(items, AddExpenseActivity.class);
        assertEquals(View.GONE, add.addExpenseBinding.categoriesList.getVisibility());

        // Here a blank name is reported on the item name field, and "." still fails as an amount.
        save(add, "", "30");
        assertEquals(BLANK, add.addExpenseBinding.singleExpenseCategory.getError().toString());
        save(add, "Pizza", ".");
        assertEquals(INVALID, add.addExpenseBinding.amountText.getError().toString());
        assertFalse(add.isFinishing());
        save(add, "Pizza", "30");
        assertTrue(add.isFinishing());

        // A freshly opened category list reflects the new item: spent 30 and remaining 200 - 30 =
        // 170.
        AllExpenseActivity list = open(AllExpenseActivity.class, new Intent(context, AllExpenseActivity.class));
        View row = list.allExpenseBinding.recyclerView.getChildAt(0);
        assertEquals("$30.0", text(row, R.id.budgetSpentText));
        assertEquals("$170.0", text(row, R.id.budgetRemainingText));

        items.singleExpenseBinding.addButton.performClick();
        AddExpenseActivity again = next(items, AddExpenseActivity.class);
        // Adding the same item name again is confirmed and merged: spent becomes 30 + 20 = 50
        // under one item, and the category plan stays 200.
        save(again, "Pizza", "20");
        again.checkIncomeCategoryBinding.confirmCard.performClick();
        assertEquals(50.0, dao.getSpentByCategory("Food", "March", "2026"), 0.0);
        assertEquals(1, dao.getSpecificExpenses("Food", "March", "2026").size());
        assertEquals(200.0, dao.getPlannedByCategory("Food", "March", "2026"), 0.0);
    }

    @Test
    public void swipedItemIsDeletedOnlyWhenConfirmed() {
        category("Food", 200);
        item("Food", "Milk", 10, "");
        item("Food", "Bread", 5, "");
        Intent intent = new Intent(context, SingleExpenseActivity.class).putExtra("ExpenseCategory", "Food");
        SingleExpenseActivity items = open(SingleExpenseActivity.class, intent);

        idleMainLooper();
        // Position 1 is Bread, the second item. Back and cancel leave both rows, and confirming
        // removes only Bread, so Milk is the one row left.
        swipeLeft(items.singleExpenseBinding.recyclerView, 1);
        items.deleteDialog.onBackPressed();
        assertTrue(items.deleteDialog.isShowing());
        items.deleteDialogBinding.cancelCard.performClick();
        assertFalse(items.deleteDialog.isShowing());
        assertEquals(2, items.singleExpenseBinding.recyclerView.getChildCount());

        idleMainLooper();
        swipeLeft(items.singleExpenseBinding.recyclerView, 1);
        items.deleteDialogBinding.confirmCard.performClick();
        assertEquals(1, dao.getSpecificExpenses("Food", "March", "2026").size());
        assertEquals(1, items.singleExpenseBinding.recyclerView.getChildCount());
        assertEquals("Milk", text(items.singleExpenseBinding.recyclerView.getChildAt(0), R.id.expenseCategoryText));
    }

    @Test
    public void datePickerKeepsToBudgetMonthTimeIsWrittenAndBackCloses() {
        // Opened without extras, the add screen defaults its date to a day in the budget month,
        // March 2026.
        AddExpenseActivity add = open(AddExpenseActivity.class, new Intent(context, AddExpenseActivity.class));
        assertTrue(text(add.addExpenseBinding.dateText).endsWith("-Mar-26"));

        add.addExpenseBinding.dateButton.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        ZoneId zone = ZoneId.systemDefault();
        // The picker is bounded to the budget month, 1 to 31 March. The bounds are compared in the
        // system zone because the limits are epoch milliseconds.
        assertEquals(LocalDate.of(2026, 3, 1), Instant.ofEpochMilli(date.getDatePicker().getMinDate()).atZone(zone).toLocalDate());
        assertEquals(LocalDate.of(2026, 3, 31), Instant.ofEpochMilli(date.getDatePicker().getMaxDate()).atZone(zone).toLocalDate());
        // Months are zero-based in the picker, so 2 means March; confirming writes the date as
        // "14-Mar-26".
        date.updateDate(2026, 2, 14);
        ok(date);
        assertEquals("14-Mar-26", text(add.addExpenseBinding.dateText));
        add.addExpenseBinding.dateButton.performClick();
        date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Reopened after a pick, the upper bound is still the last day of the month, not the
        // picked date.
        assertEquals(LocalDate.of(2026, 3, 31), Instant.ofEpochMilli(date.getDatePicker().getMaxDate()).atZone(zone).toLocalDate());
        date.dismiss();

        add.addExpenseBinding.timeButton.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // A 24-hour time of 14:05 is written as "02:05 PM".
        time.updateTime(14, 5);
        ok(time);
        assertEquals("02:05 PM", text(add.addExpenseBinding.timeText));

        // Each screen's back button finishes it; the item screen is opened here without a category
        // extra.
        add.addExpenseBinding.backButton.performClick();
        assertTrue(add.isFinishing());
        AllExpenseActivity list = open(AllExpenseActivity.class, new Intent(context, AllExpenseActivity.class));
        list.allExpenseBinding.backButton.performClick();
        assertTrue(list.isFinishing());
        SingleExpenseActivity items = open(SingleExpenseActivity.class, new Intent(context, SingleExpenseActivity.class));
        items.singleExpenseBinding.backButton.performClick();
        assertTrue(items.isFinishing());
    }
}
