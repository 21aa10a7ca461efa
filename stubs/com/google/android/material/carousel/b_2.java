// Stand-in for Material's carousel keyline state: a = the size of one item, the step between item places.
package com.google.android.material.carousel;

public final class b_2 {
    public final float a;

    public b_2(float a) {
        this.a = a;
    }
}
