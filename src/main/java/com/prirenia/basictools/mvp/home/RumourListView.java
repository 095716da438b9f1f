/*
 * Extends ResultCallback over a list of RumourModule items, adding a warning channel and a direct
 * showList call with that same list type.
 */
package com.prirenia.basictools.mvp.home;

import com.prirenia.basictools.mvp.model.home.RumourModule;
import com.prirenia.basictools.mvp.view.ResultCallback;

import java.util.List;

public interface RumourListView extends ResultCallback<List<RumourModule>> {

    void showWarning(String message);

    void showList(List<RumourModule> list);
}
