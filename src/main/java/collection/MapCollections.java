/*
 * Subclasses supply a size and an entry by index, and KeySetView builds an iterator on those two
 * methods alone.
 */
package collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Views over a collection kept in arrays. Only the key set view and its iterator are used.
 */
public abstract class MapCollections<K, V> {
    /**
     * Public, and not assigned anywhere in this class.
     */
    public KeySetView keySetView;

    public abstract int colGetSize();

    public abstract Object colGetEntry(int index);

    public final class KeySetView {
        // Walks the entries by index, reading the size again on each step.
        public Iterator<K> iterator() {
            return new Iterator<K>() {
                int index;

                @Override
                public boolean hasNext() {
                    // The size is read again on every call, so removing entries during a walk can
                    // end the iteration early or skip entries.
                    return index < colGetSize();
                }

                @Override
                @SuppressWarnings("unchecked")
                public K next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // Returns the entry at the current index and then advances; the cast to K is
                    // unchecked.
                    return (K) colGetEntry(index++);
                }
            };
        }
    }
}
