// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data.Entry): one point x, y.
package v1;

public class f_2 {
    private final float x;
    private final float y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** getX(). */
    public float m() {
        return x;
    }

    public float getY() {
        return y;
    }
}
