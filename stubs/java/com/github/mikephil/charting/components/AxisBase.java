package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting), which no registry here
 * serves: what the x and y axes share, under the names the project calls.
 * {@code setDrawGridLines(boolean)} draws grid lines, {@code setDrawAxisLine(boolean)} the axis
 * line, {@code setLabelCount(int)} sets how many labels the axis has (about),
 * {@code setAxisMinimum(float)} / {@code setAxisMaximum(float)} fix the lowest / highest value
 * shown and {@code setGranularityEnabled(boolean)} keeps the label step at whole units at least.
 */
public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int labelCount = 6;
    private boolean granularityEnabled;
    private Float axisMinimum;
    private Float axisMaximum;

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public void setLabelCount(int count) {
        // Counts above 25 are kept here, unlike MPAndroidChart, which caps them at 25.
        this.labelCount = Math.max(2, count);
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void setAxisMaximum(float max) {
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
