/*
 * A single HomeTopInData arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HomeTopInModule;

public interface HomeTopInView extends ResultCallback<HomeTopInModule.HomeTopInData> {

}
