/*
 * A list of KnowModule.GroupData arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.KnowModule;

import java.util.List;

public interface KnowGroupView extends ResultCallback<List<KnowModule.GroupData>> {

}
