package carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Smooth scroller whose targets are computed from the CarouselLayoutManager's state u.
 */
public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * i is not used; the result depends only on the view and the layout manager's state.
     */
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDxToMakeVisible(View view, int i) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        return (int) (carouselLayoutManager.p - carouselLayoutManager.M0(carouselLayoutManager.u.a, RecyclerView.LayoutManager.getPosition(view)));
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final PointF computeScrollVectorForPosition(int i) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        com.google.android.material.carousel.b_2 state = carouselLayoutManager.u;
        // Returns null while u is unset. Otherwise the y part is always 0, so the vector is
        // horizontal only.
        if (state == null) {
            return null;
        }
        return new PointF(carouselLayoutManager.M0(state.a, i) - carouselLayoutManager.p, 0.0f);
    }
}
