/*
 * Base swipe callback for RecyclerView rows that paints a red strip with a delete icon behind a
 * row as it is swiped left, leaving the handling of a finished swipe to subclasses. The colour and
 * icon are resolved once in the constructor; each onChildDraw copies them into a fresh
 * RecyclerViewSwipeDecorator and paints from its fields by hand. A right swipe only clips the
 * canvas, and super.onChildDraw runs afterwards even when painting threw.
 */
package app.budget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.obrotec.planner.expense.tracker.budgetplanner.expensetracker.R;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;
import kotlin.jvm.internal.Intrinsics;

public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public final int backgroundColor;
    public final int deleteIcon;
    public SwipeToDeleteCallback(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.backgroundColor = ContextCompat.getColor(context, R.color.full_red);
        this.deleteIcon = R.drawable.delete_icon;
    }
    @Override
    public final void onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        RecyclerViewSwipeDecorator swipeState = new RecyclerViewSwipeDecorator(c, recyclerView, viewHolder, dX, actionState);
        swipeState.backgroundColor = this.backgroundColor;
        swipeState.iconResId = this.deleteIcon;
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the corner radius is 5 sp in pixels for this
        // screen's density and font scale.
        swipeState.cornerRadius = TypedValue.applyDimension(2, 5, swipeState.recyclerView.getContext().getResources().getDisplayMetrics());
        TypedValue.applyDimension(2, 5, swipeState.recyclerView.getContext().getResources().getDisplayMetrics());
        try {
            // Action state 1 is ItemTouchHelper.ACTION_STATE_SWIPE, so nothing is painted while a
            // row is idle or dragged.
            if (swipeState.actionState == 1) {
                RecyclerView.ViewHolder holderRef = swipeState.viewHolder;
                Canvas canvasRef = swipeState.canvas;
                if (swipeState.dX > 0.0f) {
                    View itemRef = holderRef.itemView;
                    float fRight = swipeState.dX;
                    // Right swipe: the canvas is limited to the strip uncovered on the left, from
                    // the row's left edge to left plus dX.
                    canvasRef.clipRect(itemRef.getLeft(), itemRef.getTop(), itemRef.getLeft() + ((int) fRight), itemRef.getBottom());
                } else if (swipeState.dX < 0.0f) {
                    View itemRef2 = holderRef.itemView;
                    float fRight2 = swipeState.dX;
                    // Left swipe: dX is negative, so right plus dX is the left edge of the
                    // uncovered strip at the row's right end.
                    canvasRef.clipRect((itemRef2.getRight() + ((int) fRight2)) + 0, itemRef2.getTop(), itemRef2.getRight(), itemRef2.getBottom());
                    View view = holderRef.itemView;
                    // A colour value of 0 skips the background; padding entries 0, 1 and 2 shrink
                    // the strip from the top, right and bottom.
                    if (swipeState.backgroundColor != 0) {
                        float f = swipeState.cornerRadius;
                        if (f != 0.0f) {
                            GradientDrawable roundRectDrawable = new GradientDrawable();
                            roundRectDrawable.setColor(swipeState.backgroundColor);
                            roundRectDrawable.setBounds(view.getRight() + ((int) swipeState.dX), view.getTop() + swipeState.padding[0], view.getRight() - swipeState.padding[1], view.getBottom() - swipeState.padding[2]);
                            // Radii come in x,y pairs for top-left, top-right, bottom-right and
                            // bottom-left, so only the two right-hand corners are rounded.
                            roundRectDrawable.setCornerRadii(new float[]{0.0f, 0.0f, f, f, f, f, 0.0f, 0.0f});
                            roundRectDrawable.draw(canvasRef);
                        } else {
                            ColorDrawable rectDrawable = new ColorDrawable(swipeState.backgroundColor);
                            rectDrawable.setBounds(view.getRight() + ((int) swipeState.dX), view.getTop() + swipeState.padding[0], view.getRight() - swipeState.padding[1], view.getBottom() - swipeState.padding[2]);
                            rectDrawable.draw(canvasRef);
                        }
                    }
                    int iconWidth = view.getRight();
                    // The icon appears only once the row has moved further left than the icon's
                    // horizontal margin, so a short swipe shows just the background.
                    if (swipeState.iconResId != 0 && swipeState.dX < (-swipeState.iconHorizontalMargin)) {
                        Context viewContext = swipeState.recyclerView.getContext();
                        int iconRes = swipeState.iconResId;
                        Drawable drawable = ContextCompat.getDrawable(viewContext, iconRes);
                        if (drawable != null) {
                            int marginH = drawable.getIntrinsicHeight() / 2;
                            int symHeight = ((view.getBottom() - view.getTop()) / 2);
                            int heightMath = symHeight - marginH;
                            int itemTopCenter = view.getTop() + heightMath;
                            // The icon is a square sized by its intrinsic height, its right edge
                            // inset by the margin and right padding. For a 100 px row and a 24 px
                            // icon, marginH is 12 and symHeight 50, so the icon spans 38 to 62 px
                            // below the row's top.
                            drawable.setBounds((view.getRight() - ((int) swipeState.iconHorizontalMargin)) - swipeState.padding[1] - (marginH * 2), itemTopCenter, (view.getRight() - ((int) swipeState.iconHorizontalMargin)) - swipeState.padding[1], itemTopCenter + drawable.getIntrinsicHeight());
                            drawable.draw(canvasRef);
                        }
                    }
                }
            }
        } catch (Exception e2) {
            // A painting failure is logged under the decorator's class name, and the superclass
            // call below still runs.
            Log.e(RecyclerViewSwipeDecorator.class.getName(), e2.getMessage());
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
