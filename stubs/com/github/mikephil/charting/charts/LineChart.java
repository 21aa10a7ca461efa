// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts.LineChart) with its
// Legend, Description, XAxis and YAxis: keeps its line data and draws it plainly on a Canvas (grid,
// axes, lines with circles, legend); a tap selects the entry of the day (x) under it and calls the
// value-selected listener's onValueSelected(entry), or onNothingSelected() when no entry is there.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private LineData data;
    private final Component legend = new Component();
    /**
     * Stored only: the description is never drawn here, while MPAndroidChart draws its text in the
     * chart's lower right corner.
     */
    private final Component description = new Component();
    private final Axis xAxis = new Axis();
    private final Axis axisLeft = new Axis();
    private final Axis axisRight = new Axis();
    private float extraLeft, extraTop, extraRight, extraBottom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean drawGridBackground;
    private float phaseY = 1f;
    private OnChartValueSelectedListener listener;
    private Entry highlighted;
    private final RectF content = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public Component getLegend() {
        return legend;
    }

    public Component getDescription() {
        return description;
    }

    public Axis getXAxis() {
        return xAxis;
    }

    public Axis getAxisLeft() {
        return axisLeft;
    }

    public Axis getAxisRight() {
        return axisRight;
    }

    public void setExtraLeftOffset(float dp) {
        extraLeft = dp;
    }

    public void setExtraTopOffset(float dp) {
        extraTop = dp;
    }

    public void setExtraRightOffset(float dp) {
        extraRight = dp;
    }

    public void setExtraBottomOffset(float dp) {
        extraBottom = dp;
    }

    /** Grows the lines from the bottom over the given time. */
    public void animateY(int durationMillis, Easing easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Stored only: this chart does not zoom. */
    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** The pixel x at which the entries with this x are drawn. */
    public float getPixelForX(float x) {
        measureContent();
        return content.left + (xMax == xMin ? 0.5f : (x - xMin) / (xMax - xMin)) * content.width();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift of a finger is handled here, with no drag, pinch or scroll as in
        // MPAndroidChart.
        if (event.getAction() == MotionEvent.ACTION_UP && data != null) {
            measureContent();
            // The tap is rounded to a whole x, and only an entry with exactly that x is taken,
            // from the first set that has one; MPAndroidChart instead highlights the entry nearest
            // the touch.
            float x = Math.round(xMin + (event.getX() - content.left) / content.width() * (xMax - xMin));
            highlighted = null;
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    if (highlighted == null && e.getX() == x) highlighted = e;
                }
            }
            invalidate();
            if (listener != null) {
                if (highlighted != null) listener.onValueSelected(highlighted);
                else listener.onNothingSelected();
            }
            performClick();
        }
        return true;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private void measureContent() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float dataMax = 0f;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    dataMax = Math.max(dataMax, e.getY());
                }
            }
        }
        if (xMin > xMax) xMin = xMax = 0f;
        // When no minimum or maximum is set, the range here runs from 0 to the largest y, while
        // MPAndroidChart fits it to the data's own minimum and maximum and adds 10% space at the
        // top and bottom.
        yMin = Float.isNaN(axisLeft.axisMinimum) ? 0f : axisLeft.axisMinimum;
        yMax = Float.isNaN(axisLeft.axisMaximum) ? dataMax : axisLeft.axisMaximum;
        if (yMax <= yMin) yMax = yMin + 1f;
        float left = axisLeft.enabled && axisLeft.drawLabels
                ? textPaint(axisLeft).measureText(format(yMax)) + dp(4) : 0f;
        float bottom = (legend.enabled ? dp(legend.textSize) + dp(8) : 0f)
                + (xAxis.enabled && xAxis.drawLabels ? dp(xAxis.textSize) + dp(4) : 0f);
        content.set(dp(extraLeft) + left + dp(5), dp(extraTop) + dp(10),
                getWidth() - dp(extraRight) - dp(5), getHeight() - dp(extraBottom) - bottom - dp(5));
    }

    private float pixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private Paint textPaint(Component c) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(c.typeface);
        paint.setTextSize(dp(c.textSize));
        paint.setColor(c.textColor);
        return paint;
    }

    private static String format(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        measureContent();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawGrid(canvas, true);
        for (LineDataSet set : data.getDataSets()) drawSet(canvas, set);
        drawGrid(canvas, false);
        if (highlighted != null) {
            paint.setColor(Color.rgb(255, 187, 115));
            paint.setStrokeWidth(dp(1));
            float x = getPixelForX(highlighted.getX());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        drawAxes(canvas);
        if (legend.enabled) drawLegend(canvas);
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        Path path = new Path();
        for (Entry e : set.getEntries()) {
            float x = getPixelForX(e.getX()), y = pixelY(e.getY() * phaseY);
            if (path.isEmpty()) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(9));
        paint.setTypeface(null);
        for (Entry e : set.getEntries()) {
            float x = getPixelForX(e.getX()), y = pixelY(e.getY() * phaseY);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, dp(4), paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
            paint.setColor(set.getValueTextColor());
            canvas.drawText(format(e.getY()), x, y - dp(6), paint);
        }
    }

    private void drawGrid(Canvas canvas, boolean behindData) {
        paint.setStyle(Paint.Style.STROKE);
        if (axisLeft.enabled && axisLeft.drawGridLines && axisLeft.drawGridLinesBehindData == behindData) {
            paint.setColor(axisLeft.gridColor);
            paint.setStrokeWidth(dp(axisLeft.gridLineWidth));
            for (float y : axisLeft.values(yMin, yMax)) {
                canvas.drawLine(content.left, pixelY(y), content.right, pixelY(y), paint);
            }
        }
        if (xAxis.enabled && xAxis.drawGridLines && xAxis.drawGridLinesBehindData == behindData) {
            paint.setColor(xAxis.gridColor);
            paint.setStrokeWidth(dp(xAxis.gridLineWidth));
            for (float x = xMin; x <= xMax; x += Math.max(xAxis.granularity, 1f)) {
                canvas.drawLine(getPixelForX(x), content.top, getPixelForX(x), content.bottom, paint);
            }
        }
    }

    private void drawAxes(Canvas canvas) {
        for (Axis axis : new Axis[] {axisLeft, axisRight}) {
            if (!axis.enabled) continue;
            float x = axis == axisLeft ? content.left : content.right;
            if (axis.drawAxisLine) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axis.axisLineColor);
                paint.setStrokeWidth(dp(axis.axisLineWidth));
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (axis.drawLabels) {
                Paint text = textPaint(axis);
                text.setTextAlign(axis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                // axisRight's own axisMinimum and axisMaximum are ignored here, and both y axes
                // label the range taken from axisLeft, while MPAndroidChart applies those settings
                // to the right axis.
                for (float y : axis.values(yMin, yMax)) {
                    canvas.drawText(format(y), x + (axis == axisLeft ? -dp(3) : dp(3)), pixelY(y), text);
                }
                text.setTextAlign(Paint.Align.LEFT);
            }
        }
        if (!xAxis.enabled) return;
        if (xAxis.drawAxisLine) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.axisLineColor);
            paint.setStrokeWidth(dp(xAxis.axisLineWidth));
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        if (xAxis.drawLabels) {
            Paint text = textPaint(xAxis);
            text.setTextAlign(Paint.Align.CENTER);
            for (float x = xMin; x <= xMax; x += Math.max(xAxis.granularity, 1f)) {
                String label = xAxis.valueFormatter != null ? xAxis.valueFormatter.getFormattedValue(x) : format(x);
                // X labels are always drawn below the plot here, while MPAndroidChart places the x
                // axis at the top unless its position is set.
                canvas.drawText(label, getPixelForX(x), content.bottom + dp(xAxis.textSize) + dp(2), text);
            }
            text.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawLegend(Canvas canvas) {
        float x = content.left, y = getHeight() - dp(extraBottom) - dp(4);
        float size = dp(legend.textSize);
        for (LineDataSet set : data.getDataSets()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, paint);
            Paint text = textPaint(legend);
            canvas.drawText(set.getLabel(), x + size + dp(4), y, text);
            x += size + dp(16) + text.measureText(set.getLabel());
        }
    }

    /** Stand-in for ComponentBase (the legend and the description): enabled, font, text size and colour. */
    public static class Component {
        boolean enabled = true;
        Typeface typeface;
        float textSize = 10f;
        int textColor = Color.BLACK;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public Typeface getTypeface() {
            return typeface;
        }

        public void setTypeface(Typeface typeface) {
            this.typeface = typeface;
        }

        public float getTextSize() {
            return textSize;
        }

        public void setTextSize(float textSize) {
            this.textSize = textSize;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    }

    /** Stand-in for AxisBase (XAxis, YAxis): what the chart draws of an axis, sizes in dp. */
    public static class Axis extends Component {
        boolean drawAxisLine = true, drawGridLines = true, drawLabels = true, drawGridLinesBehindData = true;
        boolean granularityEnabled;
        float granularity = 1f, axisLineWidth = 1f, gridLineWidth = 1f;
        float axisMinimum = Float.NaN, axisMaximum = Float.NaN;
        int axisLineColor = Color.GRAY, gridColor = Color.LTGRAY, labelCount = 6;
        IndexAxisValueFormatter valueFormatter;

        /** labelCount values from min to max, spaced at least granularity apart when that is on. */
        float[] values(float min, float max) {
            // The step is the exact range divided by labelCount - 1, while MPAndroidChart rounds
            // the interval to a tidy number, so its label values and count can differ.
            float step = (max - min) / Math.max(labelCount - 1, 1);
            if (granularityEnabled && step < granularity) step = granularity;
            int count = (int) Math.floor((max - min) / step) + 1;
            float[] values = new float[count];
            for (int i = 0; i < count; i++) values[i] = min + i * step;
            return values;
        }

        public void setDrawAxisLine(boolean enabled) {
            drawAxisLine = enabled;
        }

        public void setDrawGridLines(boolean enabled) {
            drawGridLines = enabled;
        }

        public void setDrawLabels(boolean enabled) {
            drawLabels = enabled;
        }

        public void setDrawGridLinesBehindData(boolean enabled) {
            drawGridLinesBehindData = enabled;
        }

        public boolean isGranularityEnabled() {
            return granularityEnabled;
        }

        public void setGranularityEnabled(boolean enabled) {
            granularityEnabled = enabled;
        }

        public float getGranularity() {
            return granularity;
        }

        public void setGranularity(float granularity) {
            this.granularity = granularity;
            granularityEnabled = true;
        }

        public float getAxisLineWidth() {
            return axisLineWidth;
        }

        public void setAxisLineWidth(float width) {
            axisLineWidth = width;
        }

        public int getAxisLineColor() {
            return axisLineColor;
        }

        public void setAxisLineColor(int color) {
            axisLineColor = color;
        }

        public float getGridLineWidth() {
            return gridLineWidth;
        }

        public void setGridLineWidth(float width) {
            gridLineWidth = width;
        }

        public int getGridColor() {
            return gridColor;
        }

        public void setGridColor(int color) {
            gridColor = color;
        }

        public float getAxisMinimum() {
            return axisMinimum;
        }

        public void setAxisMinimum(float min) {
            axisMinimum = min;
        }

        public float getAxisMaximum() {
            return axisMaximum;
        }

        public void setAxisMaximum(float max) {
            axisMaximum = max;
        }

        public int getLabelCount() {
            return labelCount;
        }

        public void setLabelCount(int count) {
            labelCount = count;
        }

        public IndexAxisValueFormatter getValueFormatter() {
            return valueFormatter;
        }

        public void setValueFormatter(IndexAxisValueFormatter formatter) {
            valueFormatter = formatter;
        }
    }
}
