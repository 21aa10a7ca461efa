// Stand-in for androidx.recyclerview.selection.ToolHandlerRegistry: a handler per pointer tool type.
package z0;

import android.util.SparseArray;
import android.view.MotionEvent;

public final class ToolHandlers<T> {
    private final SparseArray<T> handlers = new SparseArray<>();
    private final T fallback;

    public ToolHandlers(T fallback) {
        this.fallback = fallback;
    }

    public void e(int toolType, T handler) {
        handlers.put(toolType, handler);
    }

    public T get(MotionEvent e) {
        return handlers.get(e.getToolType(0), fallback);
    }
}
