/*
 * Draws the data on the canvas in each onDraw: grid, axes, labels, lines, circles, value labels
 * and legend, in that order. Unlike MPAndroidChart, the view handles no touch, so there is no
 * dragging, zooming or highlighting. The description text is never drawn.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), which no registry here
 * serves. A View that draws the data sets of its {@link LineData} on its canvas: each set as a
 * line through its points (sorted by x) with optional circles and value labels, over a value
 * axis at the left (and right), an x axis at the bottom, grid lines and a legend below. Labels
 * fall on round steps; value labels are drawn while the chart holds fewer than 100 points, as in
 * the library. {@code animateX(int)} draws the lines in from left to right over the given
 * milliseconds; {@code notifyDataSetChanged()} takes in changed data.
 * The touch, drag and zoom settings are kept as set; the stand-in performs no gestures.
 */
public class LineChart extends View {

    private static final int MAX_VISIBLE_VALUE_COUNT = 100;
    private static final String NO_DATA_TEXT = "No chart data available.";

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;

    private boolean touchEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private boolean highlightPerDragEnabled = true;
    private boolean pinchZoom;

    /**
     * How much of the x range is drawn, from 0 to 1; below 1 while the lines are drawn in.
     */
    private float phaseX = 1f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The returned object is kept but never drawn. MPAndroidChart draws its description text,
     * "Description Label" by default, at the bottom right unless it is disabled.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /**
     * Takes in data that changed after setData.
     */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /**
     * Draws the lines in from left to right over the given milliseconds.
     */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Only stored, like the other gesture setters below. No touch handling reads these flags, so
     * unlike the library, calling them with true enables neither tapping nor dragging, pinching,
     * scaling or highlighting.
     */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /**
     * Fills the area behind the lines in light grey.
     */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float pad = dp(5);

        // Ranges and their labels.
        float xMin = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : data.getXMin();
        float xMax = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : data.getXMax();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        float[] yRange = valueRange(axisLeft);
        float[] yRightRange = valueRange(axisRight);
        List<Float> xLabels = labels(xMin, xMax, xAxis);
        List<Float> yLabels = labels(yRange[0], yRange[1], axisLeft);
        List<Float> yRightLabels = labels(yRightRange[0], yRightRange[1], axisRight);

        // The area of the lines, inside the labels and the legend.
        boolean legendBelow = legend.isEnabled() && !legend.isDrawInsideEnabled();
        float legendHeight = legendBelow ? textHeight(legend) + pad : 0;
        float left = pad + (axisLeft.isEnabled() ? widestLabel(yLabels, axisLeft) + pad : 0);
        float right = getWidth() - pad - (axisRight.isEnabled() ? widestLabel(yRightLabels, axisRight) + pad : 0);
        float top = pad + (axisLeft.isEnabled() ? textHeight(axisLeft) / 2 : 0);
        float bottom = getHeight() - pad - legendHeight - (xAxis.isEnabled() ? textHeight(xAxis) + pad : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        Frame frame = new Frame(left, top, right, bottom, xMin, xMax, yRange[0], yRange[1]);

        if (drawGridBackground) {
            fillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, fillPaint);
        }
        drawGridAndAxes(canvas, frame, xLabels, yLabels);
        drawAxisLabels(canvas, frame, xLabels, yLabels, yRightLabels, yRightRange, pad);

        float visibleXMax = xMin + phaseX * (xMax - xMin);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, frame, set, visible(set, visibleXMax));
        }
        if (data.getEntryCount() < MAX_VISIBLE_VALUE_COUNT) {
            for (LineDataSet set : data.getDataSets()) {
                drawValues(canvas, frame, set, visible(set, visibleXMax));
            }
        }
        if (legend.isEnabled()) {
            float baseline = legendBelow ? getHeight() - pad - textPaint.descent()
                    : bottom - pad;
            drawLegend(canvas, left, baseline);
        }
    }

    /**
     * Lowest and highest value an axis shows: the fixed ones, or the data's with a tenth of room
     * above and below.
     */
    private float[] valueRange(YAxis axis) {
        float min = data.getYMin();
        float max = data.getYMax();
        float space = max > min ? (max - min) * 0.1f : 1f;
        min = axis.getAxisMinimum() != null ? axis.getAxisMinimum() : min - space;
        max = axis.getAxisMaximum() != null ? axis.getAxisMaximum() : max + space;
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    /**
     * Label values on round steps (1, 2 or 5 times a power of ten) between min and max, about as
     * many as the axis asks for.
     */
    private static List<Float> labels(float min, float max, AxisBase axis) {
        List<Float> labels = new ArrayList<>();
        double step = niceStep((max - min) / axis.getLabelCount());
        if (axis.isGranularityEnabled()) {
            step = Math.max(step, 1d);
        }
        double first = Math.ceil(min / step) * step;
        for (double value = first; value <= max + step * 1e-4; value += step) {
            labels.add((float) value);
        }
        return labels;
    }

    private static double niceStep(double raw) {
        if (raw <= 0) {
            return 1d;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        return nice * magnitude;
    }

    private static String format(float value, List<Float> labels) {
        double step = labels.size() > 1 ? Math.abs(labels.get(1) - labels.get(0)) : 1d;
        int decimals = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    private void drawGridAndAxes(Canvas canvas, Frame frame, List<Float> xLabels, List<Float> yLabels) {
        linePaint.setPathEffect(null);
        linePaint.setStrokeWidth(1f);
        linePaint.setColor(Color.LTGRAY);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float x : xLabels) {
                float px = frame.x(x);
                canvas.drawLine(px, frame.top, px, frame.bottom, linePaint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            for (float y : yLabels) {
                float py = frame.y(y);
                canvas.drawLine(frame.left, py, frame.right, py, linePaint);
            }
        }
        linePaint.setColor(Color.GRAY);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(frame.left, frame.bottom, frame.right, frame.bottom, linePaint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(frame.left, frame.top, frame.left, frame.bottom, linePaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(frame.right, frame.top, frame.right, frame.bottom, linePaint);
        }
    }

    private void drawAxisLabels(Canvas canvas, Frame frame, List<Float> xLabels, List<Float> yLabels,
                                List<Float> yRightLabels, float[] yRightRange, float pad) {
        // X labels always go below the area of the lines. The library's XAxis defaults to the top
        // and can be placed at either side, and this drawing does not follow that placement.
        if (xAxis.isEnabled()) {
            applyText(xAxis, Paint.Align.CENTER);
            float baseline = frame.bottom + pad - textPaint.ascent();
            for (float x : xLabels) {
                String text = format(x, xLabels);
                float px = frame.x(x);
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = textPaint.measureText(text) / 2;
                    px = Math.max(half, Math.min(getWidth() - half, px));
                }
                canvas.drawText(text, px, baseline, textPaint);
            }
        }
        if (axisLeft.isEnabled()) {
            applyText(axisLeft, Paint.Align.RIGHT);
            for (float y : yLabels) {
                canvas.drawText(format(y, yLabels), frame.left - pad, centred(frame.y(y)), textPaint);
            }
        }
        if (axisRight.isEnabled()) {
            applyText(axisRight, Paint.Align.LEFT);
            float span = yRightRange[1] - yRightRange[0];
            for (float y : yRightLabels) {
                float py = frame.bottom - (y - yRightRange[0]) / span * (frame.bottom - frame.top);
                canvas.drawText(format(y, yRightLabels), frame.right + pad, centred(py), textPaint);
            }
        }
    }

    private List<Entry> visible(LineDataSet set, float visibleXMax) {
        List<Entry> sorted = new ArrayList<>(set.getValues());
        Collections.sort(sorted, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                return Float.compare(a.getX(), b.getX());
            }
        });
        List<Entry> shown = new ArrayList<>();
        for (Entry entry : sorted) {
            if (entry.getX() <= visibleXMax) {
                shown.add(entry);
            }
        }
        return shown;
    }

    private void drawDataSet(Canvas canvas, Frame frame, LineDataSet set, List<Entry> entries) {
        if (entries.isEmpty()) {
            return;
        }
        if (entries.size() > 1) {
            Path path = new Path();
            path.moveTo(frame.x(entries.get(0).getX()), frame.y(entries.get(0).getY()));
            for (int i = 1; i < entries.size(); i++) {
                path.lineTo(frame.x(entries.get(i).getX()), frame.y(entries.get(i).getY()));
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            linePaint.setPathEffect(set.getDash() == null ? null
                    : new DashPathEffect(set.getDash(), set.getDashPhase()));
            canvas.save();
            canvas.clipRect(frame.left, frame.top, frame.right, frame.bottom);
            canvas.drawPath(path, linePaint);
            canvas.restore();
            linePaint.setPathEffect(null);
        }
        if (set.isDrawCirclesEnabled() && set.getCircleRadius() > 0) {
            for (Entry entry : entries) {
                float px = frame.x(entry.getX());
                float py = frame.y(entry.getY());
                fillPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, dp(set.getCircleRadius()), fillPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() > 0
                        && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    fillPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(px, py, dp(set.getCircleHoleRadius()), fillPaint);
                }
            }
        }
    }

    private void drawValues(Canvas canvas, Frame frame, LineDataSet set, List<Entry> entries) {
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextSize(dp(data.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float offset = set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : dp(set.getLineWidth());
        for (Entry entry : entries) {
            canvas.drawText(String.format(Locale.US, "%.1f", entry.getY()), frame.x(entry.getX()),
                    frame.y(entry.getY()) - offset - dp(2), textPaint);
        }
    }

    private void drawLegend(Canvas canvas, float x, float baseline) {
        applyText(legend, Paint.Align.LEFT);
        float formLength = dp(16);
        float middle = baseline + (textPaint.ascent() + textPaint.descent()) / 2;
        for (LineDataSet set : data.getDataSets()) {
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp(3));
            linePaint.setPathEffect(set.getDash() == null ? null
                    : new DashPathEffect(new float[]{dp(4), dp(2)}, 0));
            canvas.drawLine(x, middle, x + formLength, middle, linePaint);
            linePaint.setPathEffect(null);
            x += formLength + dp(4);
            if (set.getLabel() != null) {
                canvas.drawText(set.getLabel(), x, baseline, textPaint);
                x += textPaint.measureText(set.getLabel());
            }
            x += dp(12);
        }
    }

    private void applyText(ComponentBase part, Paint.Align align) {
        textPaint.setColor(part.getTextColor());
        textPaint.setTextSize(dp(part.getTextSize()));
        textPaint.setTextAlign(align);
    }

    private float textHeight(ComponentBase part) {
        textPaint.setTextSize(dp(part.getTextSize()));
        return textPaint.descent() - textPaint.ascent();
    }

    private float widestLabel(List<Float> labels, AxisBase axis) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        float widest = 0;
        for (float value : labels) {
            widest = Math.max(widest, textPaint.measureText(format(value, labels)));
        }
        return widest;
    }

    /**
     * The baseline that centres the current text on the given height.
     */
    private float centred(float y) {
        return y - (textPaint.ascent() + textPaint.descent()) / 2;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Maps values to pixels inside the area of the lines.
     */
    private static final class Frame {
        final float left;
        final float top;
        final float right;
        final float bottom;
        final float xMin;
        final float xMax;
        final float yMin;
        final float yMax;

        Frame(float left, float top, float right, float bottom, float xMin, float xMax, float yMin, float yMax) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.xMin = xMin;
            this.xMax = xMax;
            this.yMin = yMin;
            this.yMax = yMax;
        }

        float x(float value) {
            return left + (value - xMin) / (xMax - xMin) * (right - left);
        }

        float y(float value) {
            return bottom - (value - yMin) / (yMax - yMin) * (bottom - top);
        }
    }
}
