package androidx.room;

/** Stand-in for Room's EntityInsertionAdapter: the shared INSERT statement of entity T. */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
