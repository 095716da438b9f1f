/*
 * Callbacks for a group list: the inherited showData delivers CircleGroupData lists, and showEmpty
 * covers the case with no groups. showMenu takes menu entries, while joining or leaving a group
 * reports a text together with the group it concerns.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.CircleGroupModule;
import com.prirenia.basictools.mvp.model.GroupMenuModule;

import java.util.List;

public interface CircleGroupView extends ResultCallback<List<CircleGroupModule.CircleGroupData>> {

    void showEmpty();

    /**
     * The text is paired with the CircleGroupData it concerns, so the implementer knows which
     * entry changed.
     */
    void showGroupJoined(String message, CircleGroupModule.CircleGroupData groupData);

    /**
     * This carries no data, unlike showData, so any new group list must reach the implementer
     * through another call.
     */
    void refreshGroups();

    void showMessage(String message);

    void showMenu(List<GroupMenuModule.MenuData> menuDatas);

    void showGroupLeft(String message, CircleGroupModule.CircleGroupData groupData);
}
