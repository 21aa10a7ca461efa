/*
 * Holds the DELETE behind deleteByMonth, removing every row whose month and year both match.
 */
package app.budget;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMonthYearStatement extends SharedSQLiteStatement {
  public DeleteMonthYearStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM BudgetDetail WHERE month = ? AND year = ?";
  }
}
