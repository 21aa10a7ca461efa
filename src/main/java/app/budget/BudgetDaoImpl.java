/*
 * Runs every BudgetDetail read and write through the Room database held in __db. Each method binds
 * its arguments into a statement, executes it and releases it in a finally block. Writes use one
 * statement holder per operation, created in the constructor and reused through acquire and
 * release, and each write runs inside a database transaction. Reads build a pooled RoomSQLiteQuery
 * and open a cursor. They turn either the first column of the first row into a number or boolean,
 * or each row into a result object. Every method asserts it is off the main thread before touching
 * the database.
 */
package app.budget;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.entity.TransactionRecord;

@SuppressWarnings("deprecation")
public final class BudgetDaoImpl implements BudgetDao {
  /**
   * Database that runs every statement and query; it also supplies the begin, success and end
   * calls that wrap each write.
   */
  public final RoomDatabase __db;
  
  /**
   * Produces and binds the INSERT used by insert; BudgetDetailInsertAdapter fixes the
   * column-to-parameter order.
   */
  public final BudgetDetailInsertAdapter __insertionAdapterOfBudgetDetail;
  
  /**
   * Holds the same DELETE text as __preparedStmtOfDeleteCategoryForMonth, so deleteByCategory and
   * deleteCategoryForMonth remove the same rows for the same arguments.
   */
  public final DeleteCategoryStatement __preparedStmtOfDeleteCategory;
  
  public final DeleteSpecificCategoryStatement __preparedStmtOfDeleteSpecificCategory;
  
  public final DeleteCategoryMonthStatement __preparedStmtOfDeleteCategoryForMonth;
  
  /**
   * Used only by updateIncome; its UPDATE takes seven parameters, where the expense updates take
   * eight.
   */
  public final UpdateIncomeStatement __preparedStmtOfUpdateIncome_1;
  
  public final UpdateExpenseStatement __preparedStmtOfUpdateExpense_1;
  
  public final UpdateSpecificExpenseStatement __preparedStmtOfUpdateSpecificExpense;
  
  /**
   * Used by deleteByMonth, whose statement has two parameters, month then year.
   */
  public final DeleteMonthYearStatement __preparedStmtOfDeleteByMonth;
  
  /**
   * Wires each statement holder to the same database, so their writes join the transactions that
   * each method opens on __db.
   */
  public BudgetDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBudgetDetail = new BudgetDetailInsertAdapter(__db);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteCategory = new DeleteCategoryStatement(__db);
    this.__preparedStmtOfDeleteSpecificCategory = new DeleteSpecificCategoryStatement(__db);
    this.__preparedStmtOfDeleteCategoryForMonth = new DeleteCategoryMonthStatement(__db);
    this.__preparedStmtOfUpdateIncome_1 = new UpdateIncomeStatement(__db);
    this.__preparedStmtOfUpdateExpense_1 = new UpdateExpenseStatement(__db);
    this.__preparedStmtOfUpdateSpecificExpense = new UpdateSpecificExpenseStatement(__db);
    this.__preparedStmtOfDeleteByMonth = new DeleteMonthYearStatement(__db);
  }
  
  @Override
  public void insert(final TransactionRecord budgetDetail) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final FrameworkSQLiteStatement _stmt = __insertionAdapterOfBudgetDetail.acquire();
      try {
        // bind fills all fifteen parameters and does not read the record's own id or remaining
        // values; the row id that executeInsert returns is discarded here.
        __insertionAdapterOfBudgetDetail.bind(_stmt, budgetDetail);
        _stmt.executeInsert();
      } finally {
        // The inner finally hands the adapter's statement back even when binding or the insert
        // throws, and it does so before the transaction is closed.
        __insertionAdapterOfBudgetDetail.release(_stmt);
      }
      // Reached only when the insert did not throw; endTransaction then commits instead of rolling
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  
  @Override
  public void updateExpense(final double amount, final String fullDate, final String time,
      final String note, final String category) {
    __db.assertNotMainThread();
    final FrameworkSQLiteStatement _stmt = __preparedStmtOfUpdateExpense_1.acquire();
    int _argIndex = 1;
    // The same amount fills two parameters because the UPDATE adds it to both budgetPlanned and
    // amount. For example, a row holding budgetPlanned 200 and amount 200 becomes 250 and 250
    // after updateExpense(50, ...).
    _stmt.bindDouble(amount, _argIndex);
    _argIndex = 2;
    _stmt.bindDouble(amount, _argIndex);
    _argIndex = 3;
    // The fullDate argument is written into the date column and is also bound again as the WHERE
    // fullDate match.
    _stmt.bindString(fullDate, _argIndex);
    _argIndex = 4;
    _stmt.bindString(time, _argIndex);
    _argIndex = 5;
    _stmt.bindString(note, _argIndex);
    _argIndex = 6;
    _stmt.bindString(category, _argIndex);
    _argIndex = 7;
    // The type is fixed to expense, so income rows with the same category and fullDate are never
    // touched. The SQL also requires specificCategory IS NULL, which leaves itemized rows out.
    _stmt.bindString("expense", _argIndex);
    _argIndex = 8;
    _stmt.bindString(fullDate, _argIndex);
    // Parameters are bound before the transaction opens; only the execute step runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement is returned whether or not the
      // update threw.
      __preparedStmtOfUpdateExpense_1.release(_stmt);
    }
  }
  
  @Override
  public void updateIncome(final double income, final String fullDate, final String time,
      final String note, final String category) {
    __db.assertNotMainThread();
    final FrameworkSQLiteStatement _stmt = __preparedStmtOfUpdateIncome_1.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(income, _argIndex);
    _argIndex = 2;
    _stmt.bindString(fullDate, _argIndex);
    _argIndex = 3;
    _stmt.bindString(time, _argIndex);
    _argIndex = 4;
    _stmt.bindString(note, _argIndex);
    _argIndex = 5;
    // Unlike updateExpense, there is no specificCategory condition, so every income row with this
    // category and fullDate is increased.
    _stmt.bindString(category, _argIndex);
    _argIndex = 6;
    _stmt.bindString("income", _argIndex);
    _argIndex = 7;
    _stmt.bindString(fullDate, _argIndex);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIncome_1.release(_stmt);
    }
  }
  
  @Override
  public void updateSpecificExpense(final double amount, final String fullDate, final String time,
      final String note, final String specificCategory) {
    __db.assertNotMainThread();
    final FrameworkSQLiteStatement _stmt = __preparedStmtOfUpdateSpecificExpense.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(amount, _argIndex);
    _argIndex = 2;
    _stmt.bindDouble(amount, _argIndex);
    _argIndex = 3;
    _stmt.bindString(fullDate, _argIndex);
    _argIndex = 4;
    _stmt.bindString(time, _argIndex);
    _argIndex = 5;
    _stmt.bindString(note, _argIndex);
    _argIndex = 6;
    // Binding order must follow the UPDATE text: two increments, then date, time and note, then
    // specificCategory, the type and fullDate.
    _stmt.bindString(specificCategory, _argIndex);
    _argIndex = 7;
    _stmt.bindString("expense", _argIndex);
    _argIndex = 8;
    _stmt.bindString(fullDate, _argIndex);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSpecificExpense.release(_stmt);
    }
  }
  
  @Override
  public void deleteCategoryForMonth(final String category, final String month, final String year) {
    __db.assertNotMainThread();
    final FrameworkSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryForMonth.acquire();
    int _argIndex = 1;
    _stmt.bindString(category, _argIndex);
    _argIndex = 2;
    _stmt.bindString(month, _argIndex);
    _argIndex = 3;
    _stmt.bindString(year, _argIndex);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryForMonth.release(_stmt);
    }
  }
  
  @Override
  public void deleteByCategory(final String category, final String month, final String year) {
    __db.assertNotMainThread();
    final FrameworkSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
    int _argIndex = 1;
    _stmt.bindString(category, _argIndex);
    _argIndex = 2;
    _stmt.bindString(month, _argIndex);
    _argIndex = 3;
    _stmt.bindString(year, _argIndex);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategory.release(_stmt);
    }
  }
  
  @Override
  public void deleteBySpecificCategory(final String specificCategory, final String month,
      final String year) {
    __db.assertNotMainThread();
    final FrameworkSQLiteStatement _stmt = __preparedStmtOfDeleteSpecificCategory.acquire();
    int _argIndex = 1;
    _stmt.bindString(specificCategory, _argIndex);
    _argIndex = 2;
    _stmt.bindString(month, _argIndex);
    _argIndex = 3;
    _stmt.bindString(year, _argIndex);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSpecificCategory.release(_stmt);
    }
  }
  
  @Override
  public void deleteByMonth(final String month, final String year) {
    __db.assertNotMainThread();
    final FrameworkSQLiteStatement _stmt = __preparedStmtOfDeleteByMonth.acquire();
    int _argIndex = 1;
    _stmt.bindString(month, _argIndex);
    _argIndex = 2;
    _stmt.bindString(year, _argIndex);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMonth.release(_stmt);
    }
  }
  
  @Override
  public double getPlannedByCategory(final String category, final String month, final String year) {
    final String _sql = "SELECT budgetPlanned FROM BudgetDetail WHERE category=? AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null category is bound as NULL. Because category = NULL is never true in SQL, no row
    // matches and the result is 0.0.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(category, _argIndex);
    }
    _argIndex = 2;
    _statement.bindString(month, _argIndex);
    _argIndex = 3;
    _statement.bindString(year, _argIndex);
    // Checked after binding but before the query runs, so on the main thread it throws before any
    // cursor is opened.
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public double getTotalPlanned(final String month, final String year) {
    final String _sql = "SELECT SUM(budgetPlanned) FROM BudgetDetail WHERE month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(month, _argIndex);
    _argIndex = 2;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      // SUM yields exactly one row even when nothing matches, holding NULL in that case. The 0.0
      // branch is therefore reached only when the cursor is empty, and the no-match value comes
      // from how getDouble reads a NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public double getSpentByCategory(final String category, final String month, final String year) {
    final String _sql = "SELECT SUM(budgetSpent) FROM BudgetDetail WHERE category=? AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(category, _argIndex);
    }
    _argIndex = 2;
    _statement.bindString(month, _argIndex);
    _argIndex = 3;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public double getSpentOnDate(final String date, final String month, final String year) {
    final String _sql = "SELECT SUM(budgetSpent) FROM BudgetDetail WHERE type = ? AND date = ? AND specificCategory IS NOT NULL AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString("expense", _argIndex);
    _argIndex = 2;
    _statement.bindString(date, _argIndex);
    _argIndex = 3;
    _statement.bindString(month, _argIndex);
    _argIndex = 4;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public double getSpentOnDateBySpecific(final String date, final String month, final String year) {
    final String _sql = "SELECT SUM(budgetSpent) FROM BudgetDetail WHERE type=? AND date = ? AND specificCategory IS NOT NULL AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString("expense", _argIndex);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(date, _argIndex);
    }
    _argIndex = 3;
    _statement.bindString(month, _argIndex);
    _argIndex = 4;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public double getTotalSpent(final String month, final String year) {
    final String _sql = "SELECT SUM(budgetSpent) FROM BudgetDetail  WHERE month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(month, _argIndex);
    _argIndex = 2;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public boolean hasEntry(final String type, final String date, final String category) {
    final String _sql = "SELECT EXISTS(SELECT * FROM BudgetDetail WHERE type = ? AND fullDate= ? AND category = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(type, _argIndex);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(date, _argIndex);
    }
    _argIndex = 3;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(category, _argIndex);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // EXISTS yields 1 or 0, so any nonzero value means at least one matching row was found.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public boolean hasSpecificEntry(final String fullDate, final String specificCategory) {
    final String _sql = "SELECT EXISTS(SELECT * FROM BudgetDetail WHERE type = ? AND fullDate= ? AND specificCategory = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString("expense", _argIndex);
    _argIndex = 2;
    if (fullDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(fullDate, _argIndex);
    }
    _argIndex = 3;
    if (specificCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(specificCategory, _argIndex);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public double getTotalIncome(final String month, final String year) {
    final String _sql = "SELECT SUM(amount) FROM BudgetDetail WHERE type = ? AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString("income", _argIndex);
    _argIndex = 2;
    _statement.bindString(month, _argIndex);
    _argIndex = 3;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public double getIncomeByCategoryOnDate(final String date, final String month, final String year) {
    final String _sql = "SELECT SUM(amount) FROM BudgetDetail WHERE type=? AND date = ? AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString("income", _argIndex);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(date, _argIndex);
    }
    _argIndex = 3;
    _statement.bindString(month, _argIndex);
    _argIndex = 4;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public double getIncomeOnDate(final String date, final String month, final String year) {
    final String _sql = "SELECT SUM(amount) FROM BudgetDetail WHERE type = ? AND date = ? AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString("income", _argIndex);
    _argIndex = 2;
    _statement.bindString(date, _argIndex);
    _argIndex = 3;
    _statement.bindString(month, _argIndex);
    _argIndex = 4;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public double getIncomeForMonth(final String month, final String year) {
    final String _sql = "SELECT SUM(amount) FROM BudgetDetail WHERE type = ? AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString("income", _argIndex);
    _argIndex = 2;
    _statement.bindString(month, _argIndex);
    _argIndex = 3;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public double getTotalExpense(final String month, final String year) {
    final String _sql = "SELECT SUM(budgetSpent) FROM BudgetDetail WHERE type=? AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString("expense", _argIndex);
    _argIndex = 2;
    _statement.bindString(month, _argIndex);
    _argIndex = 3;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public ArrayList<CategoryExpense> getCategorySummaries(final String month, final String year) {
    final String _sql = "SELECT category, budgetSpent, budgetPlanned, remainingExpense FROM BudgetDetail WHERE category IS NOT NULL AND specificCategory IS NULL AND type=? AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString("expense", _argIndex);
    _argIndex = 2;
    _statement.bindString(month, _argIndex);
    _argIndex = 3;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes follow the order of the SELECT list; changing one means changing the other.
      final int _cursorIndexOfCategory = 0;
      final int _cursorIndexOfBudgetSpent = 1;
      final int _cursorIndexOfBudgetPlanned = 2;
      final int _cursorIndexOfRemainingExpense = 3;
      // getCount only presizes the list. moveToNext starts before the first row and visits each
      // row once, so no matching rows give an empty list.
      final ArrayList<CategoryExpense> _result = new ArrayList<CategoryExpense>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryExpense _item;
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final double _tmpBudgetSpent;
        _tmpBudgetSpent = _cursor.getDouble(_cursorIndexOfBudgetSpent);
        final double _tmpBudgetPlanned;
        _tmpBudgetPlanned = _cursor.getDouble(_cursorIndexOfBudgetPlanned);
        final double _tmpRemainingExpense;
        _tmpRemainingExpense = _cursor.getDouble(_cursorIndexOfRemainingExpense);
        // remainingExpense is passed through as stored; insert writes 0 there, and no update in
        // this class changes it.
        _item = new CategoryExpense(_tmpCategory,_tmpBudgetSpent,_tmpBudgetPlanned,_tmpRemainingExpense);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<SingleExpense> getSpecificExpenses(final String category, final String month,
      final String year) {
    final String _sql = "SELECT specificCategory, amount, note, date, time FROM BudgetDetail WHERE category = ? AND type=? AND specificCategory IS NOT NULL AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(category, _argIndex);
    _argIndex = 2;
    _statement.bindString("expense", _argIndex);
    _argIndex = 3;
    _statement.bindString(month, _argIndex);
    _argIndex = 4;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSpecificCategory = 0;
      final int _cursorIndexOfAmount = 1;
      final int _cursorIndexOfNote = 2;
      final int _cursorIndexOfDate = 3;
      final int _cursorIndexOfTime = 4;
      final ArrayList<SingleExpense> _result = new ArrayList<SingleExpense>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SingleExpense _item;
        final String _tmpSpecificCategory;
        if (_cursor.isNull(_cursorIndexOfSpecificCategory)) {
          _tmpSpecificCategory = null;
        } else {
          _tmpSpecificCategory = _cursor.getString(_cursorIndexOfSpecificCategory);
        }
        final double _tmpAmount;
        // amount is read straight with getDouble, while each string column keeps a stored NULL as
        // null.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item = new SingleExpense(_tmpSpecificCategory,_tmpAmount,_tmpNote,_tmpDate,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public ArrayList<TransactionEntry> getSpecificEntries(final String fullDate, final String month,
      final String year) {
    final String _sql = "SELECT category, specificCategory, date, time, amount, note, type FROM BudgetDetail WHERE fullDate = ? AND specificCategory IS NOT NULL AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(fullDate, _argIndex);
    _argIndex = 2;
    _statement.bindString(month, _argIndex);
    _argIndex = 3;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCategory = 0;
      final int _cursorIndexOfSpecificCategory = 1;
      final int _cursorIndexOfDate = 2;
      final int _cursorIndexOfTime = 3;
      final int _cursorIndexOfAmount = 4;
      final int _cursorIndexOfNote = 5;
      final int _cursorIndexOfType = 6;
      final ArrayList<TransactionEntry> _result = new ArrayList<TransactionEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionEntry _item;
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpSpecificCategory;
        if (_cursor.isNull(_cursorIndexOfSpecificCategory)) {
          _tmpSpecificCategory = null;
        } else {
          _tmpSpecificCategory = _cursor.getString(_cursorIndexOfSpecificCategory);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item = new TransactionEntry(_tmpCategory,_tmpSpecificCategory,_tmpDate,_tmpTime,_tmpAmount,_tmpNote,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public ArrayList<IncomeEntry> getIncomeEntries(final String month, final String year) {
    final String _sql = "SELECT category, note, amount, date, time FROM BudgetDetail WHERE category IS NOT NULL AND type=? AND month = ? AND year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString("income", _argIndex);
    _argIndex = 2;
    _statement.bindString(month, _argIndex);
    _argIndex = 3;
    _statement.bindString(year, _argIndex);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCategory = 0;
      final int _cursorIndexOfNote = 1;
      final int _cursorIndexOfAmount = 2;
      final int _cursorIndexOfDate = 3;
      final int _cursorIndexOfTime = 4;
      final ArrayList<IncomeEntry> _result = new ArrayList<IncomeEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IncomeEntry _item;
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item = new IncomeEntry(_tmpCategory,_tmpAmount,_tmpNote,_tmpDate,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public ArrayList<MonthYearKey> getMonthYearPairs() {
    final String _sql = "SELECT DISTINCT month,year FROM BudgetDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMonth = 0;
      final int _cursorIndexOfYear = 1;
      final ArrayList<MonthYearKey> _result = new ArrayList<MonthYearKey>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonthYearKey _item;
        final String _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        // A NULL month or year is kept as null inside the key rather than skipped.
        _item = new MonthYearKey(_tmpMonth,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
