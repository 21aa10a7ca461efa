/*
 * One-method callback that receives the tapped row's CategoryExpense itself rather than its
 * position.
 */
package app.listener;

import app.budget.CategoryExpense;

/**
 * Receives a tap on the details link of a row of the expense categories list.
 */
public interface OnExpenseItemClickListener {
    void onDeleteClick(CategoryExpense expense);
}
