/*
 * Checks the dao's queries, updates, existence checks and deletes on real rows, with each test
 * starting from a deleted database file. All rows go through one insert helper with a fixed date,
 * year 2024, time 10:00 AM and note n. List queries are compared as whole lists, so both the
 * equality of the value types and the order of rows matter. The last test writes its own file with
 * another table shape and expects the dao to refuse it.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database;

import static com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.budget.BudgetDao;
import app.budget.CategoryExpense;
import app.budget.IncomeEntry;
import app.budget.MonthYearKey;
import app.budget.SingleExpense;
import app.budget.TransactionEntry;
import app.entity.TransactionRecord;

@RunWith(RobolectricTestRunner.class)
public class BudgetDatabaseTest {
    private static final String DAY = "05-Mar-24";
    private final Context context = RuntimeEnvironment.getApplication();
    private BudgetDao dao;

    @Before
    public void open() {
        // Calls the @After method too, so a database left by another test class is gone before
        // this one starts.
        reset();
        dao = dao();
    }

    @After
    public void reset() {
        resetDatabase();
    }

    /**
     * record() takes no amounts, so amount, budgetSpent and budgetPlanned are set here before the
     * insert.
     */
    private void insert(String type, String category, String specific, double amount, double spent,
            double planned, String month) {
        TransactionRecord r = record(type, category, specific, DAY, month, "2024", "10:00 AM", "n");
        r.amount = amount;
        r.budgetSpent = spent;
        r.budgetPlanned = planned;
        dao.insert(r);
    }

    /** A category row with its budget, one item row under it and one income row, in March. */
    private void storeMarch() {
        insert("expense", "Food", null, 200, 0, 200, "March");
        insert("expense", "Food", "Milk", 30, 30, 0, "March");
        insert("income", "Salary", "-", 500, 0, 0, "March");
    }

    @Test
    public void insertedRowsReadBackThroughListsAndSums() {
        storeMarch();
        // Only one summary comes back for Food, although two Food rows are stored.
        assertEquals(Arrays.asList(new CategoryExpense("Food", 0, 200, 0)), dao.getCategorySummaries("March", "2024"));
        assertEquals(Arrays.asList(new SingleExpense("Milk", 30, "n", DAY, "10:00 AM")),
                dao.getSpecificExpenses("Food", "March", "2024"));
        assertEquals(Arrays.asList(new IncomeEntry("Salary", 500, "n", DAY, "10:00 AM")),
                dao.getIncomeEntries("March", "2024"));
        // Milk and the income row come back for the date; the Food category row does not.
        assertEquals(Arrays.asList(new TransactionEntry("Food", "Milk", DAY, "10:00 AM", 30, "n", "expense"),
                new TransactionEntry("Salary", "-", DAY, "10:00 AM", 500, "n", "income")),
                dao.getSpecificEntries(DAY, "March", "2024"));
        assertEquals(200, dao.getTotalPlanned("March", "2024"), 0);
        // Only Milk's 30 counts as expense; the category row's amount of 200 is not added.
        assertEquals(30, dao.getTotalExpense("March", "2024"), 0);
        assertEquals(30, dao.getSpentByCategory("Food", "March", "2024"), 0);
        assertEquals(30, dao.getSpentOnDate(DAY, "March", "2024"), 0);
        assertEquals(500, dao.getTotalIncome("March", "2024"), 0);
        assertEquals(500, dao.getIncomeOnDate(DAY, "March", "2024"), 0);
        // A month with no income sums to 0 rather than failing.
        assertEquals(0, dao.getTotalIncome("April", "2024"), 0);
    }

    @Test
    public void updatesAddToStoredAmounts() {
        storeMarch();
        // Each update adds to the stored amount and replaces time and note: Food 200 + 50 = 250,
        // Milk 30 + 20 = 50, income 500 + 80 = 580.
        dao.updateExpense(50, DAY, "11:00 AM", "more", "Food");
        dao.updateSpecificExpense(20, DAY, "11:00 AM", "more", "Milk");
        dao.updateIncome(80, DAY, "11:00 AM", "bonus", "Salary");
        // the category row gets the budget, the item row the spending; neither touches the other
        assertEquals(Arrays.asList(new CategoryExpense("Food", 0, 250, 0)), dao.getCategorySummaries("March", "2024"));
        assertEquals(Arrays.asList(new SingleExpense("Milk", 50, "more", DAY, "11:00 AM")),
                dao.getSpecificExpenses("Food", "March", "2024"));
        assertEquals(580, dao.getTotalIncome("March", "2024"), 0);
    }

    @Test
    public void hasEntryAndHasSpecificEntry() {
        storeMarch();
        // hasEntry needs type, date and category all to match: the wrong type or the next day
        // gives false.
        assertTrue(dao.hasEntry("expense", DAY, "Food"));
        assertFalse(dao.hasEntry("income", DAY, "Food"));
        assertFalse(dao.hasEntry("expense", "06-Mar-24", "Food"));
        assertTrue(dao.hasSpecificEntry(DAY, "Milk"));
        assertFalse(dao.hasSpecificEntry(DAY, "Bread"));
    }

    @Test
    public void eachDeleteRemovesItsRows() {
        storeMarch();
        insert("expense", "Rent", null, 900, 0, 900, "March");
        dao.deleteBySpecificCategory("Milk", "March", "2024");
        assertTrue(dao.getSpecificExpenses("Food", "March", "2024").isEmpty());
        // Deleting the item leaves the budgets: planned is Food's 200 plus Rent's 900, 1100.
        assertEquals(1100, dao.getTotalPlanned("March", "2024"), 0);
        // Each wider delete then clears its own rows: Food's, then the income row, then the rest
        // of March, leaving no month at all.
        dao.deleteByCategory("Food", "March", "2024");
        assertEquals(Arrays.asList(new CategoryExpense("Rent", 0, 900, 0)), dao.getCategorySummaries("March", "2024"));
        dao.deleteCategoryForMonth("Salary", "March", "2024");
        assertTrue(dao.getIncomeEntries("March", "2024").isEmpty());
        dao.deleteByMonth("March", "2024");
        assertTrue(dao.getMonthYearPairs().isEmpty());
    }

    @Test
    public void monthYearPairsAreDistinct() {
        storeMarch();
        insert("expense", "Food", null, 100, 0, 100, "April");
        // Three March rows give one key; the expected order, March before April, is also the order
        // of insertion.
        assertEquals(Arrays.asList(new MonthYearKey("March", "2024"), new MonthYearKey("April", "2024")),
                dao.getMonthYearPairs());
    }

    @Test
    public void fileWithAnotherTableShapeIsRefusedOnOpen() {
        // Drops the database opened in the @Before method, so the test can put its own file under
        // the same name.
        reset();
        SQLiteDatabase file = context.openOrCreateDatabase("Budget_Database", Context.MODE_PRIVATE, null);
        file.execSQL("CREATE TABLE BudgetDetail (budgetId INTEGER PRIMARY KEY, month TEXT, amount TEXT)");
        file.setVersion(1);
        file.close();
        BudgetDao other = BudgetDatabase.Provider.getInstance(context).budgetDetailDao();
        // Only the query sits inside assertThrows, so getting the instance and dao must succeed;
        // the schema is refused at first use, with a message naming the BudgetDetail table.
        IllegalStateException e = assertThrows(IllegalStateException.class, other::getMonthYearPairs);
        assertTrue(e.getMessage(), e.getMessage().startsWith("Pre-packaged database has an invalid schema: BudgetDetail("));
    }
}
