// Stand-in for androidx.recyclerview.selection.ToolHandlerRegistry: a handler per pointer tool type.
package androidx.recyclerview.selection;

import android.util.SparseArray;
import android.view.MotionEvent;

public final class ToolHandlerRegistry<T> {
    private final SparseArray<T> handlers = new SparseArray<>();
    private final T fallback;

    public ToolHandlerRegistry(T fallback) {
        this.fallback = fallback;
    }

    public void set(int toolType, T handler) {
        handlers.put(toolType, handler);
    }

    public T get(MotionEvent e) {
        return handlers.get(e.getToolType(0), fallback);
    }
}
