package androidx.room;

import android.database.Cursor;
import android.os.Looper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for Room's RoomDatabase. Queries and statements run on android.database.sqlite.
 */
public abstract class RoomDatabase {
    public Executor mQueryExecutor;
    public SupportSQLiteOpenHelper mOpenHelper;
    public final InvalidationTracker mInvalidationTracker;
    public boolean mAllowMainThreadQueries;
    public List<Object> mCallbacks;
    public final Map<Class<?>, AutoMigrationSpec> mAutoMigrationSpecs = new HashMap<>();
    public final Map<Class<?>, Object> mTypeConverters = new HashMap<>();

    public RoomDatabase() {
        mInvalidationTracker = createInvalidationTracker();
    }

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    public abstract List getAutoMigrations();

    public static <T> T unwrapOpenHelper(Class<T> klass, SupportSQLiteOpenHelper openHelper) {
        return klass.isInstance(openHelper) ? klass.cast(openHelper) : null;
    }

    public void assertNotMainThread() {
        if (!mAllowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void beginTransaction() {
        assertNotMainThread();
        mOpenHelper.getWritableDatabase().beginTransaction();
    }

    public void endTransaction() {
        mOpenHelper.getWritableDatabase().endTransaction();
    }

    public void setTransactionSuccessful() {
        mOpenHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public Cursor query(RoomSQLiteQuery query) {
        assertNotMainThread();
        return mOpenHelper.getWritableDatabase().query(query);
    }

    public FrameworkSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return mOpenHelper.getWritableDatabase().compileStatement(sql);
    }

    /** Stand-in for Room's MigrationContainer: migrations by start version, then end version. */
    public static class MigrationContainer {
        public final HashMap<Integer, TreeMap<Integer, Migration>> mMigrations = new HashMap<>();
    }
}
