/*
 * Static helpers shared by the screen and database tests. They reset and reach the stored
 * database, set the budget month in shared preferences, and open activities and let posted work
 * run. They also read texts from views and list rows, and feed a list a swipe or tap a dialog's OK
 * button. resetDatabase and dao work as a pair: a test resets first, and dao() then gives the dao
 * of whatever instance Provider.getInstance supplies.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.budget.BudgetDao;
import app.entity.TransactionRecord;

/** Helpers the screen and database tests share. */
public final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    /** Closes and forgets the stored database and deletes its file. */
    public static void resetDatabase() {
        // Closing the helper before deleting releases the open file, and clearing the static field
        // keeps later calls from getting the closed instance; with no instance, only the file is
        // deleted, and a missing file is no error.
        if (BudgetDatabase.instance != null) {
            BudgetDatabase.instance.mOpenHelper.close();
            BudgetDatabase.instance = null;
        }
        RuntimeEnvironment.getApplication().deleteDatabase("Budget_Database");
    }

    public static BudgetDao dao() {
        return BudgetDatabase.Provider.getInstance(RuntimeEnvironment.getApplication()).budgetDetailDao();
    }

    /**
     * fullDate is given the same string as date; amount and the budget figures keep their defaults
     * for the caller to set.
     */
    public static TransactionRecord record(String type, String category, String specific, String date,
            String month, String year, String time, String note) {
        TransactionRecord r = new TransactionRecord();
        r.type = type;
        r.category = category;
        r.specificCategory = specific;
        r.date = date;
        r.fullDate = date;
        r.month = month;
        r.year = year;
        r.time = time;
        r.note = note;
        return r;
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SavedData", Context.MODE_PRIVATE);
    }

    /** The edit that selects a budget month; the caller commits it. */
    public static SharedPreferences.Editor selectMonth(String month, String year) {
        return prefs().edit().putString("month", month).putString("year", year);
    }

    /** A first start: the home screen, with nothing stored, stores the empty month; its dialog is cancelled. */
    public static void startWithNothingStored() {
        open(MainActivity.class, null).addIncomeDialogBinding.cancelButton.performClick();
    }

    public static void idleMainLooper() {
        // Runs what was posted to the main looper, so work the code posts rather than runs at once
        // is done before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and sets up the activity, then lets the main looper run. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idleMainLooper();
        return activity;
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    public static String text(View row, int id) {
        return text((TextView) row.findViewById(id));
    }

    /** Drags a row of the list leftwards across its whole width, as a finger does. */
    public static void swipeLeft(RecyclerView list, int index) {
        View row = list.getChildAt(index);
        // The drag starts 2 px inside the right edge at mid-height, moves 40 px left, then jumps
        // to x = 1 and lifts there; for a row spanning 0 to 1080 that is 1078, 1038, 1 and 1, with
        // events 10 ms apart.
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getRight() - 2;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {x, x - 40, 1, 1};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], xs[i], y, 0);
            list.dispatchTouchEvent(e);
            // obtain takes events from a shared pool, so each is given back once dispatched.
            e.recycle();
        }
    }

    /** Taps the dialog's OK button; the dialog handles the tap on the main looper. */
    public static void ok(AlertDialog dialog) {
        // Needs the dialog to be showing already; before an AlertDialog is shown, getButton gives
        // null.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
    }
}
