/*
 * Tests the home screen and the console start command under Robolectric. Tests that build
 * MainActivity directly see a first start and get the income dialog. marchHome instead selects
 * March 2026 and sets the flag that skips that dialog; rows seeded through row then drive the
 * summary figures, colours and progress bar. Pausing and resuming the same controller makes the
 * screen show the database again, so one test can move through several states. The remaining tests
 * follow the drawer, the home links, and the back-press path through the rating and exit dialogs,
 * checking the intents each starts and the preferences each writes.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities;

import static com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.entity.TransactionRecord;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @After
    public void resetDatabase() {
        ScreenTestSupport.resetDatabase();
    }

    /** A started home screen for March 2026, past the first-income dialog. */
    private static ActivityController<MainActivity> marchHome() {
        // Presets the month and the IncomeDialogCheck flag, then returns a controller whose
        // activity is not yet created. Callers choose when to set it up and can pause and resume
        // it later.
        selectMonth("March", "2026").putBoolean("IncomeDialogCheck", true).commit();
        return Robolectric.buildActivity(MainActivity.class);
    }

    /**
     * Every row is a Food row dated 1 March 2026. Income rows use amount, category rows use
     * budgetPlanned and item rows use budgetSpent.
     */
    private static void row(String type, String item, double amount, double planned, double spent) {
        TransactionRecord r = record(type, "Food", item, "01-Mar-26", "March", "2026", "09:00 AM", "");
        r.amount = amount;
        r.budgetPlanned = planned;
        r.budgetSpent = spent;
        dao().insert(r);
    }

    private static void tapDrawerItem(MainActivity activity, String title) {
        // Child 1 of the navigation view is expected to hold the drawer rows as text views. A
        // title with no match throws, so a renamed item fails the test at once.
        ViewGroup rows = (ViewGroup) activity.mainBinding.navigationView.getChildAt(1);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no drawer item " + title);
    }

    private static Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startCommandPrintsTheHomeScreenAndItsDialog() throws Exception {
        // Standard output is swapped for a buffer while the command runs and restored in finally,
        // so a failing start cannot leave later tests printing into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            new StartApp().start();
        } finally {
            System.setOut(out);
        }
        String screen = printed.toString();
        // The printed screen must open with the Home heading, show a zero balance line and include
        // a dialog section titled Add Income. The whole text is passed as the assertion message,
        // so a failure shows it.
        assertTrue(screen, screen.startsWith("Home\n"));
        assertTrue(screen, screen.contains("\n$0.0\n"));
        assertTrue(screen, screen.contains("\n--- dialog\nAdd Income\n"));
    }

    @Test
    public void firstStartShowsHomeAndTheIncomeDialog() {
        // Without the preset flag this is a first start: the income dialog is showing and every
        // figure is zero.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.addIncomeDialog.isShowing());
        assertTrue(activity.mainBinding.mainHeading.isShown());
        assertEquals("Home", text(activity.mainBinding.mainHeading));
        assertEquals("Home", activity.currentBudgetItem.getTitle().toString());
        assertEquals("$0.0", text(activity.mainBinding.netDisposableBalanceText));
        assertEquals("$0.0", text(activity.mainBinding.totalBudgetedText));
        assertEquals("$0.0", text(activity.mainBinding.savingAmount));
    }

    @Test
    public void incomeDialogRefusesBlankSavesIncomeAndIsNotShownAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Calendar now = Calendar.getInstance();

        // Saving an empty amount sets the blank error and leaves the dialog open.
        activity.addIncomeDialogBinding.saveButton.performClick();
        assertEquals("This field can not be blank", activity.addIncomeDialogBinding.amountText.getError().toString());
        assertTrue(activity.addIncomeDialog.isShowing());

        activity.addIncomeDialogBinding.dateButton.performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picks the 1st of the current month, where Calendar.MONTH is already zero-based as the
        // picker expects. In the expected pattern the digits 01 are literal, so it formats as, for
        // example, "01-Mar-26".
        datePicker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        ok(datePicker);
        assertEquals(new SimpleDateFormat("01-MMM-yy", Locale.ENGLISH).format(now.getTime()), text(activity.addIncomeDialogBinding.dateText));
        activity.addIncomeDialogBinding.timeButton.performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(14, 30);
        ok(timePicker);
        assertEquals("02:30 PM", text(activity.addIncomeDialogBinding.timeText));

        // "." is refused as an amount, and the dialog stays open.
        activity.addIncomeDialogBinding.amountText.setText(".");
        activity.addIncomeDialogBinding.saveButton.performClick();
        assertEquals("Enter a valid amount", activity.addIncomeDialogBinding.amountText.getError().toString());
        assertTrue(activity.addIncomeDialog.isShowing());

        // A valid amount closes the dialog, retitles the screen as month - year, and shows the
        // income as the balance. It also stores the month and year in preferences, all taken from
        // the current date.
        activity.addIncomeDialogBinding.amountText.setText("1000");
        activity.addIncomeDialogBinding.saveButton.performClick();
        String month = new SimpleDateFormat("MMMM").format(now.getTime());
        String year = new SimpleDateFormat("yyyy").format(now.getTime());
        assertFalse(activity.addIncomeDialog.isShowing());
        assertEquals(month + " - " + year, text(activity.mainBinding.mainHeading));
        assertEquals("$1000.0", text(activity.mainBinding.netDisposableBalanceText));
        assertEquals(month, prefs().getString("month", null));
        assertEquals(year, prefs().getString("year", null));

        // A second start after saving never creates the income dialog and keeps the saved month in
        // the heading.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(again.addIncomeDialog);
        assertEquals(month + " - " + year, text(again.mainBinding.mainHeading));
    }

    @Test
    public void incomeDialogCancelClosesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.addIncomeDialogBinding.cancelButton.performClick();

        assertFalse(activity.addIncomeDialog.isShowing());
    }

    @Test
    public void summaryShowsTheMonthFromTheDatabase() {
        // Income 1000, plan 600 and spent 450 give: budget used 450 / 600 = 75%, income spent 450
        // / 1000 = 45%, remaining 600 - 450 = 150, provisional 1000 - 600 = 400, and saving 1000 -
        // 450 = 550, shown in green with the bar at 550.
        row("income", "-", 1000, 0, 0);
        row("expense", null, 0, 600, 0);
        row("expense", "Lunch", 0, 0, 450);
        MainActivity activity = marchHome().setup().get();

        assertEquals("March - 2026", text(activity.mainBinding.mainHeading));
        assertEquals("$600.0", text(activity.mainBinding.totalBudgetedText));
        assertEquals("$450.0", text(activity.mainBinding.totalExpenditureText));
        assertEquals("75.0%", text(activity.mainBinding.budgetAmount));
        assertEquals("45.0%", text(activity.mainBinding.incomeSpentText));
        assertEquals("$150.0", text(activity.mainBinding.remainingToSpendText));
        assertEquals("$400.0", text(activity.mainBinding.provisionalBalanceText));
        assertEquals("$550.0", text(activity.mainBinding.savingAmount));
        int green = activity.getColor(R.color.full_green);
        assertEquals(green, activity.mainBinding.savingAmount.getCurrentTextColor());
        assertEquals(green, activity.mainBinding.savingProgressBar.getProgressBarColor());
        assertEquals(550f, activity.mainBinding.savingProgressBar.getProgress(), 0.001f);
    }

    @Test
    public void overspendingShowsOverspentThenRedPastTheIncome() {
        row("income", "-", 1000, 0, 0);
        row("expense", null, 0, 600, 0);
        // Spending 700 against a plan of 600 reads Overspent with remaining 600 - 700 = -100. The
        // provisional balance then uses the larger spent figure: 1000 - 700 = 300.
        row("expense", "Lunch", 0, 0, 700);
        ActivityController<MainActivity> controller = marchHome().setup();
        MainActivity activity = controller.get();
        assertEquals("Overspent", text(activity.mainBinding.budgetText));
        assertEquals("$-100.0", text(activity.mainBinding.remainingToSpendText));
        assertEquals("$300.0", text(activity.mainBinding.provisionalBalanceText));

        // Another 400 spent makes 1100, more than the income of 1000. After the resume, saving
        // shows Overspent and 1000 - 1100 = -100 in red, with the bar at 1000.
        row("expense", "Dinner", 0, 0, 400);
        controller.pause().resume();

        int red = activity.getColor(R.color.full_red);
        assertEquals("Overspent", text(activity.mainBinding.savingText));
        assertEquals("$-100.0", text(activity.mainBinding.savingAmount));
        assertEquals(red, activity.mainBinding.savingAmount.getCurrentTextColor());
        assertEquals(red, activity.mainBinding.savingProgressBar.getProgressBarColor());
        assertEquals(1000f, activity.mainBinding.savingProgressBar.getProgress(), 0f);

        // Income that meets the spending exactly, then more income and a larger budget.
        row("income", "-", 100, 0, 0);
        // Income of 1100 now equals spending of 1100, so the label returns to Saving and the
        // amount takes the label's own colour.
        controller.pause().resume();
        assertEquals("Saving", text(activity.mainBinding.savingText));
        assertEquals(activity.mainBinding.savingText.getCurrentTextColor(), activity.mainBinding.savingAmount.getCurrentTextColor());

        // Income of 2000 against a plan of 1600 and spending of 1100 is within budget again, and
        // saving is 2000 - 1100 = 900.
        row("income", "-", 900, 0, 0);
        row("expense", null, 0, 1000, 0);
        controller.pause().resume();
        assertEquals("Budget used", text(activity.mainBinding.budgetText));
        assertEquals("Saving", text(activity.mainBinding.savingText));
        assertEquals(900f, activity.mainBinding.savingProgressBar.getProgress(), 0.001f);
    }

    @Test
    public void drawerOpensFromToolbarAndItsItemsLeadOn() {
        MainActivity activity = marchHome().setup().get();
        // The drawer starts hidden, and the toolbar's navigation button shows it; each drawer item
        // then starts its own screen.
        View drawer = activity.mainBinding.navigationView;
        assertEquals(View.GONE, drawer.getVisibility());

        activity.mainBinding.topCard.getNavigationButton().performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        tapDrawerItem(activity, "All budgets");
        assertEquals(AllBudgetsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        tapDrawerItem(activity, "Reports");
        assertEquals(BudgetReportActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        tapDrawerItem(activity, "Transactions");
        assertEquals(AllTransactionsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Share app starts a chooser around a text share of the store link built from the package
        // name, and the drawer is hidden afterwards.
        tapDrawerItem(activity, "Share app");
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Plan your monthly budget and track every expense: https://play.google.com/store/apps/details?id="
                + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(View.GONE, drawer.getVisibility());

        activity.mainBinding.topCard.getNavigationButton().performClick();
        tapDrawerItem(activity, "Home");
        // Home restarts the home screen and finishes the current one.
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerCardOpensIncomeDialogAndBackClosesTheDrawer() {
        MainActivity activity = marchHome().setup().get();
        View drawer = activity.mainBinding.navigationView;

        activity.mainBinding.topCard.getNavigationButton().performClick();
        // The drawer's create card opens the income dialog and hides the drawer.
        activity.findViewById(R.id.createNewBudget).performClick();
        assertTrue(activity.addIncomeDialog.isShowing());
        assertEquals(View.GONE, drawer.getVisibility());

        activity.mainBinding.topCard.getNavigationButton().performClick();
        // With the drawer open, back only hides it and never creates the rating dialog.
        activity.onBackPressed();
        assertEquals(View.GONE, drawer.getVisibility());
        assertNull(activity.rateUsDialog);
    }

    @Test
    public void homeLinksOpenTheirScreens() {
        MainActivity activity = marchHome().setup().get();

        // Each home link starts its own screen, checked through the next started intent in click
        // order.
        activity.mainBinding.allIncome.performClick();
        assertEquals(AllIncomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.mainBinding.allExpense.performClick();
        assertEquals(AllExpenseActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.mainBinding.allTransactions.performClick();
        assertEquals(AllTransactionsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.mainBinding.budgetReport.performClick();
        assertEquals(BudgetReportActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void backOffersRatingThenTheExitDialog() {
        MainActivity activity = marchHome().setup().get();

        // The first back press offers the rating dialog; submitting with no star shows a toast and
        // dismisses the dialog.
        activity.onBackPressed();
        activity.rateUsDialogBinding.submitButton.performClick();
        assertEquals("Give atleast One Star...", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.rateUsDialog.isShowing());

        activity.onBackPressed();
        // Tapping the second star, at index 1, sets pendingValue to 2. Submitting this two-star
        // rating starts an email chooser and stores dialogCheck as 1.
        activity.rateUsDialogBinding.ratingBar.getChildAt(1).performClick();
        assertEquals(2, activity.pendingValue);
        activity.rateUsDialogBinding.submitButton.performClick();
        Intent email = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals(1, prefs().getInt("dialogCheck", 0));

        // With dialogCheck set, back now shows the exit dialog: No dismisses it and keeps the
        // activity, while Yes finishes it.
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.findViewById(R.id.no_button).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        activity.exitDialog.findViewById(R.id.yes_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLeavesFromBackButOnlyClosesFromTheMenu() {
        // Later in the rating dialog reached by a back press leaves the screen; the same button in
        // a dialog opened from the menu only dismisses it.
        MainActivity fromBack = marchHome().setup().get();
        fromBack.onBackPressed();
        fromBack.rateUsDialogBinding.laterButton.performClick();
        assertTrue(fromBack.isFinishing());

        MainActivity fromMenu = marchHome().setup().get();
        fromMenu.mainBinding.topCard.getNavigationButton().performClick();
        // Opening the rating from the menu stores dialogCheck as 1 before any choice is made.
        tapDrawerItem(fromMenu, "Rate us");
        assertEquals(1, prefs().getInt("dialogCheck", 0));
        fromMenu.rateUsDialogBinding.laterButton.performClick();
        assertFalse(fromMenu.rateUsDialog.isShowing());
        assertFalse(fromMenu.isFinishing());

        tapDrawerItem(fromMenu, "Rate us");
        // Four stars, at index 3, submit to a view intent instead of email. Because dialogCheck is
        // set, back then goes straight to the exit dialog.
        fromMenu.rateUsDialogBinding.ratingBar.getChildAt(3).performClick();
        fromMenu.rateUsDialogBinding.submitButton.performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted(fromMenu).getAction());
        fromMenu.onBackPressed();
        assertTrue(fromMenu.exitDialog.isShowing());
    }
}
