// Stand-in for androidx.recyclerview.selection.StorageStrategy: the type of the selection keys.
package z0;

public abstract class g0_2 {
    public final Class<?> type;

    g0_2(Class<?> type) {
        this.type = type;
    }

    /** createLongStorage */
    public static final class a_2 extends g0_2 {
        public a_2() {
            super(Long.class);
        }
    }
}
