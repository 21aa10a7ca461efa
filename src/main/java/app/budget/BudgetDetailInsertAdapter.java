/*
 * Supplies the INSERT statement for BudgetDaoImpl.insert and copies one TransactionRecord into its
 * fifteen parameters, following the column order written in the SQL. Null string fields are bound
 * as SQL NULL. OR ABORT makes a constraint conflict fail this statement with an error.
 */
package app.budget;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.entity.TransactionRecord;

@SuppressWarnings("deprecation")
public final class BudgetDetailInsertAdapter extends EntityInsertionAdapter<TransactionRecord> {
  public BudgetDetailInsertAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR ABORT INTO `BudgetDetail` (`budgetId`,`fullDate`,`month`,`year`,`category`,`specificCategory`,`date`,`time`,`amount`,`note`,`type`,`budgetSpent`,`budgetPlanned`,`remainingExpense`,`remainingToSpend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  public final void bind(final FrameworkSQLiteStatement stmt, final TransactionRecord value) {
    // Binds 0 for budgetId; nullif(?, 0) turns that into NULL, so the record's own id is never
    // used.
    stmt.bindLong(0, 1);
    if (value.fullDate == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(value.fullDate, 2);
    }
    if (value.month == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(value.month, 3);
    }
    if (value.year == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(value.year, 4);
    }
    if (value.category == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(value.category, 5);
    }
    if (value.specificCategory == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(value.specificCategory, 6);
    }
    if (value.date == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(value.date, 7);
    }
    if (value.time == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(value.time, 8);
    }
    // amount, budgetSpent and budgetPlanned are bound without a null check, unlike the string
    // fields.
    stmt.bindDouble(value.amount, 9);
    if (value.note == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(value.note, 10);
    }
    if (value.type == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(value.type, 11);
    }
    stmt.bindDouble(value.budgetSpent, 12);
    stmt.bindDouble(value.budgetPlanned, 13);
    // remainingExpense and remainingToSpend always start at 0 whatever the record holds;
    // getCategorySummaries later reads remainingExpense back.
    stmt.bindDouble(0, 14);
    stmt.bindDouble(0, 15);
  }
}
