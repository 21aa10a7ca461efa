// Stand-in for SelectionTracker.Builder's gesture starter: a long press starts a drag selection where several items may be selected.
package z0;

public final class d0_2 implements Runnable {
    private final f0_2.a_2 builder;
    private final k gestureHelper;

    public d0_2(f0_2.a_2 builder, k gestureHelper) {
        this.builder = builder;
        this.gestureHelper = gestureHelper;
    }

    @Override
    public void run() {
        if (builder.f.a()) {
            gestureHelper.start();
        }
    }
}
