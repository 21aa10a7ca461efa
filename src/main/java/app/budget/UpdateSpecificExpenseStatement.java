/*
 * Holds the UPDATE behind updateSpecificExpense, adding the first two parameters to budgetSpent
 * and amount on rows matched by specificCategory, type and fullDate.
 */
package app.budget;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateSpecificExpenseStatement extends SharedSQLiteStatement {
  public UpdateSpecificExpenseStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE BudgetDetail SET budgetSpent = budgetSpent + ?, amount = amount + ?, date = ?, time = ?, note = ? WHERE specificCategory = ? AND type = ? AND fullDate = ?";
  }
}
