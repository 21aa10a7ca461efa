/*
 * Holds the UPDATE behind updateExpense: the first two parameters are added to budgetPlanned and
 * amount, and only rows with NULL specificCategory change.
 */
package app.budget;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateExpenseStatement extends SharedSQLiteStatement {
  public UpdateExpenseStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE BudgetDetail SET budgetPlanned = budgetPlanned + ?, amount = amount + ?, date = ?, time = ?, note = ? WHERE category = ? AND type = ? AND fullDate = ? AND specificCategory IS NULL";
  }
}
