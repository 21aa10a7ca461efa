// Stand-in for SelectionTracker.Builder's haptic performer: the list gives a long-press feedback.
package androidx.recyclerview.selection;

import android.view.HapticFeedbackConstants;

public final class HapticPerformer implements Runnable {
    private final SelectionTracker.Builder builder;

    public HapticPerformer(SelectionTracker.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.recyclerView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
}
