/*
 * A list of BabyGrowData arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.BabyGrowModule;

import java.util.List;

public interface BabyGrowView extends ResultCallback<List<BabyGrowModule.BabyGrowData>>{
}
