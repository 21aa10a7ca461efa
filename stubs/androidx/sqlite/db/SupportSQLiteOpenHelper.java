package androidx.sqlite.db;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper: opens one database file. */
public interface SupportSQLiteOpenHelper {
    /**
     * Returns FrameworkSQLiteDatabase here, where AndroidX returns the SupportSQLiteDatabase
     * interface.
     */
    FrameworkSQLiteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    void close();

    /** Called when the file is created, upgraded or opened; version is the schema version. */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(FrameworkSQLiteDatabase db);

        public abstract void onUpgrade(FrameworkSQLiteDatabase db, int oldVersion, int newVersion);

        public void onOpen(FrameworkSQLiteDatabase db) {
        }
    }
}
