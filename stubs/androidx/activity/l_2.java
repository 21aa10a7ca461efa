// Stand-in for the library helpers ViewBindings.findChildViewById and ContainerHelpers.binarySearch.
package androidx.activity;

import android.view.View;

public final class l_2 {
    private l_2() {
    }

    /** Finds the view with this id in view's tree (view itself included), or null. */
    public static View t(View view, int id) {
        return view.findViewById(id);
    }

    /** Binary search of value among the first size entries of a sorted int array: its index, or ~insertion point. */
    public static int e(int size, int value, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** Binary search of value among the first size entries of a sorted long array: its index, or ~insertion point. */
    public static int f(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
