/*
 * Holds the DELETE behind deleteBySpecificCategory; rows with a NULL specificCategory never match,
 * so category-level rows remain.
 */
package app.budget;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSpecificCategoryStatement extends SharedSQLiteStatement {
  public DeleteSpecificCategoryStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM BudgetDetail WHERE specificCategory = ? AND month = ? AND year = ?";
  }
}
