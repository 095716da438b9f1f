/*
 * Callback contract for a HealthBookChildFamilyBean screen, offering both showData and
 * showMoreData with the same bean type, plus error and warning text.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildFamilyBean;

public interface HealthBookChildFamilyView {

    void showData(HealthBookChildFamilyBean data);

    void showChildFamilyError(String message);

    void showMoreData(HealthBookChildFamilyBean data);

    void showWarning(String message);
}
