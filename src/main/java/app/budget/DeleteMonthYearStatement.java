package app.budget;

import androidx.room.RoomDatabase;
import a1.s_2;

/**
 * Removes every row of one month and year, both types; binds month, then year.
 */
public final class DeleteMonthYearStatement extends s_2 {
  public DeleteMonthYearStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    return "DELETE FROM BudgetDetail WHERE month = ? AND year = ?";
  }
}
