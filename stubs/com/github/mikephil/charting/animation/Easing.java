// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation.Easing) and its
// easing functions, of which only the ease-in-out quad curve is here.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public interface Easing extends TimeInterpolator {
    Easing EaseInOutQuad = t -> t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
}
