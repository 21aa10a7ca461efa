/*
 * Holds the DELETE that removes every row of one category within a month and year;
 * deleteCategoryForMonth uses it.
 */
package app.budget;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCategoryMonthStatement extends SharedSQLiteStatement {
  public DeleteCategoryMonthStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM BudgetDetail WHERE category = ? AND month = ? AND year = ?";
  }
}
