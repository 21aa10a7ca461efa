/*
 * Holds the home-screen views that MainActivity works with: the navigation drawer and its entries,
 * two circular progress bars with their labels, and the balance and total texts. There is no
 * inflate, so MainActivity inflates activity_main, looks up each view and passes it in. The
 * constructor stores all twenty-one arguments as given and checks none of them.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding of activity_main, built by MainActivity from the looked-up views. The root is the
 * DrawerLayout, also held as drawerLayout.
 */
public final class MainBinding {
    public final DrawerLayout rootView;
    public final TextView allExpense;
    public final TextView allIncome;
    public final TextView allTransactions;
    public final TextView budgetAmount;
    /**
     * Only the reference is held here. Progress values and colours are set by the code that uses
     * the binding.
     */
    public final CircularProgressBar budgetProgressBar;
    public final TextView budgetReport;
    public final TextView budgetText;
    public final DrawerLayout drawerLayout;
    public final TextView incomeSpentText;
    public final TextView mainHeading;
    public final NavigationView navigationView;
    public final TextView netDisposableBalanceText;
    public final TextView provisionalBalanceText;
    public final TextView remainingToSpendText;
    public final TextView savingAmount;
    public final CircularProgressBar savingProgressBar;
    public final TextView savingText;
    public final Toolbar topCard;
    public final TextView totalBudgetedText;
    public final TextView totalExpenditureText;

    /**
     * After rootView, the parameters run in alphabetical order of field name, from allExpense to
     * totalExpenditureText. A caller must follow that order exactly, because most are TextViews
     * and a swap between two of them compiles and binds the wrong text.
     */
    public MainBinding(DrawerLayout rootView, TextView allExpense, TextView allIncome, TextView allTransactions,
            TextView budgetAmount, CircularProgressBar budgetProgressBar, TextView budgetReport, TextView budgetText,
            DrawerLayout drawerLayout, TextView incomeSpentText, TextView mainHeading, NavigationView navigationView,
            TextView netDisposableBalanceText, TextView provisionalBalanceText, TextView remainingToSpendText,
            TextView savingAmount, CircularProgressBar savingProgressBar, TextView savingText, Toolbar topCard,
            TextView totalBudgetedText, TextView totalExpenditureText) {
        // There is no getRoot here, so callers reach the root through this field.
        this.rootView = rootView;
        this.allExpense = allExpense;
        this.allIncome = allIncome;
        this.allTransactions = allTransactions;
        this.budgetAmount = budgetAmount;
        this.budgetProgressBar = budgetProgressBar;
        this.budgetReport = budgetReport;
        this.budgetText = budgetText;
        this.drawerLayout = drawerLayout;
        this.incomeSpentText = incomeSpentText;
        this.mainHeading = mainHeading;
        this.navigationView = navigationView;
        this.netDisposableBalanceText = netDisposableBalanceText;
        this.provisionalBalanceText = provisionalBalanceText;
        this.remainingToSpendText = remainingToSpendText;
        this.savingAmount = savingAmount;
        this.savingProgressBar = savingProgressBar;
        this.savingText = savingText;
        this.topCard = topCard;
        this.totalBudgetedText = totalBudgetedText;
        this.totalExpenditureText = totalExpenditureText;
    }
}
