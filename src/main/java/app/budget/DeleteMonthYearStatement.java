package app.budget;

import a1.o_2;
import a1.s_2;

/**
 * Removes every row of one month and year, both types; binds month, then year.
 */
public final class DeleteMonthYearStatement extends s_2 {
  public DeleteMonthYearStatement(final o_2 __db) {
    super(__db);
  }

  @Override
  public final String b() {
    return "DELETE FROM BudgetDetail WHERE month = ? AND year = ?";
  }
}
