/*
 * Robolectric tests of the transactions screen for the current month. They check the date header,
 * a single-row calendar with one item per day, choosing a day to filter that day's transactions,
 * the empty state that hides the header row and share button, the share flow, and back. Every date
 * comes from LocalDate.now, so the expectations follow the real current month, and the same month
 * and year are written to preferences before each test so the screen opens on them.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities;

import static com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

import app.entity.TransactionRecord;
import databinding.AllTransactionsBinding;

@RunWith(RobolectricTestRunner.class)
public class AllTransactionsActivityTest {
    /**
     * JUnit builds a new instance per test, so these values are fixed once for each test.
     */
    private final LocalDate today = LocalDate.now();
    /**
     * Full English month name, the same form selectMonth stores and the header shows.
     */
    private final String month = today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    private final String year = String.valueOf(today.getYear());
    /**
     * Always a day other than today: 1, or 2 when today is the 1st. Every month has both days.
     */
    private final int otherDay = today.getDayOfMonth() == 1 ? 2 : 1;

    @Before
    public void selectThisMonth() {
        // commit writes synchronously, so the screen reads this month when it opens.
        resetDatabase();
        selectMonth(month, year).commit();
    }

    @After
    public void dropDatabase() {
        resetDatabase();
    }

    /** An income of 250 and an item expense of 30 on this day of the month. */
    private void store(int day) {
        // Day 5 of a March becomes "05-Mar-26", the same dd-MMM-yy form the rows display.
        String date = today.withDayOfMonth(day).format(DateTimeFormatter.ofPattern("dd-MMM-yy", Locale.ENGLISH));
        // The income uses "-" as its item; the expense row is shown by its item "Milk" rather than
        // its category.
        TransactionRecord in = record("income", "Salary", "-", date, month, year, "10:00 AM", "pay");
        in.amount = 250;
        TransactionRecord out = record("expense", "Food", "Milk", date, month, year, "10:00 AM", "shop");
        out.amount = 30;
        out.budgetSpent = 30;
        // The income is stored first and both share "10:00 AM", so rows 0 and 1 below match
        // insertion order.
        dao().insert(in);
        dao().insert(out);
    }

    private AllTransactionsActivity open() {
        return ScreenTestSupport.open(AllTransactionsActivity.class, null);
    }

    private void tap(SingleRowCalendar calendar, int index) {
        View item = calendar.getChildAt(index);
        // getLeft is in scrolled content coordinates, so subtracting scrollX gives the item's
        // centre on screen. Only the row's horizontal scroll matters for y.
        float x = item.getLeft() - calendar.getScrollX() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up share one timestamp, so this is a plain tap and never a long press.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the selection posts before the caller checks the views.
        idleMainLooper();
    }

    @Test
    public void opensOnTodayWithTheMonthsDaysAndTodaysTransactions() {
        store(today.getDayOfMonth());
        AllTransactionsBinding b = open().allTransactionsBinding;

        String weekday = today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        // The header shows the day unpadded, while the calendar item pads it to two digits, as
        // checked below.
        assertEquals(weekday + ", " + month + " " + today.getDayOfMonth() + ", " + year, text(b.tvDate));
        // One calendar child per day of the month, so all of them are laid out.
        assertEquals(today.lengthOfMonth(), b.singleRowCalendar.getChildCount());
        View todayItem = b.singleRowCalendar.getChildAt(today.getDayOfMonth() - 1);
        assertEquals(String.format("%02d", today.getDayOfMonth()), text(todayItem, R.id.dateDisplay));
        // Selection indexes are day minus one.
        assertTrue(b.singleRowCalendar.selectionTracker.isSelected(today.getDayOfMonth() - 1));

        assertEquals(View.VISIBLE, b.allTransactionsRecyclerView.getVisibility());
        assertEquals(2, b.allTransactionsRecyclerView.getChildCount());
        String date = today.format(DateTimeFormatter.ofPattern("dd-MMM-yy", Locale.ENGLISH));
        View income = b.allTransactionsRecyclerView.getChildAt(0);
        View expense = b.allTransactionsRecyclerView.getChildAt(1);
        // The sign comes from the record type, and the amount prints with one decimal as a double.
        assertEquals("+$250.0", text(income, R.id.transactionAmountText));
        assertEquals("Salary", text(income, R.id.transactionCategoryText));
        assertEquals("pay", text(income, R.id.transactionNoteText));
        assertEquals(date, text(income, R.id.transactionDateText));
        assertEquals("10:00 AM", text(income, R.id.transactionTimeText));
        assertEquals("-$30.0", text(expense, R.id.transactionAmountText));
        assertEquals("Milk", text(expense, R.id.transactionCategoryText));
        assertEquals("shop", text(expense, R.id.transactionNoteText));
    }

    @Test
    public void pickingADayShowsItsTransactionsOrTheNoRecordView() {
        store(otherDay);
        AllTransactionsBinding b = open().allTransactionsBinding;
        // Nothing is stored for today, so the no-record view shows and the list is hidden.
        assertEquals(View.VISIBLE, b.noRecordText.getVisibility());
        assertEquals(View.INVISIBLE, b.allTransactionsRecyclerView.getVisibility());

        tap(b.singleRowCalendar, otherDay - 1);
        assertTrue(b.singleRowCalendar.selectionTracker.isSelected(otherDay - 1));
        LocalDate tapped = today.withDayOfMonth(otherDay);
        assertEquals(tapped.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + ", " + month + " " + otherDay + ", " + year, text(b.tvDate));
        // Selection is single: picking another day clears today.
        assertFalse(b.singleRowCalendar.selectionTracker.isSelected(today.getDayOfMonth() - 1));
        assertEquals(View.INVISIBLE, b.noRecordText.getVisibility());
        assertEquals(2, b.allTransactionsRecyclerView.getChildCount());

        // Selecting through the tracker directly updates the views just as a tap does.
        b.singleRowCalendar.selectionTracker.select(today.getDayOfMonth() - 1);
        assertEquals(View.VISIBLE, b.noRecordText.getVisibility());
        assertEquals(View.INVISIBLE, b.allTransactionsRecyclerView.getVisibility());
    }

    @Test
    @Config(qualifiers = "de")
    public void withNoTransactionsTheHeaderRowAndShareAreHidden() {
        startWithNothingStored();
        AllTransactionsBinding b = open().allTransactionsBinding;
        // GONE rather than INVISIBLE, so the header row takes no space.
        assertEquals(View.GONE, b.tvDate.getVisibility());
        assertEquals(View.GONE, b.singleRowCalendar.getVisibility());
        assertEquals(View.GONE, b.shareTransactions.getVisibility());
        assertEquals(View.VISIBLE, b.noRecordText.getVisibility());
    }

    @Test
    public void shareHidesTheButtonsOffersTheImageAndBringsThemBack() {
        store(today.getDayOfMonth());
        AllTransactionsActivity activity = open();
        AllTransactionsBinding b = activity.allTransactionsBinding;

        // A click immediately hides share and back and disables share, so a second tap cannot
        // start another capture.
        b.shareTransactions.performClick();
        assertEquals(View.INVISIBLE, b.shareTransactions.getVisibility());
        assertEquals(View.INVISIBLE, b.backFromTransactions.getVisibility());
        assertFalse(b.shareTransactions.isEnabled());

        // Capture and sending are posted with a delay; after 500 ms of looper time the bitmap
        // exists and a chooser wrapping an ACTION_SEND with an image stream has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(activity.bitmap);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // A further 1000 ms, 1500 in all, brings both buttons back and re-enables share.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, b.shareTransactions.getVisibility());
        assertEquals(View.VISIBLE, b.backFromTransactions.getVisibility());
        assertTrue(b.shareTransactions.isEnabled());
    }

    @Test
    public void backClosesTheScreen() {
        store(today.getDayOfMonth());
        AllTransactionsActivity activity = open();
        // Back finishes the screen.
        activity.allTransactionsBinding.backFromTransactions.performClick();
        assertTrue(activity.isFinishing());
    }
}
