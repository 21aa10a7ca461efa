package e1;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for AndroidX SQLite's FrameworkSQLiteStatement, on android's SQLiteStatement.
 * o(value, i) = bindString, d(value, i) = bindDouble, k(value, i) = bindLong, g(i) = bindNull,
 * q() = executeInsert, e() = executeUpdateDelete. Positions count from 1.
 */
public final class e_2 {
    private final SQLiteStatement statement;

    public e_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void o(String value, int index) {
        statement.bindString(index, value);
    }

    public void d(double value, int index) {
        statement.bindDouble(index, value);
    }

    public void k(long value, int index) {
        statement.bindLong(index, value);
    }

    public void g(int index) {
        statement.bindNull(index);
    }

    public long q() {
        return statement.executeInsert();
    }

    public int e() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
