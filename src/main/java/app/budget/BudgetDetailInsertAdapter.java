package app.budget;

import a1.f_2;
import androidx.room.RoomDatabase;

import e1.e_2;

import app.entity.TransactionRecord;

@SuppressWarnings("deprecation")
public final class BudgetDetailInsertAdapter extends f_2<TransactionRecord> {
  public BudgetDetailInsertAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // OR ABORT makes a constraint conflict fail the statement instead of replacing the existing
    // row.
    return "INSERT OR ABORT INTO `BudgetDetail` (`budgetId`,`fullDate`,`month`,`year`,`category`,`specificCategory`,`date`,`time`,`amount`,`note`,`type`,`budgetSpent`,`budgetPlanned`,`remainingExpense`,`remainingToSpend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  public final void d(final e_2 stmt, final TransactionRecord value) {
    // Position 1 is always 0, which nullif(?, 0) turns into NULL, so budgetId is never taken from
    // the record.
    stmt.k(0, 1);
    if (value.fullDate == null) {
      stmt.g(2);
    } else {
      stmt.o(value.fullDate, 2);
    }
    if (value.month == null) {
      stmt.g(3);
    } else {
      stmt.o(value.month, 3);
    }
    if (value.year == null) {
      stmt.g(4);
    } else {
      stmt.o(value.year, 4);
    }
    if (value.category == null) {
      stmt.g(5);
    } else {
      stmt.o(value.category, 5);
    }
    if (value.specificCategory == null) {
      stmt.g(6);
    } else {
      stmt.o(value.specificCategory, 6);
    }
    if (value.date == null) {
      stmt.g(7);
    } else {
      stmt.o(value.date, 7);
    }
    if (value.time == null) {
      stmt.g(8);
    } else {
      stmt.o(value.time, 8);
    }
    stmt.d(value.amount, 9);
    if (value.note == null) {
      stmt.g(10);
    } else {
      stmt.o(value.note, 10);
    }
    if (value.type == null) {
      stmt.g(11);
    } else {
      stmt.o(value.type, 11);
    }
    stmt.d(value.budgetSpent, 12);
    stmt.d(value.budgetPlanned, 13);
    // remainingExpense and remainingToSpend always start at 0, whatever the record holds.
    stmt.d(0, 14);
    stmt.d(0, 15);
  }
}
