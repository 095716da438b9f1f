package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting), which no registry
 * here serves: what a chart's parts (axes, legend, description) share. It keeps the names the
 * project calls: {@code setTextColor(int)} sets the text colour, {@code setEnabled(boolean)}
 * shows or hides the part, {@code setTextSize(float)} sets the text size in dp.
 */
public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSizeDp = 10f;

    /**
     * Sets the colour of the part's text.
     */
    public void setTextColor(int color) {
        this.textColor = color;
    }

    /**
     * Shows (true) or hides the part.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sets the size of the part's text, in dp.
     */
    public void setTextSize(float size) {
        // Unclamped here; MPAndroidChart keeps sizes within 6 to 24 dp.
        this.textSizeDp = size;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSizeDp;
    }
}
