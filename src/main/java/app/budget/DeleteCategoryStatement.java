/*
 * Holds the DELETE behind deleteByCategory; its SQL equals DeleteCategoryMonthStatement's,
 * removing rows by category, month and year.
 */
package app.budget;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCategoryStatement extends SharedSQLiteStatement {
  public DeleteCategoryStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM BudgetDetail WHERE category = ? AND month = ? AND year = ?";
  }
}
