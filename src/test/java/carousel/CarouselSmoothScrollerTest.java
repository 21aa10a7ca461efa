/*
 * Checks CarouselSmoothScroller's two results against a CarouselLayoutManager whose fields are set
 * directly rather than by layout. With no keyline state there is no direction to give. Once a
 * state and a scroll offset are set, both the distance and the direction come from item position
 * times the per-item size, minus the current horizontal offset.
 */
package carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.KeylineState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarouselSmoothScrollerTest {

    @Test
    public void givesDistanceToItemPlaceAndVectorTowardPosition() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        // Five blank items are enough positions for the 3 and 4 used below.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        CarouselLayoutManager layoutManager = new CarouselLayoutManager();
        CarouselSmoothScroller scroller = new CarouselSmoothScroller(layoutManager, context);
        // Before any keyline state exists, the scroller returns null instead of a vector.
        assertNull(scroller.computeScrollVectorForPosition(3));

        // Setting these fields directly gives fixed numbers: 100 per item and a current offset of
        // 150. The returned dx is negative because it is how far the view moves, the reverse of
        // the 150 the offset must grow.
        layoutManager.currentKeylineState = new KeylineState(100f);
        layoutManager.horizontalScrollOffset = 150;
        // Item 3's place is at offset 300, 150 past the current offset.
        assertEquals(-150, scroller.calculateDxToMakeVisible(list.getChildAt(3), 0));
        // Same arithmetic for position 4: 4 × 100 − 150 = 250. A positive x points forward, and y
        // stays 0.
        PointF vector = scroller.computeScrollVectorForPosition(4);
        assertEquals(250f, vector.x, 0f);
        assertEquals(0f, vector.y, 0f);
    }
}
