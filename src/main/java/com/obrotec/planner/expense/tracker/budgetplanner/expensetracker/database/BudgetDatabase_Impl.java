package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.budget.BudgetDao;
import app.budget.BudgetDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BudgetDatabase_Impl extends BudgetDatabase {
  /**
   * Cached DAO; volatile so the unlocked null check in budgetDetailDao sees a fully built object.
   */
  public volatile BudgetDaoImpl budgetDetailDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper calls this delegate: createAllTables when the database file is created, and
    // onValidateSchema to accept or reject an existing schema.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate() {
      @Override
      public final void createAllTables(final FrameworkSQLiteDatabase db) {
        // IF NOT EXISTS keeps a repeated call harmless. budgetId and the five REAL columns are NOT
        // NULL; every TEXT column may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BudgetDetail` (`budgetId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fullDate` TEXT, `month` TEXT, `year` TEXT, `category` TEXT, `specificCategory` TEXT, `date` TEXT, `time` TEXT, `amount` REAL NOT NULL, `note` TEXT, `type` TEXT, `budgetSpent` REAL NOT NULL, `budgetPlanned` REAL NOT NULL, `remainingExpense` REAL NOT NULL, `remainingToSpend` REAL NOT NULL)");
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final FrameworkSQLiteDatabase db) {
        // These entries must agree with the CREATE TABLE above in name, type, nullability and
        // primary-key position (only budgetId, at position 1). Otherwise a freshly created
        // database would fail its own validation.
        final HashMap<String, TableInfo.Column> _columnsBudgetDetail = new HashMap<String, TableInfo.Column>(15);
        _columnsBudgetDetail.put("budgetId", new TableInfo.Column("budgetId", "INTEGER", true, 1, null, 1));
        _columnsBudgetDetail.put("fullDate", new TableInfo.Column("fullDate", "TEXT", false, 0, null, 1));
        _columnsBudgetDetail.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, 1));
        _columnsBudgetDetail.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsBudgetDetail.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsBudgetDetail.put("specificCategory", new TableInfo.Column("specificCategory", "TEXT", false, 0, null, 1));
        _columnsBudgetDetail.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsBudgetDetail.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsBudgetDetail.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        _columnsBudgetDetail.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsBudgetDetail.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsBudgetDetail.put("budgetSpent", new TableInfo.Column("budgetSpent", "REAL", true, 0, null, 1));
        _columnsBudgetDetail.put("budgetPlanned", new TableInfo.Column("budgetPlanned", "REAL", true, 0, null, 1));
        _columnsBudgetDetail.put("remainingExpense", new TableInfo.Column("remainingExpense", "REAL", true, 0, null, 1));
        _columnsBudgetDetail.put("remainingToSpend", new TableInfo.Column("remainingToSpend", "REAL", true, 0, null, 1));
        // No foreign keys are expected, so any foreign key found on disk makes the two layouts
        // differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBudgetDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBudgetDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBudgetDetail = new TableInfo(_columnsBudgetDetail, _foreignKeysBudgetDetail, _indicesBudgetDetail);

        // Read the columns the table has on disk
        final Cursor _columnsCursor = db.query("PRAGMA table_info(`BudgetDetail`)");
        final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
        try {
          // A cursor with no result columns leaves the map empty, which cannot equal the 15
          // expected columns.
          if (_columnsCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              // The default value is kept as SQLite reports it; every expected column has a null
              // default.
              _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        // Read the foreign keys the table has on disk
        final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
        final Cursor _foreignKeyCursor = db.query("PRAGMA foreign_key_list(`BudgetDetail`)");
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          final ArrayList _mappings = TableInfo.readForeignKeyFieldMappings(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeyCursor.moveToPosition(_position);
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idIndex);
              final ArrayList _fromColumns = new ArrayList<>();
              final ArrayList _toColumns = new ArrayList<>();
              for (TableInfo.ForeignKeyWithSequence _mapping : (ArrayList<TableInfo.ForeignKeyWithSequence>) _mappings) {
                if (_mapping.mId == _id) {
                  _fromColumns.add(_mapping.mFrom);
                  _toColumns.add(_mapping.mTo);
                }
              }
              _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeyCursor.getString(_tableIndex),
                  _foreignKeyCursor.getString(_onDeleteIndex), _foreignKeyCursor.getString(_onUpdateIndex),
                  _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // Read the indices the table has on disk; null when they cannot be read
        HashSet<TableInfo.Index> _existingIndices;
        final Cursor _indexCursor = db.query("PRAGMA index_list(`BudgetDetail`)");
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<TableInfo.Index>();
            while (_indexCursor.moveToNext()) {
              // Only origin "c" entries, indices made by CREATE INDEX, are collected; indices
              // SQLite creates for constraints are skipped.
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final TableInfo.Index _index = TableInfo.readIndex(db, _indexCursor.getString(_nameIndex),
                  _indexCursor.getInt(_uniqueIndex) == 1);
              // One index that cannot be read turns the whole set to null.
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          } else {
            _existingIndices = null;
          }
        } finally {
          _indexCursor.close();
        }

        final TableInfo _existingBudgetDetail = new TableInfo(_existingColumns, _existingForeignKeys, _existingIndices);
        // On a mismatch, the result is marked invalid and its message names the entity class and
        // prints both the expected and the found layout.
        if (!_infoBudgetDetail.equals(_existingBudgetDetail)) {
          return new RoomOpenHelper.ValidationResult("BudgetDetail(com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.entities.BudgetDetail).\n"
                  + " Expected:\n" + _infoBudgetDetail + "\n"
                  + " Found:\n" + _existingBudgetDetail, false);
        }
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    });
    final Context _context = config.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The RoomOpenHelper becomes the callback of the framework helper, which opens the file named
    // in the configuration.
    return new FrameworkSQLiteOpenHelper(_context, config.name, _openHelper, false);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only BudgetDetail is tracked, with no shadow tables or views, so observers hear only about
    // changes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BudgetDetail");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BudgetDao needs no converters, so Provider rejects any converter supplied in the
    // configuration.
    _typeConvertersMap.put(BudgetDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // The set is empty, so no spec is required and Provider rejects any spec that is supplied.
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations() {
    // An empty list, so Provider's registration loop has nothing to add.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final BudgetDao budgetDetailDao() {
    // Double-checked creation: the fast path skips locking once the DAO exists. The second null
    // check under the lock keeps concurrent first calls from creating two BudgetDaoImpl objects.
    if (budgetDetailDao != null) {
      return budgetDetailDao;
    } else {
      synchronized(this) {
        if(budgetDetailDao == null) {
          budgetDetailDao = new BudgetDaoImpl(this);
        }
        return budgetDetailDao;
      }
    }
  }
}
