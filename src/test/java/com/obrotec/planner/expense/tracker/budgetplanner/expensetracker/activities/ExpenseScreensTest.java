package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    private static final String BLANK = "This field can not be blank";
    private final Context context = RuntimeEnvironment.getApplication();
    private BudgetDao dao;

    @Before
    public void selectMarch2026() {
        BudgetDatabase.instance = null;
        context.getSharedPreferences("SavedData", Context.MODE_PRIVATE).edit()
                .putString("month", "March").putString("year", "2026").commit();
        dao = BudgetDatabase.Provider.getInstance(context).budgetDetailDao();
    }

    @After
    public void dropDatabase() {
        BudgetDatabase.instance = null;
    }

    private TransactionRecord row(String category, String item, String date) {
        TransactionRecord r = new TransactionRecord();
        r.category = category;
        r.specificCategory = item;
        r.fullDate = date;
        r.date = date;
        r.time = "10:00 AM";
        r.note = "";
        r.type = "expense";
        r.month = "March";
        r.year = "2026";
        return r;
    }

    private void category(String name, double planned) {
        TransactionRecord r = row(name, null, "01-Mar-26");
        r.budgetPlanned = planned;
        r.amount = planned;
        dao.insert(r);
    }

    private void item(String category, String name, double spent, String note) {
        TransactionRecord r = row(category, name, "05-Mar-26");
        r.budgetSpent = spent;
        r.amount = spent;
        r.note = note;
        dao.insert(r);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Drags a row of the list leftwards across its whole width, as a finger does. */
    private static void swipeLeft(RecyclerView list, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(index);
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getRight() - 2;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {x, x - 40, 1, 1};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], xs[i], y, 0);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static void save(AddExpenseActivity add, String name, String amount) {
        AddExpenseBinding b = add.addExpenseBinding;
        (b.singleExpenseCategory.getVisibility() == View.VISIBLE ? b.singleExpenseCategory : b.categoriesList).setText(name);
        b.amountText.setText(amount);
        b.saveButton.performClick();
    }

    @Test
    public void categoryListShowsPlannedSpentRemainingAndBar() {
        AllExpenseActivity empty = open(AllExpenseActivity.class, new Intent(context, AllExpenseActivity.class));
        assertEquals(View.VISIBLE, empty.allExpenseBinding.emptyView.getVisibility());
        assertEquals(0, empty.allExpenseBinding.recyclerView.getChildCount());

        category("Food", 200);
        item("Food", "Milk", 100, "");
        item("Food", "Bread", 50, "");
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
    }

    @Test
    public void swipedCategoryIsDeletedOnlyWhenConfirmed() {
        category("Food", 200);
        item("Food", "Milk", 30, "");
        category("Rent", 500);
        AllExpenseActivity list = open(AllExpenseActivity.class, new Intent(context, AllExpenseActivity.class));
        RecyclerView rows = list.allExpenseBinding.recyclerView;

        swipeLeft(rows, 0);
        assertTrue(list.deleteDialog.isShowing());
        list.deleteExpenseDialogBinding.cancelCard.performClick();
        assertFalse(list.deleteDialog.isShowing());
        assertEquals(2, dao.getCategorySummaries("March", "2026").size());
        assertEquals(2, rows.getChildCount());

        swipeLeft(rows, 0);
        list.deleteExpenseDialogBinding.confirmCard.performClick();
        assertFalse(list.deleteDialog.isShowing());
        assertEquals(1, dao.getCategorySummaries("March", "2026").size());
        assertEquals(0, dao.getSpecificExpenses("Food", "March", "2026").size());
        assertEquals("Rent", text(rows.getChildAt(0), R.id.expenseCategoryHeadingText));
    }

    @Test
    public void addCategoryRefusesBlankAmountAndAddsToExistingOne() {
        AllExpenseActivity list = open(AllExpenseActivity.class, new Intent(context, AllExpenseActivity.class));
        list.allExpenseBinding.addButton.performClick();
        AddExpenseActivity add = next(list, AddExpenseActivity.class);
        assertEquals(View.GONE, add.addExpenseBinding.singleExpenseCategory.getVisibility());

        save(add, "Food", "");
        assertEquals(BLANK, add.addExpenseBinding.amountText.getError().toString());
        assertTrue(dao.getCategorySummaries("March", "2026").isEmpty());

        save(add, "Food", "200");
        assertTrue(add.isFinishing());
        assertEquals(200.0, dao.getPlannedByCategory("Food", "March", "2026"), 0.0);

        list.allExpenseBinding.addButton.performClick();
        AddExpenseActivity again = next(list, AddExpenseActivity.class);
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

        list.allExpenseBinding.recyclerView.getChildAt(0).findViewById(R.id.details).performClick();
        SingleExpenseActivity food = next(list, SingleExpenseActivity.class);
        assertEquals(View.VISIBLE, food.singleExpenseBinding.contentLayout.getVisibility());
        View row = food.singleExpenseBinding.recyclerView.getChildAt(0);
        assertEquals("Pizza", text(row, R.id.expenseCategoryText));
        assertEquals("Friday", text(row, R.id.expenseNoteText));
        assertEquals("$30.0", text(row, R.id.expenseAmountText));
        assertEquals("05-Mar-26", text(row, R.id.expenseDateText));
        assertEquals("10:00 AM", text(row, R.id.expenseTimeText));

        list.allExpenseBinding.recyclerView.getChildAt(1).findViewById(R.id.details).performClick();
        SingleExpenseActivity rent = next(list, SingleExpenseActivity.class);
        assertEquals(View.VISIBLE, rent.singleExpenseBinding.emptyView.getVisibility());
        assertEquals(0, rent.singleExpenseBinding.recyclerView.getChildCount());
    }

    @Test
    public void addItemStoresSpentUnderCategoryAndAddsToExistingOne() {
        category("Food", 200);
        Intent intent = new Intent(context, SingleExpenseActivity.class).putExtra("ExpenseCategory", "Food");
        SingleExpenseActivity items = open(SingleExpenseActivity.class, intent);
        items.singleExpenseBinding.addButton.performClick();
        AddExpenseActivity add = next(items, AddExpenseActivity.class);
        assertEquals(View.GONE, add.addExpenseBinding.categoriesList.getVisibility());

        save(add, "", "30");
        assertEquals(BLANK, add.addExpenseBinding.singleExpenseCategory.getError().toString());
        save(add, "Pizza", "30");
        assertTrue(add.isFinishing());

        AllExpenseActivity list = open(AllExpenseActivity.class, new Intent(context, AllExpenseActivity.class));
        View row = list.allExpenseBinding.recyclerView.getChildAt(0);
        assertEquals("$30.0", text(row, R.id.budgetSpentText));
        assertEquals("$170.0", text(row, R.id.budgetRemainingText));

        items.singleExpenseBinding.addButton.performClick();
        AddExpenseActivity again = next(items, AddExpenseActivity.class);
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

        swipeLeft(items.singleExpenseBinding.recyclerView, 1);
        items.deleteDialogBinding.cancelCard.performClick();
        assertFalse(items.deleteDialog.isShowing());
        assertEquals(2, items.singleExpenseBinding.recyclerView.getChildCount());

        swipeLeft(items.singleExpenseBinding.recyclerView, 1);
        items.deleteDialogBinding.confirmCard.performClick();
        assertEquals(1, dao.getSpecificExpenses("Food", "March", "2026").size());
        assertEquals(1, items.singleExpenseBinding.recyclerView.getChildCount());
        assertEquals("Milk", text(items.singleExpenseBinding.recyclerView.getChildAt(0), R.id.expenseCategoryText));
    }

    @Test
    public void datePickerKeepsToBudgetMonthTimeIsWrittenAndBackCloses() {
        AddExpenseActivity add = open(AddExpenseActivity.class, new Intent(context, AddExpenseActivity.class));
        assertTrue(add.addExpenseBinding.dateText.getText().toString().endsWith("-Mar-26"));

        add.addExpenseBinding.dateButton.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        ZoneId zone = ZoneId.systemDefault();
        assertEquals(LocalDate.of(2026, 3, 1), Instant.ofEpochMilli(date.getDatePicker().getMinDate()).atZone(zone).toLocalDate());
        assertEquals(LocalDate.of(2026, 3, 31), Instant.ofEpochMilli(date.getDatePicker().getMaxDate()).atZone(zone).toLocalDate());
        date.updateDate(2026, 2, 14);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("14-Mar-26", add.addExpenseBinding.dateText.getText().toString());
        add.addExpenseBinding.dateButton.performClick();
        date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(LocalDate.of(2026, 3, 31), Instant.ofEpochMilli(date.getDatePicker().getMaxDate()).atZone(zone).toLocalDate());
        date.dismiss();

        add.addExpenseBinding.timeButton.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02:05 PM", add.addExpenseBinding.timeText.getText().toString());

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
