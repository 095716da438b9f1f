/*
 * Minimal callback contract: report an error string or ask the implementer to refresh.
 */
package com.prirenia.basictools.mvp.healthbook.child;

public interface HealthBookChildPlainView {

    void showChildAddError(String message);

    void refresh();
}
