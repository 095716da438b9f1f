/*
 * A single HealthDatailData arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HealthDetailModule;

public interface HealthDetailView extends ResultCallback<HealthDetailModule.HealthDatailData> {

}
