package com.prirenia.basictools.mvp.healthbook.child;

/**
 * Minimal callback contract: report an error string or ask the implementer to refresh.
 */
public interface HealthBookChildSimpleView {

    void showHealthBookDataError(String message);

    void refresh();
}
