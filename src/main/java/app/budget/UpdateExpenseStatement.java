package app.budget;

import androidx.room.RoomDatabase;
import a1.s_2;

/**
 * Eight positions: two deltas, date, time and note, then category, type and fullDate. Only rows
 * without a specificCategory change.
 */
public final class UpdateExpenseStatement extends s_2 {
  public UpdateExpenseStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    return "UPDATE BudgetDetail SET budgetPlanned = budgetPlanned + ?, amount = amount + ?, date = ?, time = ?, note = ? WHERE category = ? AND type = ? AND fullDate = ? AND specificCategory IS NULL";
  }
}
