// Stand-in for com.mikhaellopez.circularprogressbar.CircularProgressBar: a grey ring with an arc
// for progress out of max, in the progress-bar colour.
package com.mikhaellopez.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {
    private float progress;
    private float progressMax = 100f;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foreground = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        // Attributes are ignored here; the library reads its progress, colours and widths from
        // cpb_ attributes.
        super(context, attrs);
        background.setStyle(Paint.Style.STROKE);
        background.setStrokeWidth(16f);
        background.setColor(0xFFE0E0E0);
        foreground.setStyle(Paint.Style.STROKE);
        foreground.setStrokeWidth(16f);
        foreground.setColor(0xFF000000);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgressMax(float progressMax) {
        this.progressMax = progressMax;
        invalidate();
    }

    public float getProgressMax() {
        return progressMax;
    }

    public void setProgressBarColor(int color) {
        foreground.setColor(color);
        invalidate();
    }

    public int getProgressBarColor() {
        return foreground.getColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = foreground.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(oval, background);
        float share = progressMax > 0 ? Math.min(progress / progressMax, 1f) : 0f;
        canvas.drawArc(oval, -90f, 360f * share, false, foreground);
    }
}
