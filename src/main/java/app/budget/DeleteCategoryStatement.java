package app.budget;

import androidx.room.RoomDatabase;
import a1.s_2;

/**
 * Binds category, month, year in that order; rows of any type are deleted.
 */
public final class DeleteCategoryStatement extends s_2 {
  public DeleteCategoryStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    return "DELETE FROM BudgetDetail WHERE category = ? AND month = ? AND year = ?";
  }
}
