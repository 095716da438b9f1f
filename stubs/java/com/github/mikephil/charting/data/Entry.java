package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting), which no registry here
 * serves: one point of a data set. The project reads x as {@code k()} and sets y as
 * {@code a(float)}.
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
    public float k() {
        return x;
    }

    /**
     * Sets the y value.
     */
    public void a(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
