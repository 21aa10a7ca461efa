// Stand-in for RecyclerViewSwipeDecorator, the swipe decorator: the state that a swipe draw needs.
package it.xabaras.android.recyclerview.swipedecorator;

import android.graphics.Canvas;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws nothing here; the library's decorator paints background and icon in decorate().
 */
public final class RecyclerViewSwipeDecorator {
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    public final float dX;
    public final int actionState;
    public int backgroundColor;
    public int iconResId;
    public float cornerRadius;
    /** Insets of the background from the top, right and bottom of the row, in px. */
    public int[] padding = new int[]{0, 0, 0};
    public float iconHorizontalMargin;

    public RecyclerViewSwipeDecorator(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, int actionState) {
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dX = dX;
        this.actionState = actionState;
        // 16 dp, as the decorator's default icon margin.
        this.iconHorizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, recyclerView.getContext().getResources().getDisplayMetrics());
    }
}
