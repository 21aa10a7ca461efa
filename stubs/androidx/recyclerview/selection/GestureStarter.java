// Stand-in for SelectionTracker.Builder's gesture starter: a long press starts a drag selection where several items may be selected.
package androidx.recyclerview.selection;

public final class GestureStarter implements Runnable {
    private final SelectionTracker.Builder builder;
    private final GestureSelectionHelper gestureHelper;

    public GestureStarter(SelectionTracker.Builder builder, GestureSelectionHelper gestureHelper) {
        this.builder = builder;
        this.gestureHelper = gestureHelper;
    }

    @Override
    public void run() {
        if (builder.selectionPredicate.canSelectMultiple()) {
            gestureHelper.start();
        }
    }
}
