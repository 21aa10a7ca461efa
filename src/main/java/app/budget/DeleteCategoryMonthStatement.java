package app.budget;

import androidx.room.RoomDatabase;
import a1.s_2;

/**
 * Same SQL as DeleteCategoryStatement; binds category, month, year in order.
 */
public final class DeleteCategoryMonthStatement extends s_2 {
  public DeleteCategoryMonthStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    return "DELETE FROM BudgetDetail WHERE category = ? AND month = ? AND year = ?";
  }
}
