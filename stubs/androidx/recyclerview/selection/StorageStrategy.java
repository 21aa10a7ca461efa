// Stand-in for androidx.recyclerview.selection.StorageStrategy: the type of the selection keys.
package androidx.recyclerview.selection;

public abstract class StorageStrategy {
    public final Class<?> type;

    StorageStrategy(Class<?> type) {
        this.type = type;
    }

    /** The strategy of createLongStorage. */
    public static final class LongStorageStrategy extends StorageStrategy {
        public LongStorageStrategy() {
            super(Long.class);
        }
    }
}
