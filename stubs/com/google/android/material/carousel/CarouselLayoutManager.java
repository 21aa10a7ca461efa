// Stand-in for Material's CarouselLayoutManager: its scroll offset p, its state u and the scroll offset of an item's place.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    /** The scroll offset in pixels. */
    public int p;
    /** The keyline state, null until the first layout. */
    public b_2 u;

    /** The scroll offset at which item i sits in its place: i steps of itemSize. */
    public float M0(float itemSize, int i) {
        return i * itemSize;
    }
}
