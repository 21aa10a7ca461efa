/*
 * Drives the income list screen and the add-income form under Robolectric. Each test runs on a
 * database emptied before and after it, with March 2026 chosen as the budget month in shared
 * preferences. Tests seed rows through the dao, then build an activity, which reads them at setup.
 * They then act on its views and dialogs and check both the texts shown and what the dao returns
 * afterwards. An activity built after an insert shows the new row, while one already built shows
 * it only after pause and resume.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities;

import static com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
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
import java.util.List;
import java.util.Locale;

import app.budget.BudgetDao;
import app.budget.IncomeEntry;
import app.entity.TransactionRecord;
import databinding.ActivityAddIncomeBinding;

@RunWith(RobolectricTestRunner.class)
public class IncomeScreensTest {
    /**
     * Fetched after the reset, so it works on the fresh database; rows inserted through it are the
     * ones the screens in these tests show and delete.
     */
    private BudgetDao dao;

    /**
     * Resetting first means dao() gets the fresh database; commit() stores the month
     * synchronously, so every activity built later already sees March 2026.
     */
    @Before
    public void selectMarch() {
        resetDatabase();
        dao = dao();
        selectMonth("March", "2026").commit();
    }

    @After
    public void dropDatabase() {
        resetDatabase();
    }

    /**
     * record() takes no amount, so it is set afterwards; every row gets type income, item name -,
     * year 2026 and time 09:00 AM, so only category, amount, note, date and month vary.
     */
    private void income(String category, double amount, String note, String date, String month) {
        TransactionRecord r = record("income", category, "-", date, month, "2026", "09:00 AM", note);
        r.amount = amount;
        dao.insert(r);
    }

    /**
     * index counts the list's laid-out child views, so 0 is the first row shown.
     */
    private static String rowText(AllIncomeActivity activity, int index, int id) {
        return text(activity.allIncomeBinding.recyclerView.getChildAt(index), id);
    }

    private static AddIncomeActivity openAdd() {
        return Robolectric.buildActivity(AddIncomeActivity.class).setup().get();
    }

    private static void fill(ActivityAddIncomeBinding form, String category, String amount, String note) {
        form.categoriesList.setText(category);
        form.amountText.setText(amount);
        form.noteText.setText(note);
    }

    /**
     * Formats a picker limit in the dd-MMM-yy pattern the screens show, with the English locale so
     * the month reads Mar whatever the default locale.
     */
    private static String day(long millis) {
        return new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH).format(new Date(millis));
    }

    @Test
    public void listShowsTheMonthsIncomesOrTheEmptyView() {
        AllIncomeActivity empty = Robolectric.buildActivity(AllIncomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.allIncomeBinding.emptyView.getVisibility());
        assertEquals(0, empty.allIncomeBinding.recyclerView.getChildCount());

        income("Salary", 250, "Pay", "05-Mar-26", "March");
        income("Gift", 40, "", "06-Apr-26", "April");
        AllIncomeActivity activity = Robolectric.buildActivity(AllIncomeActivity.class).setup().get();

        assertEquals(View.INVISIBLE, activity.allIncomeBinding.emptyView.getVisibility());
        assertEquals(1, activity.allIncomeBinding.recyclerView.getChildCount());
        assertEquals("Salary", rowText(activity, 0, R.id.incomeCategoryText));
        assertEquals("Pay", rowText(activity, 0, R.id.incomeNoteText));
        // The stored double 250 is shown with its decimal part and a dollar prefix.
        assertEquals("$250.0", rowText(activity, 0, R.id.incomeAmountText));
        assertEquals("05-Mar-26", rowText(activity, 0, R.id.incomeDateText));
        assertEquals("09:00 AM", rowText(activity, 0, R.id.incomeTimeText));
    }

    @Test
    public void leftSwipeThenDeleteRemovesThatCategoryForTheMonth() {
        income("Salary", 250, "", "05-Mar-26", "March");
        income("Gift", 40, "", "06-Mar-26", "March");
        income("Salary", 100, "", "20-Mar-26", "March");
        income("Salary", 300, "", "05-Apr-26", "April");
        AllIncomeActivity activity = Robolectric.buildActivity(AllIncomeActivity.class).setup().get();
        RecyclerView list = activity.allIncomeBinding.recyclerView;

        swipeLeft(list, 0);
        // assertSame proves the swipe opened the activity's own delete dialog.
        assertSame(activity.deleteDialog, ShadowDialog.getLatestDialog());
        assertTrue(activity.deleteDialog.isShowing());
        activity.deleteIncomeDialogBinding.deleteIncome.performClick();

        assertFalse(activity.deleteDialog.isShowing());
        List<IncomeEntry> march = dao.getIncomeEntries("March", "2026");
        assertEquals(1, march.size());
        assertEquals("Gift", march.get(0).category);
        assertEquals(1, dao.getIncomeEntries("April", "2026").size());
        // The list updates in place: only the Gift row is left, without rebuilding the activity,
        // and deleting that last category brings the empty view back.
        assertEquals(1, list.getChildCount());
        assertEquals("Gift", rowText(activity, 0, R.id.incomeCategoryText));

        swipeLeft(list, 0);
        activity.deleteIncomeDialogBinding.deleteIncome.performClick();
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, activity.allIncomeBinding.emptyView.getVisibility());
    }

    @Test
    public void leftSwipeThenCancelKeepsTheIncome() {
        income("Salary", 250, "", "05-Mar-26", "March");
        AllIncomeActivity activity = Robolectric.buildActivity(AllIncomeActivity.class).setup().get();
        RecyclerView list = activity.allIncomeBinding.recyclerView;

        swipeLeft(list, 0);
        activity.deleteDialog.onBackPressed();
        assertTrue(activity.deleteDialog.isShowing());
        activity.deleteIncomeDialogBinding.cancelDelete.performClick();

        assertFalse(activity.deleteDialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(1, dao.getIncomeEntries("March", "2026").size());
        assertEquals(1, list.getChildCount());
        assertEquals(0f, list.getChildAt(0).getTranslationX(), 0f);
    }

    @Test
    public void addButtonOpensTheFormWhichStoresTheIncomeForTheMonth() {
        ActivityController<AllIncomeActivity> listScreen = Robolectric.buildActivity(AllIncomeActivity.class).setup();
        listScreen.get().allIncomeBinding.addButton.performClick();
        Intent started = shadowOf(listScreen.get()).getNextStartedActivity();
        assertEquals(AddIncomeActivity.class.getName(), started.getComponent().getClassName());
        AddIncomeActivity add = Robolectric.buildActivity(AddIncomeActivity.class, started).setup().get();
        ActivityAddIncomeBinding form = add.addIncomeBinding;
        assertTrue(text(form.dateText).matches("\\d\\d-Mar-26"));
        assertTrue(text(form.timeText).matches("\\d\\d:\\d\\d [AP]M"));

        // Two spaces count as blank: the error is set, nothing is stored and the form stays open.
        fill(form, "Salary", "  ", "Pay");
        form.saveButton.performClick();
        assertEquals("This field can not be blank", form.amountText.getError().toString());
        assertFalse(add.isFinishing());
        assertTrue(dao.getIncomeEntries("March", "2026").isEmpty());

        // A lone dot is not blank but is not a valid amount, so it gets the other message.
        form.amountText.setText(".");
        form.saveButton.performClick();
        assertEquals("Enter a valid amount", form.amountText.getError().toString());
        assertFalse(add.isFinishing());

        form.amountText.setText("250");
        form.saveButton.performClick();
        assertTrue(add.isFinishing());
        List<IncomeEntry> march = dao.getIncomeEntries("March", "2026");
        assertEquals(1, march.size());
        // The stored entry takes its date and time from what the form showed at save.
        assertEquals(new IncomeEntry("Salary", 250.0, "Pay", text(form.dateText), text(form.timeText)), march.get(0));
        assertTrue(dao.hasEntry("income", text(form.dateText), "Salary"));

        // The list was built before the save, so the new row appears only because the screen
        // reloads on resume.
        listScreen.pause().resume();
        assertEquals("$250.0", rowText(listScreen.get(), 0, R.id.incomeAmountText));
    }

    @Test
    public void sameDateAndCategoryAsksThenAddsToTheStoredAmount() {
        AddIncomeActivity add = openAdd();
        String date = text(add.addIncomeBinding.dateText);
        income("Salary", 250, "Pay", date, "March");

        fill(add.addIncomeBinding, "Salary", "100", "Bonus");
        add.addIncomeBinding.saveButton.performClick();
        assertTrue(add.checkIncomeDialog.isShowing());
        add.checkIncomeCategoryBinding.confirmCard.performClick();

        assertFalse(add.checkIncomeDialog.isShowing());
        assertTrue(add.isFinishing());
        List<IncomeEntry> march = dao.getIncomeEntries("March", "2026");
        assertEquals(1, march.size());
        assertEquals(350.0, march.get(0).amount, 0.0);
        assertEquals("Bonus", march.get(0).note);
    }

    @Test
    public void duplicateDialogCancelOnlyClosesIt() {
        AddIncomeActivity add = openAdd();
        income("Salary", 250, "Pay", text(add.addIncomeBinding.dateText), "March");

        fill(add.addIncomeBinding, "Salary", "100", "");
        add.addIncomeBinding.saveButton.performClick();
        add.checkIncomeCategoryBinding.cancelCard.performClick();

        assertFalse(add.checkIncomeDialog.isShowing());
        assertFalse(add.isFinishing());
        assertEquals(250.0, dao.getIncomeEntries("March", "2026").get(0).amount, 0.0);
    }

    @Test
    public void datePickerStaysInTheBudgetMonthAndTimePickerWritesTwelveHourTime() {
        AddIncomeActivity add = openAdd();

        add.addIncomeBinding.dateButton.performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals("01-Mar-26", day(datePicker.getDatePicker().getMinDate()));
        assertEquals("31-Mar-26", day(datePicker.getDatePicker().getMaxDate()));
        datePicker.updateDate(2026, 2, 9);
        ok(datePicker);
        assertEquals("09-Mar-26", text(add.addIncomeBinding.dateText));

        // Opened again after a pick, the picker starts on that day and keeps the month's limits.
        add.addIncomeBinding.dateButton.performClick();
        datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(9, datePicker.getDatePicker().getDayOfMonth());
        assertEquals("01-Mar-26", day(datePicker.getDatePicker().getMinDate()));
        assertEquals("31-Mar-26", day(datePicker.getDatePicker().getMaxDate()));

        add.addIncomeBinding.timeButton.performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 21:05 on the 24-hour clock is written as 09:05 PM, and reopening the time picker starts
        // from hour 21, so the picked time is kept.
        timePicker.updateTime(21, 5);
        ok(timePicker);
        assertEquals("09:05 PM", text(add.addIncomeBinding.timeText));
        add.addIncomeBinding.timeButton.performClick();
        assertEquals(21, shadowOf((TimePickerDialog) ShadowDialog.getLatestDialog()).getHourOfDay());
    }

    @Test
    public void backClosesEachScreen() {
        AllIncomeActivity list = Robolectric.buildActivity(AllIncomeActivity.class).setup().get();
        list.allIncomeBinding.backButton.performClick();
        assertTrue(list.isFinishing());

        AddIncomeActivity add = openAdd();
        add.addIncomeBinding.backButton.performClick();
        assertTrue(add.isFinishing());
    }
}
