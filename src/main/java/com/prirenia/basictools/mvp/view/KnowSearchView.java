/*
 * A whole KnowSearchModule arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.KnowSearchModule;

public interface KnowSearchView extends ResultCallback<KnowSearchModule>{
}
