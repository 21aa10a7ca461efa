package androidx.collection;


import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Set stored in two parallel arrays, with each element at the same index in array as its hash in
 * hashes. A null element is stored with hash 0. Entries with equal hashes must be adjacent,
 * because findIndex and indexOfNull scan only the neighbours of the slot they start from.
 */
public final class ArraySet<E> implements Collection<E>, Set<E> {
    public ArraySetCollections collections;
    public Object[] array;
    public int size;
    public int[] hashes = EMPTY_INTS;
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /**
     * These pools are shared by all instances and guarded by the ArraySet.class lock. Each pooled
     * Object[] links to the next pool entry in slot 0 and carries its int[] in slot 1.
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
    public final boolean add(E e) {
        int indexOfNull;
        int i;
        // null takes hash 0, matching indexOfNull.
        if (e == null) {
            indexOfNull = indexOfNull();
            i = 0;
        } else {
            i = e.hashCode();
            indexOfNull = findIndex(i, e);
        }
        if (indexOfNull >= 0) {
            return false;
        }
        // ~ turns the negative search result back into an insertion point; for example, -3 becomes
        // 2.
        int i2 = ~indexOfNull;
        int i3 = this.size;
        int[] iArr = this.hashes;
        // When full, capacity grows 0 to 4, 4 to 8, then by half: 8 becomes 12, and 12 becomes 18.
        if (i3 >= iArr.length) {
            int i4 = 4;
            if (i3 >= 8) {
                i4 = (i3 >> 1) + i3;
            } else if (i3 >= 4) {
                i4 = 8;
            }
            Object[] objArr = this.array;
            allocArrays(i4);
            int[] iArr2 = this.hashes;
            if (iArr2.length > 0) {
                System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
                System.arraycopy(objArr, 0, this.array, 0, objArr.length);
            }
            // Recycling happens only after the copy, because recycle overwrites slots 0 and 1 of
            // objArr and nulls the rest.
            recycle(iArr, objArr, this.size);
        }
        int i5 = this.size;
        // Shifts the tail right by one to open slot i2.
        if (i2 < i5) {
            int[] iArr3 = this.hashes;
            int i6 = i2 + 1;
            System.arraycopy(iArr3, i2, iArr3, i6, i5 - i2);
            Object[] objArr2 = this.array;
            System.arraycopy(objArr2, i2, objArr2, i6, this.size - i2);
        }
        this.hashes[i2] = i;
        this.array[i2] = e;
        this.size++;
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection<? extends E> collection) {
        int size = collection.size() + this.size;
        int[] iArr = this.hashes;
        int length = iArr.length;
        boolean z = false;
        // Grows once to the combined size before adding, even if some elements turn out to be
        // duplicates, so add() does not resize for every element.
        if (length < size) {
            Object[] objArr = this.array;
            allocArrays(size);
            int i = this.size;
            if (i > 0) {
                System.arraycopy(iArr, 0, this.hashes, 0, i);
                System.arraycopy(objArr, 0, this.array, 0, this.size);
            }
            recycle(iArr, objArr, this.size);
        }
        Iterator<? extends E> it = collection.iterator();
        while (it.hasNext()) {
            // The result is true if at least one element was new.
            z |= add(it.next());
        }
        return z;
    }

    // Reuses pooled arrays for sizes 4 and 8, otherwise allocates new ones.
    public final void allocArrays(int i) {
        if (i == 8) {
            synchronized (ArraySet.class) {
                Object[] objArr = largeArrayCache;
                if (objArr != null) {
                    this.array = objArr;
                    // The pool link in slot 0 and the hash array in slot 1 are both cleared before
                    // reuse. An empty pool falls through to new arrays.
                    largeArrayCache = (Object[]) objArr[0];
                    this.hashes = (int[]) objArr[1];
                    objArr[1] = null;
                    objArr[0] = null;
                    largeArrayCacheSize--;
                    return;
                }
            }
        } else if (i == 4) {
            synchronized (ArraySet.class) {
                Object[] objArr2 = smallArrayCache;
                if (objArr2 != null) {
                    this.array = objArr2;
                    smallArrayCache = (Object[]) objArr2[0];
                    this.hashes = (int[]) objArr2[1];
                    objArr2[1] = null;
                    objArr2[0] = null;
                    smallArrayCacheSize--;
                    return;
                }
            }
        }
        this.hashes = new int[i];
        this.array = new Object[i];
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        int i = this.size;
        if (i != 0) {
            recycle(this.hashes, this.array, i);
            this.hashes = EMPTY_INTS;
            this.array = EMPTY_OBJECTS;
            this.size = 0;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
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

    // Returns the index of obj, or the bitwise complement of its insertion point.
    public final int findIndex(int i, Object obj) {
        int i2 = this.size;
        // An empty set returns -1, which is insertion point 0.
        if (i2 == 0) {
            return -1;
        }
        int e = ContainerHelpers.binarySearch(i2, i, this.hashes);
        if (e >= 0) {
            if (obj.equals(this.array[e])) {
                return e;
            }
            // Walks forward, then backward, through the run of hash i, since equal hashes are
            // adjacent.
            int i3 = e + 1;
            while (i3 < i2 && this.hashes[i3] == i) {
                if (obj.equals(this.array[i3])) {
                    return i3;
                }
                i3++;
            }
            for (int i4 = e - 1; i4 >= 0 && this.hashes[i4] == i; i4--) {
                if (obj.equals(this.array[i4])) {
                    return i4;
                }
            }
            // With no match, the insertion point is the end of the run, so the new element joins
            // its equal-hash neighbours.
            return ~i3;
        }
        return e;
    }

    @Override // java.util.Set
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            if (this.size != set.size()) {
                return false;
            }
            int i = 0;
            while (i < this.size) {
                // contains on another Set may throw for elements it cannot hold; that counts as
                // not equal.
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

    public final int indexOf(Object obj) {
        return obj == null ? indexOfNull() : findIndex(obj.hashCode(), obj);
    }

    public final int indexOfNull() {
        int i = this.size;
        if (i == 0) {
            return -1;
        }
        int e = ContainerHelpers.binarySearch(i, 0, this.hashes);
        if (e >= 0) {
            if (this.array[e] == null) {
                return e;
            }
            int i2 = e + 1;
            while (i2 < i && this.hashes[i2] == 0) {
                if (this.array[i2] == null) {
                    return i2;
                }
                i2++;
            }
            for (int i3 = e - 1; i3 >= 0 && this.hashes[i3] == 0; i3--) {
                if (this.array[i3] == null) {
                    return i3;
                }
            }
            return ~i2;
        }
        return e;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        // Sum of the element hashes, with null as 0, as Set.hashCode defines it.
        int[] iArr = this.hashes;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            i2 += iArr[i3];
        }
        return i2;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator<E> iterator() {
        // The view is built lazily and reused on later calls.
        if (this.collections == null) {
            this.collections = new ArraySetCollections(this);
        }
        MapCollections mapCollections = this.collections;
        if (mapCollections.keySetView == null) {
            mapCollections.keySetView = mapCollections.new KeySetView();
        }
        return mapCollections.keySetView.iterator();
    }

    // Removes the element at i, shrinking the arrays when they are mostly empty.
    public final void removeAt(int i) {
        Object[] objArr = this.array;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element hands the arrays to the pool and switches back to the shared
        // empty arrays.
        if (i2 <= 1) {
            recycle(this.hashes, objArr, i2);
            this.hashes = EMPTY_INTS;
            this.array = EMPTY_OBJECTS;
            this.size = 0;
            return;
        }
        int[] iArr = this.hashes;
        // Shrinks when capacity exceeds 8 and i2, the size before removal, is under a third of it.
        // The new capacity is i2 * 1.5, or 8; for example, capacity 36 with i2 11 becomes 16.
        if (iArr.length > 8 && i2 < iArr.length / 3) {
            allocArrays(i2 > 8 ? (i2 >> 1) + i2 : 8);
            int i3 = this.size - 1;
            this.size = i3;
            if (i > 0) {
                System.arraycopy(iArr, 0, this.hashes, 0, i);
                System.arraycopy(objArr, 0, this.array, 0, i);
            }
            if (i < i3) {
                int i4 = i + 1;
                System.arraycopy(iArr, i4, this.hashes, i, i3 - i);
                System.arraycopy(objArr, i4, this.array, i, this.size - i);
                return;
            }
            return;
        }
        int i5 = i2 - 1;
        this.size = i5;
        if (i < i5) {
            int i6 = i + 1;
            System.arraycopy(iArr, i6, iArr, i, i5 - i);
            Object[] objArr2 = this.array;
            System.arraycopy(objArr2, i6, objArr2, i, this.size - i);
        }
        // Clears the vacated last slot so the array no longer refers to the removed element.
        this.array[this.size] = null;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf >= 0) {
            removeAt(indexOf);
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection<?> collection) {
        Iterator<?> it = collection.iterator();
        boolean z = false;
        while (it.hasNext()) {
            z |= remove(it.next());
        }
        return z;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection<?> collection) {
        boolean z = false;
        // Iterates backward so that removeAt's left shift never skips an unchecked element.
        for (int i = this.size - 1; i >= 0; i--) {
            if (!collection.contains(this.array[i])) {
                removeAt(i);
                z = true;
            }
        }
        return z;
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
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = this.array[i];
            // A set that contains itself prints a marker instead of recursing forever.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        int i = this.size;
        Object[] objArr = new Object[i];
        System.arraycopy(this.array, 0, objArr, 0, i);
        return objArr;
    }

    @Override // java.util.Collection, java.util.Set
    public final <T> T[] toArray(T[] tArr) {
        if (tArr.length < this.size) {
            tArr = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), this.size));
        }
        System.arraycopy(this.array, 0, tArr, 0, this.size);
        int length = tArr.length;
        int i = this.size;
        // When the given array is larger, the slot after the last element is set to null, as
        // Collection.toArray requires.
        if (length > i) {
            tArr[i] = null;
        }
        return tArr;
    }

    // Keeps up to 10 freed arrays of sizes 4 and 8 in a pool for later reuse.
    public static void recycle(int[] iArr, Object[] objArr, int i) {
        // Only arrays of length 4 or 8 are pooled, at most 10 of each; others are dropped. objArr
        // is overwritten here, so the caller must no longer use it. i must not exceed
        // objArr.length.
        if (iArr.length == 8) {
            synchronized (ArraySet.class) {
                if (largeArrayCacheSize < 10) {
                    objArr[0] = largeArrayCache;
                    objArr[1] = iArr;
                    for (int i2 = i - 1; i2 >= 2; i2--) {
                        objArr[i2] = null;
                    }
                    largeArrayCache = objArr;
                    largeArrayCacheSize++;
                }
            }
        } else if (iArr.length == 4) {
            synchronized (ArraySet.class) {
                if (smallArrayCacheSize < 10) {
                    objArr[0] = smallArrayCache;
                    objArr[1] = iArr;
                    for (int i3 = i - 1; i3 >= 2; i3--) {
                        objArr[i3] = null;
                    }
                    smallArrayCache = objArr;
                    smallArrayCacheSize++;
                }
            }
        }
    }
}
