/*
 * A single FoodDetailModule.data arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.FoodDetailModule;

public interface FoodDetailView extends ResultCallback<FoodDetailModule.data> {
}
