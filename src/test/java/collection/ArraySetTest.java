/*
 * Exercises ArraySet end to end: a null element, growth through its capacity steps, the static
 * pools of spare 4- and 8-slot arrays, lookups, iteration, and shrinking on removal back into a
 * pooled array.
 */
package collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ArraySetTest {

    @Test
    public void addsFindsRemovesIteratesAndReusesPooledArrays() {
        // The pools are static and shared by every instance, so arrays left there by other code
        // would change the pool counts asserted below.
        ArraySet.smallArrayCache = null;
        ArraySet.smallArrayCacheSize = 0;
        ArraySet.largeArrayCache = null;
        ArraySet.largeArrayCacheSize = 0;
        ArraySet<String> set = new ArraySet<>();
        // null is a legal element, stored once; the second add reports no change.
        assertTrue(set.add(null));
        assertFalse(set.add(null));
        for (int i = 0; i < 12; i++) {
            set.add("e" + i);
        }
        // 0 -> 4 -> 8 -> 12 -> 18: the 4 and 8 arrays went to the pools.
        assertEquals(13, set.size());
        // 18 is the capacity step after 12; thirteen elements no longer fit in 12.
        assertEquals(18, set.hashes.length);
        assertEquals(1, ArraySet.smallArrayCacheSize);
        assertEquals(1, ArraySet.largeArrayCacheSize);
        // Lookup works for null, for a present string and for an absent one.
        assertTrue(set.contains(null));
        assertTrue(set.contains("e7"));
        assertFalse(set.contains("x"));
        Set<String> seen = new HashSet<>();
        for (String s : set) {
            seen.add(s);
        }
        assertEquals(13, seen.size());
        assertTrue(seen.contains(null));

        assertTrue(set.remove(null));
        assertFalse(set.contains(null));
        for (int i = 0; i < 8; i++) {
            assertTrue(set.remove("e" + i));
        }
        // Removing at 5 of 18 shrinks into the pooled 8 array.
        assertEquals(8, set.hashes.length);
        // Taking the 8-slot array back out leaves the large pool empty.
        assertEquals(0, ArraySet.largeArrayCacheSize);
        assertEquals("{e8, e9, e10, e11}", set.toString());
        assertTrue(set.contains("e11"));
        for (int i = 8; i < 12; i++) {
            set.remove("e" + i);
        }
        assertTrue(set.isEmpty());
        // Emptying the set hands its 8-slot array back to the large pool.
        assertEquals(1, ArraySet.largeArrayCacheSize);
    }
}
