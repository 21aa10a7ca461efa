/*
 * Adapts ArraySet to MapCollections by exposing its size and its backing array.
 */
package collection;

/**
 * ArraySet's views: the set's elements serve as the keys.
 */
public final class ArraySetCollections extends MapCollections<Object, Object> {
    public final ArraySet<?> set;

    public ArraySetCollections(ArraySet<?> set) {
        this.set = set;
    }

    @Override
    public int colGetSize() {
        return set.size;
    }

    @Override
    public Object colGetEntry(int index) {
        // Valid for indexes 0 to size - 1; the iterator never asks for a slot past size.
        return set.array[index];
    }
}
