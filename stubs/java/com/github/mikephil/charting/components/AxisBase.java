package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting), which no registry here
 * serves: what the x and y axes share, under the names the project calls. {@code a(boolean)}
 * draws grid lines, {@code b(boolean)} the axis line, {@code c(int)} sets how many labels the
 * axis has (about), {@code d(float)} / {@code f(float)} fix the lowest / highest value shown and
 * {@code e(boolean)} keeps the label step at whole units at least.
 */
public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int labelCount = 6;
    private boolean granularityEnabled;
    private Float axisMinimum;
    private Float axisMaximum;

    public void a(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void b(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public void c(int count) {
        this.labelCount = Math.max(2, count);
    }

    public void d(float min) {
        this.axisMinimum = min;
    }

    public void e(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void f(float max) {
        this.axisMaximum = max;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    /**
     * The fixed lowest value, or null when the data decide.
     */
    public Float getAxisMinimum() {
        return axisMinimum;
    }

    /**
     * The fixed highest value, or null when the data decide.
     */
    public Float getAxisMaximum() {
        return axisMaximum;
    }
}
