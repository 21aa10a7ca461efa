package androidx.room;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Room's InvalidationTracker: holds the tables a database tracks. Nothing registers
 * observers, so no change notifications are sent.
 */
public class InvalidationTracker {
    public final RoomDatabase database;
    public final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
