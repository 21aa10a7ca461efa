// Stand-in for androidx.core.content.ContextCompat (colour and drawable lookup).
package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceHelper {
    public static final Object instance = new Object();

    private ResourceHelper() {
    }

    public static final class ColorResolver {
        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }
    }

    public static final class DrawableResolver {
        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
