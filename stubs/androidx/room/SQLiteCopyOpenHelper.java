package androidx.room;

/**
 * Stand-in for Room's SQLiteCopyOpenHelper (opens a database copied from a pre-packaged file).
 * Only its type and the configuration it is handed are used: no pre-packaged database is set up.
 */
public final class SQLiteCopyOpenHelper {
    public DatabaseConfiguration mDatabaseConfiguration;
}
