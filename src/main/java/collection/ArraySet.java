/*
 * Stores a set as two parallel arrays, with hashes sorted ascending and each element in the same
 * slot as its hash. Lookups binary-search the hash, then scan the run of equal hashes with equals.
 * add and removeAt shift the tail with arraycopy and grow or shrink capacity. Freed arrays of
 * length 4 or 8 go into static pools shared by every instance and guarded by the class lock, and
 * allocArrays takes arrays back from those pools. Only the pool code is synchronized; an instance
 * itself has no locking. Iteration goes through an ArraySetCollections view created on first use.
 */
package collection;

import androidx.collection.ContainerHelpers;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet<E> implements Collection<E>, Set<E> {
    /**
     * Created lazily by iterator and reused after that.
     */
    public ArraySetCollections collections;
    /**
     * Only the first size slots are live; the slot at index i holds the element whose hash is
     * hashes[i].
     */
    public Object[] array;
    public int size;
    /**
     * Kept in ascending order, so equal hashes sit next to each other.
     */
    public int[] hashes = EMPTY_INTS;
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /**
     * Head of a linked list of pooled length-8 arrays: slot 0 links to the next entry and slot 1
     * holds its hash array.
     */
    public static Object[] largeArrayCache;
    public static int largeArrayCacheSize;
    public static Object[] smallArrayCache;
    public static int smallArrayCacheSize;

    public ArraySet() {
        this.array = EMPTY_OBJECTS;
        this.size = 0;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(E element) {
        // null is stored with hash 0 and found by identity in indexOfNull, since it has no equals
        // method.
        int index;
        int hash;
        if (element == null) {
            index = indexOfNull();
            hash = 0;
        } else {
            hash = element.hashCode();
            index = findIndex(hash, element);
        }
        // A duplicate leaves the set unchanged and returns false.
        if (index >= 0) {
            return false;
        }
        // A negative index is the complement of the insertion point; for example -3 gives insertAt
        // 2.
        int insertAt = ~index;
        int currentSize = this.size;
        int[] oldHashes = this.hashes;
        // Grows when full: sizes 0 to 3 give capacity 4, sizes 4 to 7 give 8, and larger sizes
        // grow by half, so 12 becomes 18.
        if (currentSize >= oldHashes.length) {
            int newCapacity = 4;
            if (currentSize >= 8) {
                newCapacity = (currentSize >> 1) + currentSize;
            } else if (currentSize >= 4) {
                newCapacity = 8;
            }
            Object[] oldArray = this.array;
            allocArrays(newCapacity);
            int[] newHashes = this.hashes;
            if (newHashes.length > 0) {
                System.arraycopy(oldHashes, 0, newHashes, 0, oldHashes.length);
                System.arraycopy(oldArray, 0, this.array, 0, oldArray.length);
            }
            // Recycling happens only after the copy, because recycle overwrites slots 0 and 1 of
            // oldArray and nulls the rest.
            recycle(oldHashes, oldArray, this.size);
        }
        int tailEnd = this.size;
        // Shifts the tail right by one to open slot insertAt.
        if (insertAt < tailEnd) {
            int[] hashArray = this.hashes;
            int nextSlot = insertAt + 1;
            // Moves the hashes and the elements by the same amount, so every element stays beside
            // its hash.
            System.arraycopy(hashArray, insertAt, hashArray, nextSlot, tailEnd - insertAt);
            Object[] elementArray = this.array;
            System.arraycopy(elementArray, insertAt, elementArray, nextSlot, this.size - insertAt);
        }
        this.hashes[insertAt] = hash;
        this.array[insertAt] = element;
        this.size++;
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection<? extends E> collection) {
        // Grows once to the combined size before adding, so the loop never regrows. With
        // duplicates, capacity can end up larger than the final size.
        int combinedSize = collection.size() + this.size;
        int[] oldHashes = this.hashes;
        int capacity = oldHashes.length;
        boolean changed = false;
        if (capacity < combinedSize) {
            Object[] oldArray = this.array;
            allocArrays(combinedSize);
            int currentSize = this.size;
            if (currentSize > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, currentSize);
                System.arraycopy(oldArray, 0, this.array, 0, this.size);
            }
            recycle(oldHashes, oldArray, this.size);
        }
        Iterator<? extends E> it = collection.iterator();
        while (it.hasNext()) {
            // Returns true if at least one element was new.
            changed |= add(it.next());
        }
        return changed;
    }

    // Reuses pooled arrays for sizes 4 and 8, otherwise allocates new ones.
    public final void allocArrays(int capacity) {
        // In a pooled entry, slot 0 links to the next entry and slot 1 holds its hash array. Both
        // slots are cleared before the array is handed out.
        if (capacity == 8) {
            synchronized (ArraySet.class) {
                Object[] pooled = largeArrayCache;
                if (pooled != null) {
                    this.array = pooled;
                    largeArrayCache = (Object[]) pooled[0];
                    this.hashes = (int[]) pooled[1];
                    pooled[1] = null;
                    pooled[0] = null;
                    largeArrayCacheSize--;
                    return;
                }
            }
        } else if (capacity == 4) {
            synchronized (ArraySet.class) {
                Object[] pooled = smallArrayCache;
                if (pooled != null) {
                    this.array = pooled;
                    smallArrayCache = (Object[]) pooled[0];
                    this.hashes = (int[]) pooled[1];
                    pooled[1] = null;
                    pooled[0] = null;
                    smallArrayCacheSize--;
                    return;
                }
            }
        }
        // Any other capacity, or an empty pool, gets new arrays.
        this.hashes = new int[capacity];
        this.array = new Object[capacity];
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        int currentSize = this.size;
        // An empty set does nothing here, so the shared empty arrays are never passed to recycle.
        if (currentSize != 0) {
            recycle(this.hashes, this.array, currentSize);
            this.hashes = EMPTY_INTS;
            this.array = EMPTY_OBJECTS;
            this.size = 0;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection<?> collection) {
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    // Returns the index of element, or the bitwise complement of its insertion point.
    public final int findIndex(int hash, Object element) {
        int currentSize = this.size;
        if (currentSize == 0) {
            return -1;
        }
        // ContainerHelpers.binarySearch returns the match index, or the complement of the
        // insertion point when no hash matches.
        int index = ContainerHelpers.binarySearch(currentSize, hash, this.hashes);
        if (index >= 0) {
            if (element.equals(this.array[index])) {
                return index;
            }
            // Walks forward, then backward, through the run of this hash, since equal hashes are
            // adjacent.
            int end = index + 1;
            while (end < currentSize && this.hashes[end] == hash) {
                if (element.equals(this.array[end])) {
                    return end;
                }
                end++;
            }
            for (int i = index - 1; i >= 0 && this.hashes[i] == hash; i--) {
                if (element.equals(this.array[i])) {
                    return i;
                }
            }
            // A new element goes at the end of its run of equal hashes. For example, with hashes
            // [5, 7, 7, 9] and an unequal element of hash 7, end is 3 and the result is ~3.
            return ~end;
        }
        return index;
    }

    @Override // java.util.Set
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matches any Set with the same size that contains every element of this one. A
        // ClassCastException or NullPointerException from the other set's contains counts as not
        // equal.
        if (other instanceof Set) {
            Set set = (Set) other;
            if (this.size != set.size()) {
                return false;
            }
            int i = 0;
            while (i < this.size) {
                try {
                    if (!set.contains(this.array[i])) {
                        return false;
                    }
                    i++;
                } catch (ClassCastException unused) {
                    return false;
                } catch (NullPointerException unused2) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int indexOf(Object element) {
        return element == null ? indexOfNull() : findIndex(element.hashCode(), element);
    }

    public final int indexOfNull() {
        int currentSize = this.size;
        if (currentSize == 0) {
            return -1;
        }
        // Works like findIndex with hash 0, but compares slots with == null instead of equals.
        int index = ContainerHelpers.binarySearch(currentSize, 0, this.hashes);
        if (index >= 0) {
            if (this.array[index] == null) {
                return index;
            }
            int end = index + 1;
            while (end < currentSize && this.hashes[end] == 0) {
                if (this.array[end] == null) {
                    return end;
                }
                end++;
            }
            for (int i = index - 1; i >= 0 && this.hashes[i] == 0; i--) {
                if (this.array[i] == null) {
                    return i;
                }
            }
            return ~end;
        }
        return index;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        // Sums the stored hashes, with null counted as 0, which gives the sum of the element hash
        // codes that Set.hashCode requires.
        int[] hashArray = this.hashes;
        int currentSize = this.size;
        int sum = 0;
        for (int i = 0; i < currentSize; i++) {
            sum += hashArray[i];
        }
        return sum;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator<E> iterator() {
        // The collections object and its key-set view are each built once, so later calls reuse
        // them.
        if (this.collections == null) {
            this.collections = new ArraySetCollections(this);
        }
        MapCollections mapCollections = this.collections;
        if (mapCollections.keySetView == null) {
            mapCollections.keySetView = mapCollections.new KeySetView();
        }
        return mapCollections.keySetView.iterator();
    }

    // Removes the element at index, shrinking the arrays when they are mostly empty.
    public final void removeAt(int index) {
        Object[] oldArray = this.array;
        Object removed = oldArray[index];
        int oldSize = this.size;
        // Removing the last element recycles the arrays and falls back to the shared empty arrays.
        if (oldSize <= 1) {
            recycle(this.hashes, oldArray, oldSize);
            this.hashes = EMPTY_INTS;
            this.array = EMPTY_OBJECTS;
            this.size = 0;
            return;
        }
        int[] oldHashes = this.hashes;
        // Shrinks when capacity exceeds 8 and oldSize, the size before removal, is under a third.
        // The new capacity is oldSize * 1.5, or 8; e.g. capacity 36 with oldSize 11 becomes 16.
        if (oldHashes.length > 8 && oldSize < oldHashes.length / 3) {
            // Copies the elements before and after index into the smaller arrays, which skips the
            // removed slot.
            allocArrays(oldSize > 8 ? (oldSize >> 1) + oldSize : 8);
            int newSize = this.size - 1;
            this.size = newSize;
            if (index > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, index);
                System.arraycopy(oldArray, 0, this.array, 0, index);
            }
            if (index < newSize) {
                int nextSlot = index + 1;
                System.arraycopy(oldHashes, nextSlot, this.hashes, index, newSize - index);
                System.arraycopy(oldArray, nextSlot, this.array, index, this.size - index);
                return;
            }
            return;
        }
        int newSize = oldSize - 1;
        this.size = newSize;
        // When index is the last live slot, nothing has to shift.
        if (index < newSize) {
            int nextSlot = index + 1;
            System.arraycopy(oldHashes, nextSlot, oldHashes, index, newSize - index);
            Object[] elementArray = this.array;
            System.arraycopy(elementArray, nextSlot, elementArray, index, this.size - index);
        }
        // Clears the vacated last slot so the array no longer holds a reference to a removed
        // element.
        this.array[this.size] = null;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection<?> collection) {
        Iterator<?> it = collection.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            changed |= remove(it.next());
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection<?> collection) {
        boolean changed = false;
        // Walks backward, so the left shift in removeAt never moves an element that has not yet
        // been checked.
        for (int i = this.size - 1; i >= 0; i--) {
            if (!collection.contains(this.array[i])) {
                removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Sizes the builder at a guessed 14 characters for each element.
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object element = this.array[i];
            // A set that contains itself prints "(this Set)" instead of recursing forever.
            if (element != this) {
                sb.append(element);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        int currentSize = this.size;
        Object[] result = new Object[currentSize];
        System.arraycopy(this.array, 0, result, 0, currentSize);
        return result;
    }

    @Override // java.util.Collection, java.util.Set
    public final <T> T[] toArray(T[] target) {
        if (target.length < this.size) {
            // A target that is too short is replaced by a new array of the same component type,
            // sized exactly to the set.
            target = (T[]) Array.newInstance(target.getClass().getComponentType(), this.size);
        }
        System.arraycopy(this.array, 0, target, 0, this.size);
        int length = target.length;
        int currentSize = this.size;
        // When the target is longer than the set, the slot right after the last element is set to
        // null, as Collection.toArray requires.
        if (length > currentSize) {
            target[currentSize] = null;
        }
        return target;
    }

    // Keeps up to 10 freed arrays of sizes 4 and 8 in a pool for later reuse.
    public static void recycle(int[] freedHashes, Object[] freedArray, int usedSize) {
        // Only arrays of length 4 or 8 are pooled, at most 10 of each; others are dropped.
        // freedArray is overwritten here, so the caller must no longer use it. usedSize must not
        // exceed freedArray.length.
        if (freedHashes.length == 8) {
            synchronized (ArraySet.class) {
                // Drops the array when the pool already holds 10 entries.
                if (largeArrayCacheSize < 10) {
                    freedArray[0] = largeArrayCache;
                    freedArray[1] = freedHashes;
                    // Clears slots usedSize - 1 down to 2, because slots 0 and 1 now hold the link
                    // and the hash array.
                    for (int i = usedSize - 1; i >= 2; i--) {
                        freedArray[i] = null;
                    }
                    largeArrayCache = freedArray;
                    largeArrayCacheSize++;
                }
            }
        } else if (freedHashes.length == 4) {
            synchronized (ArraySet.class) {
                if (smallArrayCacheSize < 10) {
                    freedArray[0] = smallArrayCache;
                    freedArray[1] = freedHashes;
                    for (int i = usedSize - 1; i >= 2; i--) {
                        freedArray[i] = null;
                    }
                    smallArrayCache = freedArray;
                    smallArrayCacheSize++;
                }
            }
        }
    }
}
