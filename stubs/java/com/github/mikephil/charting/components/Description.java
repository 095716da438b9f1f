package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), which no registry
 * here serves: the chart's description text. The project only switches it off, and sets no text,
 * so the stand-in chart draws none.
 */
public class Description extends ComponentBase {
}
