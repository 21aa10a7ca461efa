// Stand-in for Material's carousel KeylineState: the size of one item, the step between item places.
package com.google.android.material.carousel;

public final class KeylineState {
    public final float itemSize;

    public KeylineState(float itemSize) {
        this.itemSize = itemSize;
    }
}
