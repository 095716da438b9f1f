package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting), which no registry here
 * serves: the data sets of a line chart, under the names the project calls. {@code a(int)}
 * returns the set at an index (null outside), {@code d()} counts the sets, {@code b()} takes in
 * changed points, {@code c(int)} / {@code b(float)} set the colour / size (dp) of the value
 * labels.
 */
public class LineData {

    private final List<LineDataSet> dataSets;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;

    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private int entryCount;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
        b();
    }

    public LineDataSet a(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int d() {
        return dataSets.size();
    }

    /**
     * Works out again the bounds of all points, after points were changed, added or replaced.
     */
    public void b() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        entryCount = 0;
        for (LineDataSet set : dataSets) {
            for (Entry entry : set.J()) {
                xMin = Math.min(xMin, entry.k());
                xMax = Math.max(xMax, entry.k());
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
                entryCount++;
            }
        }
    }

    public void c(int color) {
        this.valueTextColor = color;
    }

    public void b(float size) {
        this.valueTextSize = size;
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    /**
     * The number of points of all sets together.
     */
    public int getEntryCount() {
        return entryCount;
    }
}
