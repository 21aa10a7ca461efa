package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

/**
 * Stand-in for Room's SharedSQLiteStatement: a statement whose SQL createQuery() gives. acquire()
 * compiles it on the database.
 */
public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public FrameworkSQLiteStatement acquire() {
        return database.compileStatement(createQuery());
    }

    public void release(FrameworkSQLiteStatement statement) {
        statement.close();
    }
}
