// Stand-in for RoundCornerProgressBar's TextRoundCornerProgressBar: a horizontal bar filled to its
// progress (0 to 100) in the progress colour, with the progress text drawn over it.
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TextRoundCornerProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private int progressColor = Color.GRAY;
    private String progressText = "";

    /**
     * The attribute set is not read here, unlike the library, which applies the progress bar's XML
     * attributes.
     */
    public TextRoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() { return progress; }

    public void setProgress(float progress) { this.progress = progress; invalidate(); }

    public int getProgressColor() { return progressColor; }

    public void setProgressColor(int color) { this.progressColor = color; invalidate(); }

    public String getProgressText() { return progressText; }

    public void setProgressText(String text) { this.progressText = text; invalidate(); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int h = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        // The maximum is fixed at 100 here, while the library's maximum can be changed with
        // setMax.
        float p = Float.isNaN(progress) ? 0 : Math.max(0, Math.min(100, progress));
        paint.setColor(progressColor);
        canvas.drawRoundRect(0, 0, w * p / 100, h, r, r, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(h * 0.7f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(progressText, w / 2, h / 2 - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
