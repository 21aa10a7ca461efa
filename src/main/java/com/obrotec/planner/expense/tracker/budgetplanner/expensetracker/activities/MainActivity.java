/*
 * Runs the main budget screen. onCreate builds the drawer, the toolbar and the navigation
 * listener, then opens the database and the "SavedData" preferences. On each resume,
 * updateBudgetSummary reads the stored month and year, fetches planned, expense and income totals
 * for that period, derives balances and percentages, and paints them into two circular progress
 * bars and a row of text views. The drawer menu starts other screens, restarts this one, shares
 * the store link or opens the rating dialog. A back press closes an open drawer first; otherwise
 * the stored "dialogCheck" value picks the rating dialog or the exit dialog.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities;

import callbacks.RatingChangeListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;
import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database.BudgetDatabase;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.willy.ratingbar.ScaleRatingBar;

import app.click.MainActivityClickListener;
import app.click.MainClickListener;

import databinding.AddIncomeDialogBinding;
import databinding.DeleteExpenseDialogBinding;
import databinding.MainBinding;
import databinding.RateUsDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Receives drawer menu taps through OnNavigationItemSelectedListener. Its lifecycle methods run on
 * the main thread, so the database reads in updateBudgetSummary also run there, synchronously. The
 * fields are public and are set by onCreate. onCreate must finish before onResume, onBackPressed
 * or updateBudgetSummary can use them.
 */
public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate from BudgetDatabase.Provider.getInstance(this). updateBudgetSummary
     * asserts that it is non-null with Intrinsics.checkNotNull, so a refresh before onCreate
     * assigns it throws NullPointerException.
     */
    public BudgetDatabase database;
    /**
     * A new Dialog is created and stored here each time onBackPressed takes the dialogCheck == 1
     * path. The previous instance is replaced, not reused.
     */
    public Dialog exitDialog;
    /**
     * Built by hand in onBackPressed from the exit_dialog root card and two button cards. Its
     * confirmCard and cancelCard are the views that receive the click listeners.
     */
    public DeleteExpenseDialogBinding exitDialogBinding;
    /**
     * Re-read from the navigation view on every updateBudgetSummary call, so it holds the menu as
     * of the last refresh.
     */
    public Menu navigationMenu;
    /**
     * The currentBudget entry of navigationMenu. Each refresh rewrites its title with the same
     * text as the heading.
     */
    public MenuItem currentBudgetItem;
    /**
     * Holds the views of activity_main once onCreate has found all of them. Until then it is null.
     * Every access below re-checks it and throws UninitializedPropertyAccessException when it is
     * null.
     */
    public MainBinding mainBinding;
    /**
     * Sum of planned amounts for the selected month and year, from getTotalPlanned. When it is
     * zero or less, disposableBalance and budgetUsedPercent switch to their no-budget forms.
     */
    public double totalBudgeted;
    /**
     * Sum of expenses for the selected month and year, from getTotalExpense. It feeds four of the
     * derived figures.
     */
    public double totalExpenditure;
    /**
     * Sum of income for the selected period, from getTotalIncome. It is also used as the maximum
     * of the saving ring.
     */
    public double totalIncome;
    /**
     * With a budget, income minus the larger of budget and spending; without one, all of the
     * income. Example: income 1000, budget 800 and spending 600 give 1000 - 800 = 200.
     */
    public double disposableBalance;
    /**
     * Spending as a percentage of income, or 0 when income is not positive. Income 1000 and
     * spending 600 give 60.0.
     */
    public double spentPercentage;
    /**
     * Budget minus spending. It turns negative once spending passes the budget: 800 - 900 = -100.
     */
    public double provisionalBalance;
    /**
     * Income minus spending. Whether it is zero, negative or positive picks the colour, progress
     * and label of the saving ring.
     */
    public double remainingToSpend;
    /**
     * Spending as a percentage of the budget, or 0 without a budget. Spending 900 against a budget
     * of 800 gives 112.5, which is above 100 and switches the label to Overspent.
     */
    public double budgetUsedPercent;


    /**
     * Rebuilt from the rate_us_dialog views on each showRateUsDialog call, together with
     * rateUsDialog.
     */
    public RateUsDialogBinding rateUsDialogBinding;
    public Dialog rateUsDialog;
    /**
     * Default returned for the "dialogCheck" preference when it has never been stored. With this
     * default the first back press goes to the rating dialog.
     */
    public static final int INITIAL_VALUE = 0;
    public int pendingValue = INITIAL_VALUE;
    /**
     * Set to true when the drawer's rate item opens the rating dialog. Nothing in this class sets
     * it back to false.
     */
    public boolean rateUsShown = false;


    /**
     * The "SavedData" preferences, assigned in onCreate. They are read for the income-dialog flag,
     * for the back-press dialog choice and for the selected month and year.
     */
    public SharedPreferences sharedPreferences;
    /**
     * A single editor taken in onCreate and reused for every write. Each write ends with apply,
     * which updates the in-memory values at once and writes to disk in the background, so the next
     * read through sharedPreferences already sees the change.
     */
    public SharedPreferences.Editor prefEditor;

    /**
     * Created by showAddIncomeDialog and marked non-cancelable, so back presses and outside taps
     * leave it on screen.
     */
    public Dialog addIncomeDialog;
    public AddIncomeDialogBinding addIncomeDialogBinding;

    /**
     * Month string from the "month" preference. It is passed unchanged to the three DAO totals and
     * the heading. It is "Home" when the key was never written and "" after the empty-database
     * clear in updateBudgetSummary.
     */
    public String selectedMonth;
    /**
     * Year string from the "year" preference, with the same defaults and uses as selectedMonth.
     */
    public String selectedYear;

    /**
     * Last "dialogCheck" value read in onBackPressed: 0 opens the rating dialog, 1 opens the exit
     * dialog, and any other value does nothing.
     */
    public int dialogCheckState;

    /**
     * Captures the construction instant in calendar and splits off the year, the month and the
     * day. The month is zero-based, as Calendar.MONTH is, so January is 0. The final fields are
     * declared below, but Java lets the constructor assign them wherever they appear. Field
     * initializers such as pendingValue run before this body.
     */
    public MainActivity() {

        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        this.calendar = calendar;

        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Together with currentMonth, written back into calendar by showAddIncomeDialog before it
     * formats the date text.
     */
    public final int currentYear;
    public final Calendar calendar;
    public final int currentMonth;
    public final int currentDay;

    /**
     * Inflates activity_main without attaching it to a parent and collects each required child. It
     * then installs the toolbar, the drawer toggle and the menu listener, opens the database and
     * preferences, may show the first-run income dialog, and sets the summary click handlers. The
     * figures themselves are filled in afterwards by onResume, which the lifecycle calls after
     * onCreate.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Look up every view of the layout; the first one missing is reported by its resource name.
        View contentView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId is set to each ID just before that view is looked up. When a lookup returns
        // null, control falls out of the nested ifs to the throw at the end, still holding the ID
        // that failed. For example, if allExpense, allIncome and allTransactions are found but
        // budgetAmount is not, the message names budgetAmount.
        int missingId = R.id.allExpense;
        TextView allExpense = (TextView) ViewBindings.findChildViewById(contentView, R.id.allExpense);
        if (allExpense != null) {
            missingId = R.id.allIncome;
            TextView allIncome = (TextView) ViewBindings.findChildViewById(contentView, R.id.allIncome);
            if (allIncome != null) {
                missingId = R.id.allTransactions;
                TextView allTransactions = (TextView) ViewBindings.findChildViewById(contentView, R.id.allTransactions);
                if (allTransactions != null) {
                    missingId = R.id.budgetAmount;
                    TextView budgetAmount = (TextView) ViewBindings.findChildViewById(contentView, R.id.budgetAmount);
                    if (budgetAmount != null) {
                        missingId = R.id.budgetProgressBar;
                        CircularProgressBar budgetProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(contentView, R.id.budgetProgressBar);
                        if (budgetProgressBar != null) {
                            missingId = R.id.budgetReport;
                            TextView budgetReport = (TextView) ViewBindings.findChildViewById(contentView, R.id.budgetReport);
                            if (budgetReport != null) {
                                missingId = R.id.budgetText;
                                TextView budgetText = (TextView) ViewBindings.findChildViewById(contentView, R.id.budgetText);
                                if (budgetText != null) {
                                    missingId = R.id.displayView;
                                    // displayView and the two guidelines are only checked for
                                    // presence. The found views are not kept or passed to the
                                    // binding.
                                    if (ViewBindings.findChildViewById(contentView, R.id.displayView) != null) {
                                        // The root is cast to DrawerLayout right after displayView
                                        // is confirmed. A layout whose root is another type ends
                                        // with ClassCastException, not with the missing-view
                                        // message.
                                        DrawerLayout rootLayout = (DrawerLayout) contentView;
                                        missingId = R.id.guideline1;
                                        if (ViewBindings.findChildViewById(contentView, R.id.guideline1) != null) {
                                            missingId = R.id.guideline2;
                                            if (ViewBindings.findChildViewById(contentView, R.id.guideline2) != null) {
                                                missingId = R.id.incomeSpentText;
                                                TextView incomeSpentText = (TextView) ViewBindings.findChildViewById(contentView, R.id.incomeSpentText);
                                                if (incomeSpentText != null) {
                                                    missingId = R.id.mainHeading;
                                                    TextView mainHeading = (TextView) ViewBindings.findChildViewById(contentView, R.id.mainHeading);
                                                    if (mainHeading != null) {
                                                        missingId = R.id.navigationView;
                                                        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(contentView, R.id.navigationView);
                                                        if (navigationView != null) {
                                                            missingId = R.id.netDisposableBalanceText;
                                                            TextView netDisposableBalanceText = (TextView) ViewBindings.findChildViewById(contentView, R.id.netDisposableBalanceText);
                                                            if (netDisposableBalanceText != null) {
                                                                missingId = R.id.provisionalBalanceText;
                                                                TextView provisionalBalanceText = (TextView) ViewBindings.findChildViewById(contentView, R.id.provisionalBalanceText);
                                                                if (provisionalBalanceText != null) {
                                                                    missingId = R.id.remainingToSpendText;
                                                                    TextView remainingToSpendText = (TextView) ViewBindings.findChildViewById(contentView, R.id.remainingToSpendText);
                                                                    if (remainingToSpendText != null) {
                                                                        missingId = R.id.savingAmount;
                                                                        TextView savingAmount = (TextView) ViewBindings.findChildViewById(contentView, R.id.savingAmount);
                                                                        if (savingAmount != null) {
                                                                            missingId = R.id.savingProgressBar;
                                                                            CircularProgressBar savingProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(contentView, R.id.savingProgressBar);
                                                                            if (savingProgressBar != null) {
                                                                                missingId = R.id.savingText;
                                                                                TextView savingText = (TextView) ViewBindings.findChildViewById(contentView, R.id.savingText);
                                                                                if (savingText != null) {
                                                                                    missingId = R.id.top_card;
                                                                                    Toolbar topCard = (Toolbar) ViewBindings.findChildViewById(contentView, R.id.top_card);
                                                                                    if (topCard != null) {
                                                                                        missingId = R.id.totalBudgetedText;
                                                                                        TextView totalBudgetedText = (TextView) ViewBindings.findChildViewById(contentView, R.id.totalBudgetedText);
                                                                                        if (totalBudgetedText != null) {
                                                                                            missingId = R.id.totalExpenditureText;
                                                                                            TextView totalExpenditureText = (TextView) ViewBindings.findChildViewById(contentView, R.id.totalExpenditureText);
                                                                                            if (totalExpenditureText != null) {
                                                                                                // rootLayout is passed twice: once as the binding
                                                                                                // root and once as the drawer that later code reads
                                                                                                // as drawerLayout. Both names therefore refer to the
                                                                                                // same DrawerLayout instance.
                                                                                                this.mainBinding = new MainBinding(rootLayout, allExpense, allIncome, allTransactions,
                                                                                                        budgetAmount, budgetProgressBar, budgetReport, budgetText, rootLayout, incomeSpentText,
                                                                                                        mainHeading, navigationView, netDisposableBalanceText, provisionalBalanceText,
                                                                                                        remainingToSpendText, savingAmount, savingProgressBar, savingText, topCard,
                                                                                                        totalBudgetedText, totalExpenditureText);
                                                                                                // The binding's root becomes the content view, so
                                                                                                // the views collected above are the ones shown on
                                                                                                // screen.
                                                                                                setContentView(rootLayout);
                                                                                                MainBinding mainBinding2 = this.mainBinding;
                                                                                                if (mainBinding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // topCard is a Toolbar installed as the support
                                                                                                // action bar. After that, getSupportActionBar
                                                                                                // returns it wrapped as an ActionBar, which
                                                                                                // checkNotNull asserts before the title text is
                                                                                                // hidden.
                                                                                                getDelegate().setSupportActionBar(mainBinding2.topCard);
                                                                                                ActionBar actionBar = getDelegate().getSupportActionBar();
                                                                                                Intrinsics.checkNotNull(actionBar);
                                                                                                actionBar.setDisplayShowTitleEnabled(false);
                                                                                                MainBinding mainBinding3 = this.mainBinding;
                                                                                                if (mainBinding3 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // bringToFront moves the navigation view to the top
                                                                                                // of its siblings' drawing order, so it draws and
                                                                                                // takes touches above the other children of the
                                                                                                // drawer.
                                                                                                mainBinding3.navigationView.bringToFront();
                                                                                                MainBinding mainBinding4 = this.mainBinding;
                                                                                                if (mainBinding4 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The constructor that takes a Toolbar ties the
                                                                                                // toggle to topCard, so the toolbar's navigation
                                                                                                // button opens and closes the drawer.
                                                                                                ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mainBinding4.drawerLayout, mainBinding4.topCard);
                                                                                                MainBinding mainBinding5 = this.mainBinding;
                                                                                                if (mainBinding5 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Registering the toggle as a drawer listener lets
                                                                                                // it follow the drawer's slide, open and close
                                                                                                // events and update its icon to match.
                                                                                                DrawerLayout drawerLayout = mainBinding5.drawerLayout;
                                                                                                // The listener list mListeners is created on first use.
                                                                                                // Adding to it while it is still null would throw
                                                                                                // NullPointerException.
                                                                                                if (drawerLayout.mListeners == null) {
                                                                                                    drawerLayout.mListeners = new ArrayList();
                                                                                                }
                                                                                                drawerLayout.mListeners.add(drawerToggle);
                                                                                                // Sync the toggle with the start drawer's state
                                                                                                View startDrawer = drawerToggle.mDrawerLayout.findDrawerWithGravity(Gravity.START);
                                                                                                // The value passed is 1.0f when the start drawer is
                                                                                                // open and 0.0f otherwise. The same
                                                                                                // test then picks the close or open description handed
                                                                                                // to toggleDelegate.setActionBarUpIndicator.
                                                                                                drawerToggle.setPosition(((startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) ? 1.0f : 0.0f));
                                                                                                View startDrawer2 = drawerToggle.mDrawerLayout.findDrawerWithGravity(Gravity.START);
                                                                                                int descriptionRes = ((startDrawer2 != null && DrawerLayout.isDrawerOpen(startDrawer2)) ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes);
                                                                                                boolean warned = drawerToggle.mWarnedForDisplayHomeAsUp;
                                                                                                ActionBarDrawerToggle.ToolbarCompatDelegate toggleDelegate = drawerToggle.mActivityImpl;
                                                                                                // The warning is logged at most once per toggle,
                                                                                                // because mWarnedForDisplayHomeAsUp is set right after it.
                                                                                                if (!warned && !toggleDelegate.isNavigationVisible()) {
                                                                                                    Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                                                                    drawerToggle.mWarnedForDisplayHomeAsUp = true;
                                                                                                }
                                                                                                // mSlider is the toggle's icon drawable, whose
                                                                                                // position was just set. Installing it with the
                                                                                                // chosen description makes the toolbar show the icon
                                                                                                // and the accessibility text that match the drawer's
                                                                                                // current state.
                                                                                                toggleDelegate.setActionBarUpIndicator(drawerToggle.mSlider, descriptionRes);
                                                                                                MainBinding mainBinding6 = this.mainBinding;
                                                                                                if (mainBinding6 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Menu taps on the navigation view are routed to
                                                                                                // onNavigationItemSelected in this activity.
                                                                                                mainBinding6.navigationView.setNavigationItemSelectedListener(this);
                                                                                                // The database handle is obtained before any summary
                                                                                                // query. The refresh that onResume triggers depends
                                                                                                // on it being set here.
                                                                                                this.database = BudgetDatabase.Provider.getInstance(this);
                                                                                                // Every preference this screen reads or writes lives
                                                                                                // in the "SavedData" file.
                                                                                                SharedPreferences sharedPreferences = getSharedPreferences("SavedData", MODE_PRIVATE);
                                                                                                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(\"SavedData\", MODE_PRIVATE)");
                                                                                                this.sharedPreferences = sharedPreferences;

                                                                                                // The editor is stored in prefEditor and kept for
                                                                                                // the life of the activity. updateBudgetSummary and
                                                                                                // the drawer's rate item write through it.
                                                                                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                                                                                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                                                                                                this.prefEditor = editor;

                                                                                                SharedPreferences sharedPreferences2 = this.sharedPreferences;
                                                                                                if (sharedPreferences2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The income dialog opens on every creation of this
                                                                                                // activity until "IncomeDialogCheck" is stored as
                                                                                                // true. A missing key reads as false, so a fresh
                                                                                                // install shows it.
                                                                                                if (!sharedPreferences2.getBoolean("IncomeDialogCheck", false)) {
                                                                                                    showAddIncomeDialog();
                                                                                                }


                                                                                                // The createNewBudget card is looked up in the first
                                                                                                // child of the header layout with no null check. It
                                                                                                // must be present there, or onCreate ends with a
                                                                                                // NullPointerException.
                                                                                                MainBinding mainBinding7 = this.mainBinding;
                                                                                                if (mainBinding7 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((MaterialCardView) mainBinding7.navigationView.presenter.headerLayout.getChildAt(0).findViewById(R.id.createNewBudget)).setOnClickListener(new MainActivityClickListener(this, 1));




                                                                                                MainBinding mainBinding9 = this.mainBinding;
                                                                                                if (mainBinding9 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Each summary link gets a listener built from this
                                                                                                // activity and an integer. MainClickListener and
                                                                                                // MainActivityClickListener are each reused with a
                                                                                                // different integer for each view they handle in
                                                                                                // this class.
                                                                                                mainBinding9.allIncome.setOnClickListener(new MainClickListener(this, 1));

                                                                                                MainBinding mainBinding10 = this.mainBinding;
                                                                                                if (mainBinding10 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                mainBinding10.allTransactions.setOnClickListener(new MainActivityClickListener(this, 2));

                                                                                                MainBinding mainBinding11 = this.mainBinding;
                                                                                                if (mainBinding11 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                mainBinding11.allExpense.setOnClickListener(new MainClickListener(this, 2));

                                                                                                MainBinding mainBinding12 = this.mainBinding;
                                                                                                if (mainBinding12 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                mainBinding12.budgetReport.setOnClickListener(new MainActivityClickListener(this, 3));
                                                                                                // Returning here skips the throw below, which runs
                                                                                                // only when one of the lookups above returned null.
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full resource name, so the exception
        // message names the view instead of showing a number.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }

    /**
     * super.onBackPressed is never called, so a back press never finishes the activity directly.
     * If the drawer is shut and dialogCheck is neither 0 nor 1, the press does nothing.
     */
    @Override
    public final void onBackPressed() {
        MainBinding mainBinding = this.mainBinding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        // An open start drawer takes the back press first. Dialogs are considered only when it is
        // not open.
        View startDrawer = mainBinding.drawerLayout.findDrawerWithGravity(Gravity.START);
        if (startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) {
            MainBinding mainBinding2 = this.mainBinding;
            if (mainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            }
            mainBinding2.drawerLayout.closeDrawers();
        } else {
            SharedPreferences sharedPreferences = this.sharedPreferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // The value is read on every press rather than cached. After the drawer's rate item
            // stores 1, the next press opens the exit dialog.
            dialogCheckState = sharedPreferences.getInt("dialogCheck", INITIAL_VALUE);


            if (dialogCheckState == 0) {
                showRateUsDialog();
            } else if (dialogCheckState == 1) {

                // A fresh dialog and binding are built on every qualifying press. Earlier
                // instances are dropped, not reshown.
                exitDialog = new Dialog(this);

                // exit_dialog goes through the same missingId chain as onCreate. The heading, both
                // guidelines and the text view are checked for presence, but only the root and the
                // two button cards go into the binding.
                View dialogView = getLayoutInflater().inflate(R.layout.exit_dialog, null, false);
                int missingId = R.id.exitHeading;
                TextView exitHeading = (TextView) ViewBindings.findChildViewById(dialogView, R.id.exitHeading);
                if (exitHeading != null) {
                    missingId = R.id.guideline1;
                    Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(dialogView, R.id.guideline1);
                    if (guideline1 != null) {
                        missingId = R.id.guideline2;
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(dialogView, R.id.guideline2);
                        if (guideline2 != null) {
                            missingId = R.id.no_button;
                            MaterialCardView noButton = (MaterialCardView) ViewBindings.findChildViewById(dialogView, R.id.no_button);
                            if (noButton != null) {
                                missingId = R.id.sureExitText;
                                TextView sureExitText = (TextView) ViewBindings.findChildViewById(dialogView, R.id.sureExitText);
                                if (sureExitText != null) {
                                    missingId = R.id.yes_button;
                                    MaterialCardView yesButton = (MaterialCardView) ViewBindings.findChildViewById(dialogView, R.id.yes_button);
                                    if (yesButton != null) {
                                        // The inflated root must be a MaterialCardView; any other
                                        // type ends with ClassCastException at this cast.
                                        exitDialogBinding = new DeleteExpenseDialogBinding((MaterialCardView) dialogView, noButton, yesButton, null);
                                        Dialog dialog = exitDialog;
                                        Intrinsics.checkNotNull(dialog);
                                        DeleteExpenseDialogBinding exitBinding = exitDialogBinding;
                                        if (exitBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("exitDialogBinding");
                                            throw null;
                                        }
                                        dialog.setContentView(exitBinding.getRoot());

                                        Dialog dialog2 = exitDialog;
                                        Intrinsics.checkNotNull(dialog2);
                                        Window window = dialog2.getWindow();
                                        Intrinsics.checkNotNull(window);
                                        // The window is sized after setContentView, so the dialog
                                        // spans the screen width and is only as tall as its
                                        // content.
                                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        Dialog dialog3 = exitDialog;
                                        Intrinsics.checkNotNull(dialog3);
                                        dialog3.show();
                                        DeleteExpenseDialogBinding exitBinding2 = exitDialogBinding;
                                        if (exitBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("exitDialogBinding");
                                            throw null;
                                        }
                                        // Both button cards get listeners built from this activity
                                        // and an integer, one from each of the two listener
                                        // classes.
                                        exitBinding2.confirmCard.setOnClickListener(new MainActivityClickListener(this, 0));
                                        DeleteExpenseDialogBinding exitBinding3 = exitDialogBinding;
                                        if (exitBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("exitDialogBinding");
                                            throw null;
                                        }
                                        exitBinding3.cancelCard.setOnClickListener(new MainClickListener(this, 0));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Same message format as in onCreate, naming the first exit_dialog view whose
                // lookup failed.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Maps the tapped item to an action. Three items set intent and break to the single
     * startActivity at the end. Current budget, rate and share act and then return early, and
     * unknown IDs return without doing anything.
     */
    @Override
    public final void onNavigationItemSelected(MenuItem item) {
        // Throws NullPointerException naming the parameter if item is null.
        Intrinsics.checkNotNullParameter(item, "item");
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.allBudgets:
                intent = new Intent(this, AllBudgetsActivity.class);
                break;
            case R.id.allReportsMenu:
                intent = new Intent(this, BudgetReportActivity.class);
                break;
            case R.id.currentBudget:
                // Starting a new MainActivity and finishing this one rebuilds the screen through
                // onCreate, so views, preferences and totals are all loaded again.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return;
            case R.id.rateUsMenu:
                SharedPreferences.Editor editor = prefEditor;
                if (editor != null) {
                    // Storing 1 makes later back presses open the exit dialog instead of the
                    // rating dialog, because onBackPressed reads this key on every press.
                    editor.putInt("dialogCheck", 1).apply();

                    rateUsShown = true;
                    showRateUsDialog();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefEditor");
                    throw null;
                }

                // With the drawer closed, the next back press goes to the dialog choice rather
                // than to closing the drawer.
                MainBinding mainBinding = this.mainBinding;
                if (mainBinding != null) {
                    mainBinding.drawerLayout.closeDrawers();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                    throw null;
                }
            case R.id.shareAppMenu:
                // The store link for this package fills the single format argument of share_text.
                // Arrays.copyOf only wraps that one argument as the varargs array.
                String shareText = String.format(getString(R.string.share_text), Arrays.copyOf(new Object[]{"https://play.google.com/store/apps/details?id=" + getPackageName()}, 1));
                Intrinsics.checkNotNullExpressionValue(shareText, "format(format, *args)");
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                // The same store link is appended again after the formatted text, and the app name
                // is sent as the subject.
                shareIntent.putExtra("android.intent.extra.TEXT", shareText + "https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                // createChooser asks the user to pick the receiving app, using the invite_via
                // string as the chooser title.
                startActivity(Intent.createChooser(shareIntent, getString(R.string.invite_via)));
                MainBinding mainBinding2 = this.mainBinding;
                if (mainBinding2 != null) {
                    mainBinding2.drawerLayout.closeDrawers();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                    throw null;
                }

            case R.id.transactionsMenu:
                intent = new Intent(this, AllTransactionsActivity.class);
                break;
            // Items with any other ID are ignored and the drawer stays as it is.
            default:
                return;
        }
        // Reached only by the three cases that break after setting intent, so intent is non-null
        // here.
        startActivity(intent);
    }

    /**
     * Builds the rating dialog from rate_us_dialog, shows it at full width, and attaches a rating
     * listener plus submit and later click handlers. It is called from onBackPressed when
     * dialogCheck is 0 and from the drawer's rate item.
     */
    public final void showRateUsDialog() {
        rateUsDialog = new Dialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.rate_us_dialog, null, false);
        // Same missingId chain as the other dialogs. Some IDs here share names with the exit
        // dialog, such as exitHeading and sureExitText, which is why both dialogs can check views
        // of those names.
        int missingId = R.id.exitHeading;
        TextView exitHeading = (TextView) ViewBindings.findChildViewById(dialogView, R.id.exitHeading);
        if (exitHeading != null) {
            missingId = R.id.guideline1;
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(dialogView, R.id.guideline1);
            if (guideline1 != null) {
                missingId = R.id.guideline2;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(dialogView, R.id.guideline2);
                if (guideline2 != null) {
                    missingId = R.id.later_button;
                    MaterialCardView laterButton = (MaterialCardView) ViewBindings.findChildViewById(dialogView, R.id.later_button);
                    if (laterButton != null) {
                        missingId = R.id.ratingBar;
                        ScaleRatingBar ratingBar = (ScaleRatingBar) ViewBindings.findChildViewById(dialogView, R.id.ratingBar);
                        if (ratingBar != null) {
                            missingId = R.id.submit_button;
                            MaterialCardView submitButton = (MaterialCardView) ViewBindings.findChildViewById(dialogView, R.id.submit_button);
                            if (submitButton != null) {
                                missingId = R.id.sureExitText;
                                TextView sureExitText = (TextView) ViewBindings.findChildViewById(dialogView, R.id.sureExitText);
                                if (sureExitText != null) {
                                    // All seven child views go into the binding, and the inflated
                                    // root must be a MaterialCardView or the cast throws.
                                    rateUsDialogBinding = new RateUsDialogBinding((MaterialCardView) dialogView, exitHeading, guideline1, guideline2, laterButton, ratingBar, submitButton, sureExitText);
                                    Dialog dialog = rateUsDialog;
                                    Intrinsics.checkNotNull(dialog);
                                    RateUsDialogBinding rateUsDialogBinding = this.rateUsDialogBinding;
                                    if (rateUsDialogBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("rateUsDialogBinding");
                                        throw null;
                                    }
                                    dialog.setContentView(rateUsDialogBinding.root);
                                    Dialog dialog2 = rateUsDialog;
                                    Intrinsics.checkNotNull(dialog2);
                                    Window window = dialog2.getWindow();
                                    Intrinsics.checkNotNull(window);
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    Dialog dialog3 = rateUsDialog;
                                    Intrinsics.checkNotNull(dialog3);
                                    dialog3.show();
                                    RateUsDialogBinding rateUsDialogBinding2 = this.rateUsDialogBinding;
                                    if (rateUsDialogBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("rateUsDialogBinding");
                                        throw null;
                                    }
                                    // findViewById on the rating bar matches the bar's own ID
                                    // first, so it returns the same ScaleRatingBar held in the
                                    // binding. checkNotNullExpressionValue throws only if that
                                    // lookup returns null.
                                    View ratingBarView = rateUsDialogBinding2.ratingBar.findViewById(R.id.ratingBar);
                                    Intrinsics.checkNotNullExpressionValue(ratingBarView, "rateUsDialogBinding.rati…dViewById(R.id.ratingBar)");
                                    ((ScaleRatingBar) ratingBarView).setOnRatingChangeListener(new RatingChangeListener(2, this));
                                    RateUsDialogBinding rateUsDialogBinding3 = this.rateUsDialogBinding;
                                    if (rateUsDialogBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("rateUsDialogBinding");
                                        throw null;
                                    }
                                    rateUsDialogBinding3.submitButton.setOnClickListener(new MainActivityClickListener(this, 4));

                                    RateUsDialogBinding rateUsDialogBinding4 = this.rateUsDialogBinding;
                                    if (rateUsDialogBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("rateUsDialogBinding");
                                        throw null;
                                    }
                                    rateUsDialogBinding4.laterButton.setOnClickListener(new MainClickListener(this, 3));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the message names the first missing
        // rate_us_dialog view.
        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
    }

    /**
     * Shows a non-cancelable dialog prefilled with date and time text taken from the activity's
     * calendar and with income categories in its list. It then attaches handlers to the date,
     * time, save and cancel buttons.
     */
    public final void showAddIncomeDialog() {
        addIncomeDialog = new Dialog(this);

        // Unlike the exit and rating dialogs, this binding comes from
        // AddIncomeDialogBinding.inflate, so the view lookups happen inside that method.
        addIncomeDialogBinding = AddIncomeDialogBinding.inflate(getLayoutInflater());

        Dialog dialog = addIncomeDialog;
        Intrinsics.checkNotNull(dialog);
        AddIncomeDialogBinding addIncomeDialogBinding2 = addIncomeDialogBinding;
        if (addIncomeDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
            throw null;
        }
        dialog.setContentView(addIncomeDialogBinding2.root);

        Dialog dialog2 = addIncomeDialog;
        Intrinsics.checkNotNull(dialog2);
        Window window = dialog2.getWindow();
        Intrinsics.checkNotNull(window);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Dialog dialog3 = addIncomeDialog;
        Intrinsics.checkNotNull(dialog3);
        // With setCancelable(false), back presses and taps outside leave the dialog open, so it
        // closes only when code calls dismiss on it.
        dialog3.setCancelable(false);
        Dialog dialog4 = addIncomeDialog;
        Intrinsics.checkNotNull(dialog4);
        dialog4.show();

        AddIncomeDialogBinding addIncomeDialogBinding3 = addIncomeDialogBinding;
        if (addIncomeDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
            throw null;
        }
        // Year and month are written back from the values captured at construction before
        // formatting. The calendar's day and time fields are left as they are.
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        calendar.set(Calendar.YEAR, currentYear);
        calendar.set(Calendar.MONTH, currentMonth);

        Date date = calendar.getTime();
        // dd-MMM-yy with Locale.ENGLISH gives a two-digit day, an English three-letter month
        // abbreviation and a two-digit year, joined by hyphens. The month names do not change with
        // the device language.
        String dateText = new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH).format(date);
        Intrinsics.checkNotNullExpressionValue(dateText, "formatter.format(date)");
        addIncomeDialogBinding3.dateText.setText(dateText);

        AddIncomeDialogBinding addIncomeDialogBinding4 = addIncomeDialogBinding;
        if (addIncomeDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
            throw null;
        }
        Calendar calendar2 = this.calendar;
        Intrinsics.checkNotNullParameter(calendar2, "calendar");
        Date time = calendar2.getTime();
        // hh:mm aaa is 12-hour time with an AM or PM marker, and hh pads to two digits. A quarter
        // past nine in the evening prints as 09:15 PM.
        String timeText = new SimpleDateFormat("hh:mm aaa", Locale.ENGLISH).format(time);
        Intrinsics.checkNotNullExpressionValue(timeText, "formatter.format(time)");
        addIncomeDialogBinding4.timeText.setText(timeText);

        // The income_category entries become the dropdown choices, in array order.
        final String[] incomeCategories = getResources().getStringArray(R.array.income_category);

        Intrinsics.checkNotNullExpressionValue(incomeCategories, "resources.getStringArray(R.array.income_category)");

        // Each entry is drawn with drop_down_item_view. The adapter is given the application
        // context, not the activity.
        final ArrayAdapter categoryAdapter = new ArrayAdapter(getApplicationContext(), R.layout.drop_down_item_view, incomeCategories);
        AddIncomeDialogBinding addIncomeDialogBinding5 = addIncomeDialogBinding;
        if (addIncomeDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
            throw null;
        }
        addIncomeDialogBinding5.categoriesList.setAdapter(categoryAdapter);


        AddIncomeDialogBinding addIncomeDialogBinding6 = addIncomeDialogBinding;
        if (addIncomeDialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
            throw null;
        }
        // The date, time, save and cancel buttons get listeners built from this activity and
        // different integers of the two listener classes.
        addIncomeDialogBinding6.dateButton.setOnClickListener(new MainActivityClickListener(this, 5));


        AddIncomeDialogBinding addIncomeDialogBinding7 = addIncomeDialogBinding;
        if (addIncomeDialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
            throw null;
        }
        addIncomeDialogBinding7.timeButton.setOnClickListener(new MainClickListener(this, 4));

        AddIncomeDialogBinding addIncomeDialogBinding8 = addIncomeDialogBinding;
        if (addIncomeDialogBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
            throw null;
        }
        addIncomeDialogBinding8.saveButton.setOnClickListener(new MainActivityClickListener(this, 6));

        AddIncomeDialogBinding addIncomeDialogBinding9 = addIncomeDialogBinding;
        if (addIncomeDialogBinding9 != null) {
            addIncomeDialogBinding9.cancelButton.setOnClickListener(new MainClickListener(this, 5));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("addIncomeDialogBinding");
            throw null;
        }
    }

    /**
     * Runs after onCreate and again on every return to this screen, so it is the one place where
     * the summary is rebuilt.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onResume() {
        MainBinding mainBinding = this.mainBinding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        // drawerLayout.closeDrawers() runs before the refresh on every return to this screen, including
        // returns from drawer items that start other activities without calling it.
        mainBinding.drawerLayout.closeDrawers();
        // Recomputing on every resume shows any totals or month changes stored while another
        // screen was in front.
        updateBudgetSummary();
        super.onResume();
    }

    /**
     * Reads the selected month and year, pulls three totals from the DAO, derives five figures,
     * and writes them to the two progress rings and seven text views. All views and fields are
     * overwritten on each call, so nothing from an earlier refresh is left behind.
     */
    @SuppressLint({"SetTextI18n"})
    public final void updateBudgetSummary() {
        MainBinding mainBinding = this.mainBinding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        // The menu is fetched on every call. If the currentBudget item is absent, findItem returns
        // null and the checkNotNull on the menu item below throws.
        Menu menu = mainBinding.navigationView.getMenu();
        this.navigationMenu = menu;
        Intrinsics.checkNotNull(menu);
        this.currentBudgetItem = menu.findItem(R.id.currentBudget);

        BudgetDatabase budgetDatabase = this.database;
        Intrinsics.checkNotNull(budgetDatabase);
        // When no month-year pair is stored, both keys are cleared to empty strings, which sends
        // the heading below to its Home form.
        if (budgetDatabase.budgetDetailDao().getMonthYearPairs().isEmpty()) {
            SharedPreferences.Editor editor = this.prefEditor;
            if (editor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefEditor");
                throw null;
            }
            editor.putString("month", "").apply();

            SharedPreferences.Editor editor2 = this.prefEditor;
            if (editor2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefEditor");
                throw null;
            }
            editor2.putString("year", "").apply();
        }
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // The "Home" default applies only when the key was never written. After the clear above,
        // the stored value is "" instead. A never-written pair with a non-empty database therefore
        // produces the heading "Home - Home".
        this.selectedMonth = sharedPreferences.getString("month", "Home");
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        this.selectedYear = sharedPreferences2.getString("year", "Home");
        // Both strings must be empty for the Home heading. If only one is empty, the other branch
        // runs and prints it with the separator.
        if (Intrinsics.areEqual(this.selectedMonth, "") && Intrinsics.areEqual(this.selectedYear, "")) {
            MainBinding mainBinding2 = this.mainBinding;
            if (mainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            }
            mainBinding2.mainHeading.setText("Home");
            MenuItem menuItem = this.currentBudgetItem;
            Intrinsics.checkNotNull(menuItem);
            menuItem.setTitle("Home");
        } else {
            MainBinding mainBinding3 = this.mainBinding;
            if (mainBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            }
            // A stored month M and year Y produce "M - Y" in both the heading and the menu title.
            mainBinding3.mainHeading.setText(this.selectedMonth + " - " + this.selectedYear);
            MenuItem menuItem2 = this.currentBudgetItem;
            Intrinsics.checkNotNull(menuItem2);
            menuItem2.setTitle(this.selectedMonth + " - " + this.selectedYear);
        }
        BudgetDatabase budgetDatabase2 = this.database;
        String budgetMonth = this.selectedMonth;
        Intrinsics.checkNotNull(budgetMonth);
        String budgetYear = this.selectedYear;
        Intrinsics.checkNotNull(budgetYear);
        Intrinsics.checkNotNull(budgetDatabase2);
        // The same strings are passed to all three queries, even when they are empty. checkNotNull
        // throws if either string or the database is null.
        this.totalBudgeted = budgetDatabase2.budgetDetailDao().getTotalPlanned(budgetMonth, budgetYear);

        BudgetDatabase budgetDatabase3 = this.database;
        String expenseMonth = this.selectedMonth;
        Intrinsics.checkNotNull(expenseMonth);
        String expenseYear = this.selectedYear;
        Intrinsics.checkNotNull(expenseYear);
        Intrinsics.checkNotNull(budgetDatabase3);
        this.totalExpenditure = budgetDatabase3.budgetDetailDao().getTotalExpense(expenseMonth, expenseYear);

        BudgetDatabase budgetDatabase4 = this.database;
        String incomeMonth = this.selectedMonth;
        Intrinsics.checkNotNull(incomeMonth);
        String incomeYear = this.selectedYear;
        Intrinsics.checkNotNull(incomeYear);
        Intrinsics.checkNotNull(budgetDatabase4);
        // The local totalIncome shadows the field with the same value. The formulas below read the
        // local, while the ring and text code later read the field.
        double totalIncome = budgetDatabase4.budgetDetailDao().getTotalIncome(incomeMonth, incomeYear);
        this.totalIncome = totalIncome;

        // Example: income 1000 and budget 800. Spending 900 is above the budget, so 900 is
        // deducted and the result is 100. Spending 600 is not, so the budget is deducted and the
        // result is 200. With a budget of 0, the result is the full 1000.
        if (totalBudgeted > 0.0d) {
            if (totalExpenditure > totalBudgeted) {
                disposableBalance = totalIncome - totalExpenditure;
            } else {
                disposableBalance = totalIncome - totalBudgeted;
            }
        } else {
            disposableBalance = totalIncome;
        }

        provisionalBalance = this.totalBudgeted - this.totalExpenditure;

        // Dividing only when income is positive avoids Infinity or NaN. Income 0 with spending 50
        // gives 0.0.
        spentPercentage = totalIncome > 0.0d ? (this.totalExpenditure / totalIncome) * 100.0d : 0.0d;

        remainingToSpend = totalIncome - this.totalExpenditure;

        // The same guard for the budget: a budget of 0 with spending 50 gives 0.0, not Infinity.
        budgetUsedPercent = totalBudgeted > 0.0d ? (this.totalExpenditure / totalBudgeted) * 100.0d : 0.0d;

        MainBinding mainBinding4 = this.mainBinding;
        if (mainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        // The ring's maximum is income cast to float, which is 0 when there is no income.
        mainBinding4.savingProgressBar.setProgressMax((float) this.totalIncome);
        // This is an exact double comparison. It matches only when income equals spending,
        // including when both are 0.
        if (this.remainingToSpend == 0.0d) {
            MainBinding mainBinding5 = this.mainBinding;
            if (mainBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            }
            mainBinding5.savingProgressBar.setProgress(0.0f);
            MainBinding mainBinding6 = this.mainBinding;
            if (mainBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            }
            mainBinding6.savingProgressBar.setProgressBarColor(ContextCompat.getColor(this, android.R.color.transparent));
            // Neither saving nor overspent: the label and the label's plain colour come back.
            mainBinding6.savingText.setText("Saving");
            mainBinding6.savingAmount.setTextColor(mainBinding6.savingText.getCurrentTextColor());
        } else if (this.remainingToSpend < 0.0d) {
            MainBinding mainBinding7 = this.mainBinding;
            if (mainBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            }
            mainBinding7.savingText.setText("Overspent");
            MainBinding mainBinding8 = this.mainBinding;
            if (mainBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            }
            mainBinding8.savingProgressBar.setProgressBarColor(ContextCompat.getColor(this, R.color.full_red));
            MainBinding mainBinding9 = this.mainBinding;
            if (mainBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            }
            mainBinding9.savingAmount.setTextColor(getResources().getColor(R.color.full_red));
            // The whole ring shows red, not the progress of an earlier figure.
            mainBinding9.savingProgressBar.setProgress((float) this.totalIncome);
        } else {
            // Positive remainder: the green ring is filled to the remainder. With income 1000 and
            // spending 600, 400 of 1000 is filled, which is 40 percent.
            MainBinding mainBinding10 = this.mainBinding;
            if (mainBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            }
            mainBinding10.savingProgressBar.setProgressBarColor(ContextCompat.getColor(this, R.color.full_green));
            MainBinding mainBinding11 = this.mainBinding;
            if (mainBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            }
            mainBinding11.savingAmount.setTextColor(getResources().getColor(R.color.full_green));
            MainBinding mainBinding12 = this.mainBinding;
            if (mainBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            }
            mainBinding12.savingProgressBar.setProgress((float) this.remainingToSpend);
            mainBinding12.savingText.setText("Saving");
        }
        MainBinding mainBinding13 = this.mainBinding;
        if (mainBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        // String concatenation uses Double.toString, so 400.0 shows as $400.0 and -200.0 as
        // $-200.0, with no rounding or thousands grouping.
        mainBinding13.savingAmount.setText("$" + this.remainingToSpend);

        MainBinding mainBinding14 = this.mainBinding;
        if (mainBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        // The budget ring runs from 0 to 100, so budgetUsedPercent can be passed in directly.
        mainBinding14.budgetProgressBar.setProgressMax(100.0f);

        // %.1f%% rounds to one decimal and adds a percent sign: 112.5 gives 112.5% and 66.666
        // gives 66.7%. The format uses the default locale, so the decimal separator can be a
        // comma.
        String budgetUsedPercentText = String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(this.budgetUsedPercent)}, 1));
        Intrinsics.checkNotNullExpressionValue(budgetUsedPercentText, "format(format, *args)");
        MainBinding mainBinding15 = this.mainBinding;
        if (mainBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        // The value is handed over without clamping; 112.5 is passed as it is.
        mainBinding15.budgetProgressBar.setProgress((float) this.budgetUsedPercent);
        // The test is strictly greater than 100, so exactly 100.0 still shows the in-budget label.
        if (this.budgetUsedPercent > 100.0d) {
            MainBinding mainBinding16 = this.mainBinding;
            if (mainBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            }
            mainBinding16.budgetText.setText("Overspent");
        } else {
            // A later resume within the budget puts the label back.
            mainBinding15.budgetText.setText("Budget used");
        }
        MainBinding mainBinding17 = this.mainBinding;
        if (mainBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        mainBinding17.budgetAmount.setText(budgetUsedPercentText);
        // Same one-decimal percent format, applied to spending as a share of income.
        String spentPercentageText = String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(this.spentPercentage)}, 1));
        Intrinsics.checkNotNullExpressionValue(spentPercentageText, "format(format, *args)");
        MainBinding mainBinding18 = this.mainBinding;
        if (mainBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        mainBinding18.incomeSpentText.setText(spentPercentageText);
        MainBinding mainBinding19 = this.mainBinding;
        if (mainBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        // The last texts are set in this order: total income, total expenditure,
        // provisionalBalance, disposableBalance and totalBudgeted. Each is prefixed with $ and
        // printed with Double.toString.
        mainBinding19.netDisposableBalanceText.setText("$" + this.totalIncome);
        MainBinding mainBinding20 = this.mainBinding;
        if (mainBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        mainBinding20.totalExpenditureText.setText("$" + this.totalExpenditure);
        MainBinding mainBinding21 = this.mainBinding;
        if (mainBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        mainBinding21.remainingToSpendText.setText("$" + this.provisionalBalance);
        MainBinding mainBinding22 = this.mainBinding;
        if (mainBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        mainBinding22.provisionalBalanceText.setText("$" + this.disposableBalance);
        MainBinding mainBinding23 = this.mainBinding;
        if (mainBinding23 != null) {
            // The final write gives the budgeted total the same $ prefix and unrounded
            // Double.toString form as the other amounts.
            mainBinding23.totalBudgetedText.setText("$" + this.totalBudgeted);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
    }
}
