package carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.KeylineState;

/**
 * Smooth scroller whose targets are computed from the CarouselLayoutManager's keyline state.
 */
public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * snapPreference is not used; the result depends only on the view and the layout manager's
     * state.
     */
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        return (int) (carouselLayoutManager.horizontalScrollOffset - carouselLayoutManager.getScrollOffsetForPosition(carouselLayoutManager.currentKeylineState.itemSize, RecyclerView.LayoutManager.getPosition(view)));
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        KeylineState state = carouselLayoutManager.currentKeylineState;
        // Returns null while the keyline state is unset. Otherwise the y part is always 0, so the
        // vector is horizontal only.
        if (state == null) {
            return null;
        }
        return new PointF(carouselLayoutManager.getScrollOffsetForPosition(state.itemSize, targetPosition) - carouselLayoutManager.horizontalScrollOffset, 0.0f);
    }
}
