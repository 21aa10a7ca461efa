/*
 * One-method callback. The full list is passed so the receiver can read the tapped entry by its
 * position.
 */
package app.listener;

import app.budget.MonthYearKey;

import java.util.List;

/**
 * Receives a tap on a row of the budgets list: its position and the adapter's whole list.
 */
public interface OnBudgetItemClickListener {
    void onBudgetItemClick(int position, List<MonthYearKey> budgets);
}
