/*
 * Restores the transactions screen's share and back controls when run, taking the activity as an
 * untyped target. Only type 11 does anything, and a target of another class throws
 * ClassCastException on the cast.
 */
package app.click;

import android.view.View;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.activities.AllTransactionsActivity;

import databinding.AllTransactionsBinding;

/**
 * The app's merged lambda. 11: after the transactions screen's share, its share and back buttons
 * show again and share is enabled.
 */
public final class TransactionsShareEnd implements Runnable {

    public final int type;
    public final Object target;

    public TransactionsShareEnd(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 11: {
                // Both buttons become visible again and share is re-enabled, so it can be tapped
                // once more.
                AllTransactionsBinding binding = ((AllTransactionsActivity) target).allTransactionsBinding;
                binding.shareTransactions.setVisibility(View.VISIBLE);
                binding.backFromTransactions.setVisibility(View.VISIBLE);
                binding.shareTransactions.setEnabled(true);
                break;
            }
        }
    }
}
