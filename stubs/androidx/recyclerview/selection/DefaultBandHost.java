// Stand-in for androidx.recyclerview.selection.DefaultBandHost: draws the band over the list and finds the items in it.
package androidx.recyclerview.selection;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.michalsvec.singlerowcalendar.selection.CalendarKeyProvider;

import java.util.ArrayList;
import java.util.List;

public final class DefaultBandHost {
    private final RecyclerView recyclerView;
    private final Drawable band;
    private final CalendarKeyProvider keyProvider;
    private final SelectionTracker.SelectionPredicate predicate;

    public DefaultBandHost(RecyclerView recyclerView, int bandDrawable, CalendarKeyProvider keyProvider, SelectionTracker.SelectionPredicate predicate) {
        this.recyclerView = recyclerView;
        // A 0 id gives a fixed translucent tint here, while AndroidX requires a band drawable.
        this.band = bandDrawable != 0 ? recyclerView.getContext().getDrawable(bandDrawable) : new ColorDrawable(0x3300A0FF);
        this.keyProvider = keyProvider;
        this.predicate = predicate;
    }

    /** Shows the band over this rectangle of the list's content. */
    void show(Rect rect) {
        band.setBounds(rect);
        recyclerView.getOverlay().remove(band);
        recyclerView.getOverlay().add(band);
    }

    void hide() {
        recyclerView.getOverlay().remove(band);
    }

    /** The keys of the items that the rectangle touches and that may be selected. */
    List<Long> keysIn(Rect rect) {
        List<Long> keys = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            long key = keyProvider.getKey(recyclerView.getChildViewHolder(child).getAdapterPosition());
            if (Rect.intersects(rect, new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()))
                    && predicate.canSetStateForKey(key, true)) {
                keys.add(key);
            }
        }
        return keys;
    }
}
