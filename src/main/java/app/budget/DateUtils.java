/*
 * Static helpers for the budget screens: storing an income record, formatting calendar values as
 * the strings the queries use, summing spending or income for a month, and showing a bounded date
 * picker. Several helpers move the Calendar they are given, so a caller sharing one Calendar sees
 * its date change after getTotal, getTotalIncome or formatDate. amPm is shared state written by
 * TimeSetListener.
 */
package app.budget;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.widget.TextView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import androidx.appcompat.app.AppCompatActivity;
import app.dates.DateHelper;
import app.entity.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    /**
     * Set to AM or PM by TimeSetListener each time a time is picked.
     */
    public static String amPm;

    public static void insertIncome(BudgetDatabase database, TransactionRecord transactionRecord, String incomeCategory, String incomeDate, String incomeTime, double incomeAmount, String incomeNote, String month, String year) {
        Intrinsics.checkNotNullParameter(incomeCategory, "incomeCategory");
        Intrinsics.checkNotNullParameter(incomeDate, "incomeDate");
        Intrinsics.checkNotNullParameter(incomeTime, "incomeTime");
        Intrinsics.checkNotNullParameter(incomeNote, "incomeNote");
        transactionRecord.category = incomeCategory;
        // Income has no sub-category, so a dash is stored in its place, and the type string income
        // marks the row as income.
        transactionRecord.specificCategory = "-";
        transactionRecord.fullDate = incomeDate;
        // fullDate and date both receive the income date.
        transactionRecord.date = incomeDate;
        transactionRecord.time = incomeTime;
        transactionRecord.amount = incomeAmount;
        transactionRecord.note = incomeNote;
        transactionRecord.type = "income";
        transactionRecord.month = month;
        transactionRecord.year = year;
        // Every record field is assigned before database is checked, so the record is already
        // changed if database is null.
        Intrinsics.checkNotNull(database);
        database.budgetDetailDao().insert(transactionRecord);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatYear(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat monthDate = new SimpleDateFormat("yyyy");
        String date = monthDate.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(date, "monthDate.format(calendar.time)");
        return date;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatMonthName(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // Always the English month name, as stored in the database and matched by the screens.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat monthDate = new SimpleDateFormat("MMMM", Locale.ENGLISH);
        String date = monthDate.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(date, "monthDate.format(calendar.time)");
        return date;
    }

    /**
     * year must be a decimal string or Integer.parseInt throws NumberFormatException. monthIndex
     * is zero-based while month is passed to the query as given, so both should name the same
     * month; day 31 with monthIndex 1 gives the last day of February.
     */
    public static double getTotal(BudgetDatabase database, Calendar calendar, String month, String year, int monthIndex) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        Intrinsics.checkNotNull(database);
        String startDate = formatDate(calendar, Integer.parseInt(year), monthIndex);
        return database.budgetDetailDao().getSpentOnDate(startDate, month, year);
    }

    /**
     * Same steps as getTotal, with getIncomeOnDate as the query, and the calendar is moved the
     * same way.
     */
    public static double getTotalIncome(BudgetDatabase database, Calendar calendar, String month, String year, int monthIndex) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        Intrinsics.checkNotNull(database);
        String startDate = formatDate(calendar, Integer.parseInt(year), monthIndex);
        return database.budgetDetailDao().getIncomeOnDate(startDate, month, year);
    }

    public static void showDatePicker(AppCompatActivity context, TextView dateText, Calendar calendar, int year, int month, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.MyDatePickerStyle, new DateSetListener(calendar, dateText, 0), year, month, dayOfMonth);
        // LocalDate months run 1 to 12, so the picker's zero-based month is shifted up by one; an
        // impossible day such as 31 in a 30-day month makes LocalDate.of throw DateTimeException.
        LocalDate startDate = LocalDate.of(year, month + 1, dayOfMonth);
        LocalDate endDate = LocalDate.of(year, month + 1, dayOfMonth);

        LocalDate minDate = DateHelper.minDateFrom(endDate);

        // startDate and endDate are the same day, so this counts days from the given date to the
        // earliest allowed one, negative when that limit lies earlier.
        long daysToMinDate = ChronoUnit.DAYS.between(startDate, minDate);

        LocalDate lastDayOfMonth = endDate.withDayOfMonth(endDate.lengthOfMonth());
        // For day 10 of a 30-day month this is 20, letting the picker reach the month's last day.
        long daysToMonthEnd = ChronoUnit.DAYS.between(endDate, lastDayOfMonth);

        // Both limits are offsets from the calendar's current time, not from the year, month and
        // day arguments, so the calendar must already hold that date; a day counts as a fixed
        // 86,400,000 ms.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis() + daysToMonthEnd * 24 * 60 * 60 * 1000);
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() + daysToMinDate * 24 * 60 * 60 * 1000);

        datePickerDialog.show();
    }

    /**
     * Moves the calendar to the given year and zero-based month, keeping today's day inside that
     * month when the month is shorter.
     */
    public static void moveToMonth(Calendar calendar, int year, int month) {
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        // Setting day 1 first stops a day like 31 from rolling a lenient Calendar into the next
        // month before the clamp below.
        calendar.set(year, month, 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(today, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /**
     * True when the amount text parses as a number. Otherwise the field takes focus and shows an
     * error, and the caller saves nothing.
     */
    public static boolean checkAmount(TextView amountText, String amount) {
        try {
            // Surrounding whitespace and strings such as NaN or Infinity also parse; a null amount
            // throws NullPointerException, which is not caught here.
            Double.parseDouble(amount);
            return true;
        } catch (NumberFormatException e) {
            amountText.requestFocus();
            amountText.setError("Enter a valid amount");
            return false;
        }
    }

    public static String formatDate(Calendar calendar, int year, int month) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // month is zero-based, and the caller's calendar keeps these new values. The day of month
        // is kept inside the month, so day 31 with April set gives April 30.
        moveToMonth(calendar, year, month);
        Date date = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH);
        String formattedDate = formatter.format(date);
        Intrinsics.checkNotNullExpressionValue(formattedDate, "formatter.format(date)");
        return formattedDate;
    }
}
