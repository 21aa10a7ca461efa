/*
 * Maps long keys to values with a sorted long[] of keys and a parallel values array, both searched
 * by binary search. A slot holding the DELETED marker counts as missing. put can reuse such a
 * slot, and compact packs the live entries to the front and clears the garbage flag. put compacts
 * only when the arrays are full. valueAt and toString compact whenever garbage is set, so their
 * indexes count live entries only. Capacities are byte counts rounded up to the form 2^n - 12 and
 * then divided by 8.
 */
package collection;

import androidx.collection.ContainerHelpers;

public final class LongSparseArray<E> implements Cloneable {
    // Marks a removed slot until compact() runs.
    public static final Object DELETED = new Object();
    /**
     * Set to true while DELETED slots may exist among the first size entries.
     */
    public boolean garbage = false;
    public long[] keys;
    public int size;
    public Object[] values;

    /**
     * 80 bytes rounds up to 116, because 2^6 - 12 = 52 is too small and 2^7 - 12 = 116 fits. That
     * gives a capacity of 116 / 8 = 14.
     */
    public LongSparseArray() {
        int initialBytes;
        int capacity;
        int idealBytes;
        initialBytes = 80;
        int exponent = 4;
        // Rounds the initial byte size up to the next (2^n - 12) allocation size.
        while (true) {
            if (exponent >= 32) {
                idealBytes = initialBytes;
                break;
            }
            int allocationSize = (1 << exponent) - 12;
            if (initialBytes <= allocationSize) {
                idealBytes = allocationSize;
                break;
            } else {
                exponent++;
            }
        }
        capacity = idealBytes / 8;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    public final void put(long key, E value) {
        int index = ContainerHelpers.binarySearch(this.keys, this.size, key);
        // An existing key has its value replaced, and size does not change.
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        int insertAt = ~index;
        int sizeBeforeCompact = this.size;
        // A DELETED slot at the insertion point is reused without shifting, and the keys stay
        // sorted because the new key belongs exactly there.
        if (insertAt < sizeBeforeCompact) {
            Object[] valueArray = this.values;
            if (valueArray[insertAt] == DELETED) {
                this.keys[insertAt] = key;
                valueArray[insertAt] = value;
                return;
            }
        }
        // Compacts only when the arrays are full and dead slots exist. The search runs again
        // because compaction moves the entries.
        if (this.garbage && sizeBeforeCompact >= this.keys.length) {
            compact();
            insertAt = ~ContainerHelpers.binarySearch(this.keys, this.size, key);
        }
        int currentSize = this.size;
        if (currentSize >= this.keys.length) {
            // Growth example: size 14 needs 15 slots, which is 120 bytes. That rounds up to 2^8 -
            // 12 = 244, so the new capacity is 30.
            int needed = currentSize + 1;
            int newBytes = needed * 8;
            int exponent = 4;
            while (true) {
                if (exponent < 32) {
                    int allocationSize = (1 << exponent) - 12;
                    if (newBytes <= allocationSize) {
                        newBytes = allocationSize;
                        break;
                    }
                    exponent++;
                } else {
                    break;
                }
            }
            int newCapacity = newBytes / 8;
            long[] newKeys = new long[newCapacity];
            Object[] newValues = new Object[newCapacity];
            long[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        // Shifts the tail right by one to open slot insertAt.
        int tailLength = this.size - insertAt;
        if (tailLength != 0) {
            long[] keyArray = this.keys;
            int nextSlot = insertAt + 1;
            System.arraycopy(keyArray, insertAt, keyArray, nextSlot, tailLength);
            Object[] valueArray = this.values;
            System.arraycopy(valueArray, insertAt, valueArray, nextSlot, this.size - insertAt);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        this.size++;
    }

    @Override
    public final LongSparseArray<E> clone() {
        try {
            // The key and value arrays are copied, but the value objects are shared with the
            // original.
            LongSparseArray<E> copy = (LongSparseArray) super.clone();
            copy.keys = this.keys.clone();
            copy.values = this.values.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // Drops DELETED slots and packs the remaining entries to the front.
    public final void compact() {
        int currentSize = this.size;
        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        int liveCount = 0;
        for (int i = 0; i < currentSize; i++) {
            Object value = valueArray[i];
            if (value != DELETED) {
                if (i != liveCount) {
                    keyArray[liveCount] = keyArray[i];
                    valueArray[liveCount] = value;
                    // Clears the old slot so a moved value is not referenced twice.
                    valueArray[i] = null;
                }
                liveCount++;
            }
        }
        this.garbage = false;
        this.size = liveCount;
    }

    public final void clear() {
        int currentSize = this.size;
        Object[] valueArray = this.values;
        // Only the values are cleared; old keys stay in place but lie past size, so they are never
        // read.
        for (int i = 0; i < currentSize; i++) {
            valueArray[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    /**
     * Returns defaultValue when the key is absent or its slot holds DELETED.
     */
    public final Object get(long key, Long defaultValue) {
        int index = ContainerHelpers.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            Object[] valueArray = this.values;
            if (valueArray[index] != DELETED) {
                return valueArray[index];
            }
        }
        return defaultValue;
    }

    public final E valueAt(int index) {
        // Compacts first so that index counts only live entries.
        if (this.garbage) {
            compact();
        }
        // No bounds check against size is made here; an index beyond the array length throws.
        return (E) this.values[index];
    }

    @Override
    public final String toString() {
        if (this.garbage) {
            compact();
        }
        if (this.size <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            if (this.garbage) {
                compact();
            }
            sb.append(this.keys[i]);
            sb.append('=');
            E value = valueAt(i);
            // A map that contains itself prints "(this Map)" instead of recursing forever.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
