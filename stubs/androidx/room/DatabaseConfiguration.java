package androidx.room;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Room's DatabaseConfiguration: what a RoomDatabase is built with. The journal mode
 * is a number (3 = write-ahead logging). No auto migration specs or type converters are provided.
 */
public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final FrameworkSQLiteOpenHelperFactory sqliteOpenHelperFactory;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final boolean allowMainThreadQueries;
    public final int journalMode;
    public final Executor queryExecutor;
    public final List<Object> autoMigrationSpecs = new ArrayList<>();
    public final List<Object> typeConverters = new ArrayList<>();

    public DatabaseConfiguration(Context context, String name, FrameworkSQLiteOpenHelperFactory factory,
            RoomDatabase.MigrationContainer migrationContainer, boolean allowMainThreadQueries, int journalMode,
            Executor queryExecutor, Executor transactionExecutor, boolean multiInstanceInvalidation,
            boolean requireMigration) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = factory;
        this.migrationContainer = migrationContainer;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
    }
}
