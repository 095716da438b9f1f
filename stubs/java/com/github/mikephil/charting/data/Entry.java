package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting), which no registry here
 * serves: one point of a data set. The project reads x as {@code getX()} and sets y as
 * {@code setY(float)}.
 */
public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The x value.
     */
    public float getX() {
        return x;
    }

    /**
     * Sets the y value.
     */
    public void setY(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
