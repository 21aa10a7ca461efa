package androidx.collection;


/**
 * Map from long keys to values in parallel keys and values arrays. Only slots below size are live.
 */
public final class LongSparseArray<E> implements Cloneable {
    // Marks a removed slot until compact() runs.
    public static final Object DELETED = new Object();
    public boolean garbage = false;
    public long[] keys;
    public int size;
    public Object[] values;

    public LongSparseArray() {
        int i;
        int length;
        int idealLongArraySize;
        // The initial 80 bytes round up to 116 (2^7 - 12), which gives 116 / 8 = 14 slots.
        i = 80;
        int i2 = 4;
        // Rounds the initial byte size up to the next (2^n - 12) allocation size.
        while (true) {
            if (i2 >= 32) {
                idealLongArraySize = i;
                break;
            }
            int i3 = (1 << i2) - 12;
            if (i <= i3) {
                idealLongArraySize = i3;
                break;
            } else {
                i2++;
            }
        }
        length = idealLongArraySize / 8;
        this.keys = new long[length];
        this.values = new Object[length];
    }

    public final void put(long j, E e) {
        int f10 = ContainerHelpers.binarySearch(this.keys, this.size, j);
        // An existing key keeps its slot, and only its value is replaced.
        if (f10 >= 0) {
            this.values[f10] = e;
            return;
        }
        int i = ~f10;
        int i2 = this.size;
        // A DELETED slot at the insertion point is reused in place, with no shifting.
        if (i < i2) {
            Object[] objArr = this.values;
            if (objArr[i] == DELETED) {
                this.keys[i] = j;
                objArr[i] = e;
                return;
            }
        }
        // Compacts only when the array is full and has garbage. The insertion point is looked up
        // again because compaction moves entries.
        if (this.garbage && i2 >= this.keys.length) {
            compact();
            i = ~ContainerHelpers.binarySearch(this.keys, this.size, j);
        }
        int i3 = this.size;
        // Grows to the rounded size of (size + 1) * 8 bytes. For example, at 14 entries 120 bytes
        // round up to 244, giving 30 slots.
        if (i3 >= this.keys.length) {
            int i4 = i3 + 1;
            int i6 = i4 * 8;
            int i7 = 4;
            while (true) {
                if (i7 < 32) {
                    int i8 = (1 << i7) - 12;
                    if (i6 <= i8) {
                        i6 = i8;
                        break;
                    }
                    i7++;
                } else {
                    break;
                }
            }
            int i9 = i6 / 8;
            long[] jArr = new long[i9];
            Object[] objArr2 = new Object[i9];
            long[] jArr2 = this.keys;
            System.arraycopy(jArr2, 0, jArr, 0, jArr2.length);
            Object[] objArr3 = this.values;
            System.arraycopy(objArr3, 0, objArr2, 0, objArr3.length);
            this.keys = jArr;
            this.values = objArr2;
        }
        // Shifts the tail right by one to open slot i.
        int i10 = this.size - i;
        if (i10 != 0) {
            long[] jArr3 = this.keys;
            int i11 = i + 1;
            System.arraycopy(jArr3, i, jArr3, i11, i10);
            Object[] objArr4 = this.values;
            System.arraycopy(objArr4, i, objArr4, i11, this.size - i);
        }
        this.keys[i] = j;
        this.values[i] = e;
        this.size++;
    }

    @Override
    public final LongSparseArray<E> clone() {
        try {
            LongSparseArray<E> longSparseArray = (LongSparseArray) super.clone();
            // The arrays are cloned so the copy has its own storage; the value objects themselves
            // are still shared.
            longSparseArray.keys = (long[]) this.keys.clone();
            longSparseArray.values = (Object[]) this.values.clone();
            return longSparseArray;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // Drops DELETED slots and packs the remaining entries to the front.
    public final void compact() {
        int i = this.size;
        long[] jArr = this.keys;
        Object[] objArr = this.values;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = objArr[i3];
            if (obj != DELETED) {
                if (i3 != i2) {
                    jArr[i2] = jArr[i3];
                    objArr[i2] = obj;
                    // The vacated slot is nulled so it keeps no reference; old keys beyond size
                    // are left as they are.
                    objArr[i3] = null;
                }
                i2++;
            }
        }
        this.garbage = false;
        this.size = i2;
    }

    public final void clear() {
        int i = this.size;
        Object[] objArr = this.values;
        // Capacity is kept; only value references below size are released.
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    public final Object get(long j, Long defaultValue) {
        int f10 = ContainerHelpers.binarySearch(this.keys, this.size, j);
        if (f10 >= 0) {
            Object[] objArr = this.values;
            // A DELETED slot reads as missing and returns defaultValue.
            if (objArr[f10] != DELETED) {
                return objArr[f10];
            }
        }
        return defaultValue;
    }

    public final E valueAt(int i) {
        // Compacts first so that i counts only live entries.
        if (this.garbage) {
            compact();
        }
        return (E) ((Object[]) this.values)[i];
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
            E valueAt = valueAt(i);
            // A map that contains itself prints a marker instead of recursing forever.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
