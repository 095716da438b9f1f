package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting), which no registry
 * here serves: the points of one line and how it is drawn, under the names the project calls.
 * Sizes are in dp.
 * <ul>
 * <li>{@code setColor(int)} line colour, {@code setLineWidth(float)} line width,
 * {@code enableDashedLine(float,float,float)} dashes (dash length, gap length, phase);</li>
 * <li>{@code setDrawCircles(boolean)} draws a circle on each point, {@code setCircleColor(int)} its
 * colour, {@code setCircleRadius(float)} its radius; {@code setDrawCircleHole(boolean)} punches a
 * hole in it, {@code setCircleColorHole(int)} the hole's colour, {@code setCircleHoleRadius(float)}
 * the hole's radius;</li>
 * <li>{@code setFillColor(int)} / {@code setFillAlpha(int)} colour and alpha of the area under the
 * line (kept; no caller turns filling on);</li>
 * <li>{@code setValues(List)} replaces the points, {@code getValues()} returns them (the list
 * itself).</li>
 * </ul>
 */
public class LineDataSet {

    private static final int DEFAULT_COLOR = Color.rgb(140, 234, 255);

    private List<Entry> values;
    private final String label;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    private int color = DEFAULT_COLOR;
    private float lineWidth = 2.5f;
    private float[] dash;
    private float dashPhase;

    private boolean drawCircles = true;
    private int circleColor = DEFAULT_COLOR;
    private float circleRadius = 8f;
    private boolean drawCircleHole = true;
    private int circleHoleColor = Color.WHITE;
    private float circleHoleRadius = 4f;

    private int fillColor = DEFAULT_COLOR;
    private int fillAlpha = 85;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        this.label = label;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Stored as given here; MPAndroidChart caps it at 10 dp.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        this.dash = new float[]{lineLength, spaceLength};
        this.dashPhase = phase;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public void setCircleColorHole(int color) {
        this.circleHoleColor = color;
    }

    public void setCircleHoleRadius(float radius) {
        this.circleHoleRadius = radius;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public void setValues(List<Entry> values) {
        this.values = values == null ? new ArrayList<Entry>() : values;
    }

    public List<Entry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Dash and gap length, or null for a solid line.
     */
    public float[] getDash() {
        return dash;
    }

    public float getDashPhase() {
        return dashPhase;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }
}
