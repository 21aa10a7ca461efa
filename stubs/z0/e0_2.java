// Stand-in for SelectionTracker.Builder's haptic performer: the list gives a long-press feedback.
package z0;

import android.view.HapticFeedbackConstants;

public final class e0_2 implements Runnable {
    private final f0_2.a_2 builder;

    public e0_2(f0_2.a_2 builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.a.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
}
