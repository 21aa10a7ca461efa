package app.budget;

import androidx.room.RoomDatabase;
import a1.s_2;

/**
 * Adds to budgetSpent and amount; rows are matched by specificCategory, type and fullDate, not by
 * category.
 */
public final class UpdateSpecificExpenseStatement extends s_2 {
  public UpdateSpecificExpenseStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    return "UPDATE BudgetDetail SET budgetSpent = budgetSpent + ?, amount = amount + ?, date = ?, time = ?, note = ? WHERE specificCategory = ? AND type = ? AND fullDate = ?";
  }
}
