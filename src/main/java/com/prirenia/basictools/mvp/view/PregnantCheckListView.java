/*
 * CheckData lists arrive through showData, plus a reload callback that takes no data.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.PregnantCheckListModule;

import java.util.List;

public interface PregnantCheckListView extends ResultCallback<List<PregnantCheckListModule.CheckData>> {

    void reload();
}
