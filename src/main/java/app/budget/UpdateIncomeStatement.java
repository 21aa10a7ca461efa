/*
 * Holds the UPDATE behind updateIncome, which adds its first parameter to amount and overwrites
 * date, time and note.
 */
package app.budget;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateIncomeStatement extends SharedSQLiteStatement {
  public UpdateIncomeStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE BudgetDetail SET amount = amount + ?, date = ?, time = ?, note = ? WHERE category = ? AND type = ? AND fullDate = ?";
  }
}
