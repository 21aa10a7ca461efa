// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation.Easing) and its
// easing functions: a is the ease-in-out curve (quadratic).
package s1;

import android.animation.TimeInterpolator;

public interface b_2 extends TimeInterpolator {
    b_2 a = t -> t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
}
