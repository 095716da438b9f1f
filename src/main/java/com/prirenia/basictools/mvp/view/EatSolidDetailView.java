/*
 * A single EatSolidDetailData arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.EatSolidDetailModule;

public interface EatSolidDetailView extends ResultCallback<EatSolidDetailModule.EatSolidDetailData>{
}
