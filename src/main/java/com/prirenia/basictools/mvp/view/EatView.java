/*
 * A single EatModule.data object arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.EatModule;

public interface EatView extends ResultCallback<EatModule.data>{
}
