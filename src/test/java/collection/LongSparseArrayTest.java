/*
 * Tests LongSparseArray: overwriting a key, the default value on a miss, slots marked DELETED
 * being treated as absent, and a clone that drops those slots and shares nothing with the
 * original.
 */
package collection;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LongSparseArrayTest {

    @Test
    public void putsGetsRemovesThroughDeletedClonesAndPrints() {
        LongSparseArray<String> map = new LongSparseArray<>();
        map.put(3, "c");
        map.put(1, "a");
        map.put(2, "b");
        // A second put on key 2 replaces its value.
        map.put(2, "B");
        assertEquals("B", map.get(2, null));
        assertEquals(7L, map.get(9, 7L));

        // Key 1 sits in slot 0; removal marks it DELETED until compaction.
        map.values[0] = LongSparseArray.DELETED;
        map.garbage = true;
        assertEquals(-1L, map.get(1, -1L));

        // The copy holds only the two live entries, while the original's size still counts the
        // DELETED slot.
        LongSparseArray<String> copy = map.clone();
        assertEquals("{2=B, 3=c}", copy.toString());
        assertEquals(2, copy.size);
        assertEquals(3, map.size);
        // A later put shows up only in the original, so the two do not share storage.
        map.put(0, "z");
        assertEquals("{0=z, 2=B, 3=c}", map.toString());
        assertEquals("{2=B, 3=c}", copy.toString());
    }
}
