package androidx.sqlite.db.framework;

/**
 * Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelperFactory. Only handed to the
 * configuration: the database builds its FrameworkSQLiteOpenHelper itself.
 */
public final class FrameworkSQLiteOpenHelperFactory {
}
