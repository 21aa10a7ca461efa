package a1;

import androidx.room.RoomDatabase;

/** Stand-in for Room's EntityInsertionAdapter: the shared INSERT statement of entity T. */
public abstract class f_2<T> extends s_2 {
    public f_2(RoomDatabase database) {
        super(database);
    }
}
