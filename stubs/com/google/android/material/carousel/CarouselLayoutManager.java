// Stand-in for Material's CarouselLayoutManager: its scroll offset, its keyline state and the scroll offset of an item's place.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    /** The scroll offset in pixels. */
    public int horizontalScrollOffset;
    /** The keyline state, null until the first layout. */
    public KeylineState currentKeylineState;

    /** The scroll offset at which item position sits in its place: position steps of itemSize. */
    public float getScrollOffsetForPosition(float itemSize, int position) {
        return position * itemSize;
    }
}
