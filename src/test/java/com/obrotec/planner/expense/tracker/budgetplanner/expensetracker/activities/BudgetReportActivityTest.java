/*
 * Checks the monthly report screen under Robolectric, with the current month selected and an empty
 * database. Tests seed one income row and one expense row per day through store, open the
 * activity, and then read the two line chart data sets, the date header and the income, spent and
 * balance texts. The share tests attach an in-memory or failing output stream to a fixed media URI
 * before clicking. They then advance the main looper to see the delayed restore of the buttons.
 * Setup and teardown both reset the database, so no rows carry over between tests.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities;

import static com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Calendar;
import java.util.Locale;

import app.budget.DateUtils;
import app.entity.TransactionRecord;
import databinding.BudgetReportBinding;

@RunWith(RobolectricTestRunner.class)
public class BudgetReportActivityTest {
    /**
     * Read once when JUnit creates the instance for a test, so the month and year strings and
     * every date built in store describe the same month for the whole test.
     */
    private final LocalDate today = LocalDate.now();
    /**
     * Full English month name, such as "March", used as the month key for selectMonth and for
     * every stored row.
     */
    private final String month = today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    private final String year = String.valueOf(today.getYear());
    /**
     * The share tests expect the screen's saved image to come back under this URI, so they attach
     * their stream to it and compare it with the shared stream extra.
     */
    private static final Uri IMAGE = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");

    @Before
    public void selectThisMonth() {
        resetDatabase();
        // Selecting the current month makes the report read the same month that store writes into.
        selectMonth(month, year).commit();
    }

    @After
    public void dropDatabase() {
        resetDatabase();
    }

    /**
     * Stores one income row and one expense row on the given day of this month. The tests expect
     * income to come from the income row's amount and spending from the expense row's budgetSpent,
     * which is why each row sets a different field.
     */
    private void store(int day, double income, double spent) {
        // Day 5 of March 2026 becomes "05-Mar-26", the same pattern the other tests write by hand.
        String date = today.withDayOfMonth(day).format(DateTimeFormatter.ofPattern("dd-MMM-yy", Locale.ENGLISH));
        TransactionRecord in = record("income", "Salary", "-", date, month, year, "10:00 AM", "");
        in.amount = income;
        TransactionRecord out = record("expense", "Food", "Milk", date, month, year, "10:00 AM", "");
        out.budgetSpent = spent;
        dao().insert(in);
        dao().insert(out);
    }

    private BudgetReportActivity open() {
        // A null intent starts the report with no extras, so it depends on the month chosen in
        // setup.
        return ScreenTestSupport.open(BudgetReportActivity.class, null);
    }

    /** The report over today's figures, with the next stored image written into stream. */
    private BudgetReportActivity openWithImageStream(OutputStream stream) {
        // A row must exist before opening, because with nothing stored the share button is hidden,
        // as the no-budgets test shows.
        store(today.getDayOfMonth(), 250, 30);
        BudgetReportActivity activity = open();
        // Registered before any click, so the bytes of the image saved on share end up in stream.
        shadowOf(activity.getContentResolver()).registerOutputStream(IMAGE, stream);
        return activity;
    }

    /**
     * Builds the expected header; day 14 of March 2026 gives "Saturday, March 14, 2026".
     */
    private String header(int day) {
        LocalDate date = today.withDayOfMonth(day);
        return date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + ", " + month + " " + day + ", " + year;
    }

    private void assertFigures(BudgetReportBinding b, int day, String income, String spent, String balance) {
        assertEquals(header(day), text(b.tvDate));
        assertEquals(income, text(b.netIncomeText));
        assertEquals(spent, text(b.totalExpenditureText));
        assertEquals(balance, text(b.balanceText));
    }

    @Test
    public void opensOnTodaysFiguresWithOnePointPerDay() {
        store(today.getDayOfMonth(), 250, 30);
        BudgetReportBinding b = open().budgetReportBinding;

        // The chart holds one entry per calendar day, with index 0 for day 1, so today's figures
        // sit at index day minus 1. The balance is 250 - 30 = 220.
        int days = today.lengthOfMonth();
        LineDataSet income = b.lineChart.getData().getDataSets().get(0);
        LineDataSet spent = b.lineChart.getData().getDataSets().get(1);
        assertEquals(days, income.getEntries().size());
        assertEquals(days, spent.getEntries().size());
        assertEquals(250f, income.getEntries().get(today.getDayOfMonth() - 1).getY(), 0f);
        assertEquals(30f, spent.getEntries().get(today.getDayOfMonth() - 1).getY(), 0f);
        assertEquals(View.VISIBLE, b.tvDate.getVisibility());
        assertEquals(View.VISIBLE, b.shareReport.getVisibility());
        assertFigures(b, today.getDayOfMonth(), "$250.0", "$30.0", "$220.0");
    }

    @Test
    public void tappingADayShowsThatDaysFigures() {
        // Picks a second day distinct from today: day 1, or day 2 when today is the 1st, so the
        // tapped point differs from the one shown at start.
        int day = today.getDayOfMonth() == 1 ? 2 : 1;
        store(today.getDayOfMonth(), 250, 30);
        store(day, 100, 40);
        BudgetReportBinding b = open().budgetReportBinding;

        LineChart chart = b.lineChart;
        // Touches the pixel for x value day at mid-height; a down followed by an up 50 ms later
        // acts as a tap on that day's entry.
        float x = chart.getPixelForX(day), y = chart.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        // Figures for the tapped day: balance 100 - 40 = 60.
        assertFigures(b, day, "$100.0", "$40.0", "$60.0");
    }

    /**
     * The "de" qualifier runs this test under a German locale, and the balance is still expected
     * as "$0.0".
     */
    @Test
    @Config(qualifiers = "de")
    public void withNoBudgetsHeaderAndShareAreHidden() {
        startWithNothingStored();
        BudgetReportBinding b = open().budgetReportBinding;

        assertEquals(View.GONE, b.tvDate.getVisibility());
        assertEquals(View.GONE, b.shareReport.getVisibility());
        assertEquals("$0.0", text(b.balanceText));
    }

    @Test
    public void shareOffersTheReportImageAndBringsButtonsBack() {
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        BudgetReportActivity activity = openWithImageStream(stored);
        BudgetReportBinding b = activity.budgetReportBinding;

        b.shareReport.performClick();

        // While the image is captured, the share and back buttons are invisible and sharing is
        // disabled; the bitmap is as wide as the report container.
        assertEquals(View.INVISIBLE, b.shareReport.getVisibility());
        assertEquals(View.INVISIBLE, b.backFromReports.getVisibility());
        assertFalse(b.shareReport.isEnabled());
        assertEquals(b.reportContainer.getWidth(), activity.shareBitmap.getWidth());
        // Sharing goes through a chooser whose inner intent carries the image type and the
        // registered URI. The non-empty buffer shows the image was written.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertEquals(IMAGE, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(stored.size() > 0);

        // Advancing the looper clock by 1500 ms runs the delayed work that shows the buttons again
        // and re-enables sharing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, b.shareReport.getVisibility());
        assertEquals(View.VISIBLE, b.backFromReports.getVisibility());
        assertTrue(b.shareReport.isEnabled());
    }

    @Test
    public void shareWithoutAStoredImageOffersNothingAndBringsButtonsBack() {
        // Writes are accepted but close fails, as it would with full storage. The test expects no
        // chooser then, yet the buttons still come back after the delay.
        BudgetReportActivity activity = openWithImageStream(new OutputStream() {
            @Override
            public void write(int value) {
            }

            @Override
            public void close() throws IOException {
                throw new IOException("storage full");
            }
        });
        BudgetReportBinding b = activity.budgetReportBinding;

        b.shareReport.performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, b.shareReport.getVisibility());
        assertTrue(b.shareReport.isEnabled());
    }

    @Test
    public void theThirtyFirstInAShorterMonthCountsItsLastDay() {
        // An income row on 28 February 2026, the last day of that month.
        TransactionRecord in = record("income", "Salary", "-", "28-Feb-26", "February", "2026", "10:00 AM", "");
        in.amount = 75;
        dao().insert(in);
        Calendar calendar = Calendar.getInstance();
        // Day 31 does not exist in February. The call still counts the income of the 28th and
        // leaves the calendar set to February, which the second assertion checks, so the calendar
        // passed in is changed by the call.
        calendar.set(2026, Calendar.MARCH, 31);

        assertEquals(75.0, DateUtils.getTotalIncome(open().budgetDatabase, calendar, "February", "2026", 1), 0.0);
        assertEquals(Calendar.FEBRUARY, calendar.get(Calendar.MONTH));
    }

    @Test
    public void backClosesTheScreen() {
        BudgetReportActivity activity = open();

        activity.budgetReportBinding.backFromReports.performClick();

        assertTrue(activity.isFinishing());
    }
}
