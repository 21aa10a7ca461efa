package a1;

import androidx.room.RoomDatabase;

import e1.e_2;

/**
 * Stand-in for Room's SharedSQLiteStatement: a statement whose SQL b() gives. a() = acquire
 * (compiles it on the database), c(stmt) = release.
 */
public abstract class s_2 {
    private final RoomDatabase database;

    public s_2(RoomDatabase database) {
        this.database = database;
    }

    public abstract String b();

    public e_2 a() {
        return database.compileStatement(b());
    }

    public void c(e_2 statement) {
        statement.close();
    }
}
