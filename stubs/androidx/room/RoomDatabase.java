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
 * Stand-in for Room's RoomDatabase (also named a1.o_2). Fields: b = query executor, c = open
 * helper, d = invalidation tracker, e = main-thread queries allowed, f = callbacks, g = auto
 * migration specs, j = type converters. Methods: b() = assertNotMainThread, c() =
 * beginTransaction, j() = endTransaction, k(query) = query, l() = setTransactionSuccessful,
 * f() = the auto migrations. Queries and statements run on android.database.sqlite.
 */
public abstract class RoomDatabase {
    public Executor b;
    public SupportSQLiteOpenHelper c;
    public final InvalidationTracker d;
    public boolean e;
    public List<Object> f;
    public final Map<Class<?>, AutoMigrationSpec> g = new HashMap<>();
    public final Map<Class<?>, Object> j = new HashMap<>();

    public RoomDatabase() {
        d = createInvalidationTracker();
    }

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    public abstract List f();

    public static <T> T unwrapOpenHelper(Class<T> klass, SupportSQLiteOpenHelper openHelper) {
        return klass.isInstance(openHelper) ? klass.cast(openHelper) : null;
    }

    public void b() {
        if (!e && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void c() {
        b();
        c.getWritableDatabase().beginTransaction();
    }

    public void j() {
        c.getWritableDatabase().endTransaction();
    }

    public void l() {
        c.getWritableDatabase().setTransactionSuccessful();
    }

    public Cursor k(RoomSQLiteQuery query) {
        b();
        return c.getWritableDatabase().query(query);
    }

    public FrameworkSQLiteStatement compileStatement(String sql) {
        b();
        return c.getWritableDatabase().compileStatement(sql);
    }

    /** Stand-in for Room's MigrationContainer: migrations by start version, then end version. */
    public static class MigrationContainer {
        public final HashMap<Integer, TreeMap<Integer, Migration>> a = new HashMap<>();
    }
}
