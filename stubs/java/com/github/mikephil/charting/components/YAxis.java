package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting), which no registry here
 * serves: a value axis at the left or right of the chart.
 */
public class YAxis extends AxisBase {

    /**
     * The axis a data set's values are measured on.
     */
    public enum AxisDependency {
        /**
         * No RIGHT here.
         */
        LEFT
    }
}
