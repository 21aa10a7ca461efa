/*
 * Builds the single process-wide BudgetDatabase by hand, doing the setup a Room builder would do.
 * getInstance picks a journal mode from the device's RAM status, loads the companion
 * BudgetDatabase_Impl class by name, and lets it create its open helper. It then checks that the
 * auto migration specs and type converters in the configuration match exactly those the
 * implementation requires, and throws on any mismatch. The finished object goes into the shared
 * static instance field, which later calls return without building again.
 */
package com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.database;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.budget.BudgetDao;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/**
 * Abstract Room database whose concrete subclass is found at runtime by name; budgetDetailDao is
 * the DAO entry point it declares.
 */
public abstract class BudgetDatabase extends RoomDatabase {

    public abstract BudgetDao budgetDetailDao();

    /**
     * Holds the database once Provider.getInstance has finished building it and stays null until
     * then.
     */
    public static BudgetDatabase instance;

    public static final class Provider {

        /**
         * Synchronized on Provider so concurrent first calls build one database. The context
         * matters only on the first call; later calls return the stored instance whatever context
         * they pass. A null application context throws IllegalArgumentException, and an
         * implementation class that cannot be loaded or instantiated throws RuntimeException.
         */
        public static synchronized BudgetDatabase getInstance(Context context) {
            if (instance == null) {
                // The application context is used so that the long-lived singleton keeps no
                // shorter-lived context.
                Context ctx = context.getApplicationContext();
                RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
                if (ctx == null) {
                    throw new IllegalArgumentException("Cannot provide null context for the database.");
                }
                Executor ioExecutor = ArchTaskExecutor.sIOThreadExecutor;
                FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
                // A missing ActivityManager falls back to mode 2, the same as a low-RAM device.
                ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
                // 3 selects write-ahead logging, used unless the device is low on RAM
                int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;
                DatabaseConfiguration configuration = new DatabaseConfiguration(ctx, "Budget_Database", factory,
                        migrationContainer, true, journalMode, ioExecutor, ioExecutor, false, true);

                // Locate the generated implementation class next to this one
                String packageName = BudgetDatabase.class.getPackage().getName();
                String canonicalName = BudgetDatabase.class.getCanonicalName();
                // Example: the package is the database package and the canonical name ends in
                // ".BudgetDatabase", so cutting the package plus its dot leaves "BudgetDatabase".
                // Dots from nesting become underscores, and the suffix gives
                // "BudgetDatabase_Impl", the class in the same package.
                String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                        .replace('.', '_') + "_Impl";
                Object implInstance;
                try {
                    // Loads the class with this class's own loader and calls its no-argument
                    // constructor; a missing class, inaccessible constructor or failed
                    // instantiation each becomes a RuntimeException naming the database class.
                    implInstance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                            BudgetDatabase.class.getClassLoader()).newInstance();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException("cannot find implementation for "
                            + BudgetDatabase.class.getCanonicalName() + ". " + implName + " does not exist");
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot access the constructor" + BudgetDatabase.class.getCanonicalName());
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to create an instance of "
                            + BudgetDatabase.class.getCanonicalName());
                }
                RoomDatabase database = (RoomDatabase) implInstance;
                // The open helper must exist before the steps below that unwrap it and set
                // write-ahead logging on it.
                database.mOpenHelper = database.createOpenHelper(configuration);

                // Match every required auto migration spec with a provided one
                Set requiredSpecs = database.getRequiredAutoMigrationSpecs();
                BitSet usedSpecs = new BitSet();
                List providedSpecs = configuration.autoMigrationSpecs;
                // For each required spec class, the scan runs from the last provided spec to the
                // first and stops at the first instance of that class. The match marks its index
                // in usedSpecs and is stored in mAutoMigrationSpecs. Example: provided [A, B],
                // both extending required S, pairs S with B at index 1 and leaves index 0
                // unmarked, which then fails the check below.
                for (Object requiredSpec : requiredSpecs) {
                    Class spec = (Class) requiredSpec;
                    int foundIndex = -1;
                    for (int index = providedSpecs.size() - 1; index >= 0; index--) {
                        if (spec.isAssignableFrom(providedSpecs.get(index).getClass())) {
                            usedSpecs.set(index);
                            foundIndex = index;
                            break;
                        }
                    }
                    if (foundIndex < 0) {
                        throw new IllegalArgumentException("A required auto migration spec (" + spec.getCanonicalName()
                                + ") is missing in the database configuration.");
                    }
                    database.mAutoMigrationSpecs.put(spec, (AutoMigrationSpec) providedSpecs.get(foundIndex));
                }
                // Every provided spec must have been claimed by a requirement; the implementation
                // requires none, so any provided spec at all ends in this exception.
                for (int index = providedSpecs.size() - 1; index >= 0; index--) {
                    if (!usedSpecs.get(index)) {
                        throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                    }
                }

                // Register auto migrations that are not already present
                for (Object item : database.getAutoMigrations()) {
                    Migration migration = (Migration) item;
                    RoomDatabase.MigrationContainer container = configuration.migrationContainer;
                    Map registered = Collections.unmodifiableMap(container.mMigrations);
                    if (!registered.containsKey(0)) {
                        HashMap<Integer, TreeMap<Integer, Migration>> migrationsByStart = container.mMigrations;
                        Integer version = 0;
                        TreeMap<Integer, Migration> targets = migrationsByStart.get(version);
                        if (targets == null) {
                            targets = new TreeMap<>();
                            migrationsByStart.put(version, targets);
                        }
                        Migration existing = targets.get(version);
                        if (existing != null) {
                            Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
                        }
                        targets.put(version, migration);
                    }
                }

                // When a SQLiteCopyOpenHelper is found inside the open helper, it is handed the
                // same configuration.
                SQLiteCopyOpenHelper copyOpenHelper = RoomDatabase.unwrapOpenHelper(SQLiteCopyOpenHelper.class, database.mOpenHelper);
                if (copyOpenHelper != null) {
                    copyOpenHelper.mDatabaseConfiguration = configuration;
                }
                if (RoomDatabase.unwrapOpenHelper(AutoClosingRoomOpenHelper.class, database.mOpenHelper) != null) {
                    throw null;
                }
                // Write-ahead logging is turned on only when mode 3 was chosen above, so low-RAM
                // devices run without it.
                boolean writeAheadLogging = configuration.journalMode == 3;
                database.mOpenHelper.setWriteAheadLoggingEnabled(writeAheadLogging);
                database.mCallbacks = null;
                database.mQueryExecutor = configuration.queryExecutor;
                database.mAllowMainThreadQueries = configuration.allowMainThreadQueries;

                // Match every required type converter with a provided one
                Map requiredConverters = database.getRequiredTypeConverters();
                BitSet usedConverters = new BitSet();
                List<Object> providedConverters = configuration.typeConverters;
                // This uses the same matching as for specs. For each DAO, each required converter
                // class takes the last provided converter that is an instance of it and is
                // recorded in mTypeConverters. An unmatched requirement throws and names the DAO.
                // The implementation lists BudgetDao with no converters, so no index gets marked
                // here.
                for (Object entryObject : requiredConverters.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObject;
                    Class daoClass = (Class) entry.getKey();
                    for (Class converter : (List<Class>) entry.getValue()) {
                        int foundIndex = -1;
                        for (int index = providedConverters.size() - 1; index >= 0; index--) {
                            if (converter.isAssignableFrom(providedConverters.get(index).getClass())) {
                                usedConverters.set(index);
                                foundIndex = index;
                                break;
                            }
                        }
                        if (foundIndex < 0) {
                            throw new IllegalArgumentException("A required type converter (" + converter + ") for "
                                    + daoClass.getCanonicalName() + " is missing in the database configuration.");
                        }
                        database.mTypeConverters.put(converter, providedConverters.get(foundIndex));
                    }
                }
                // Any provided converter left unmarked throws, so with no requirements the
                // configuration must supply no converters.
                for (int index = providedConverters.size() - 1; index >= 0; index--) {
                    if (!usedConverters.get(index)) {
                        Object converter = providedConverters.get(index);
                        throw new IllegalArgumentException("Unexpected type converter " + converter
                                + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                    }
                }
                // Stored only after every check passes, so a failed build leaves instance null and
                // the next call tries again.
                instance = (BudgetDatabase) database;
            }
            return instance;
        }
    }
}
