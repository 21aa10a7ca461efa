package app.budget;

import androidx.room.RoomDatabase;
import a1.s_2;

/**
 * Deletes rows by specificCategory alone, whatever their category or type.
 */
public final class DeleteSpecificCategoryStatement extends s_2 {
  public DeleteSpecificCategoryStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    return "DELETE FROM BudgetDetail WHERE specificCategory = ? AND month = ? AND year = ?";
  }
}
