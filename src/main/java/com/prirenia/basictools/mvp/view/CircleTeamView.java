/*
 * A whole CircleTeamModule, not a nested data type, arrives through showData. Further callbacks
 * cover an empty state, a refresh that takes no data, and message and notice texts.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.CircleTeamModule;

public interface CircleTeamView extends ResultCallback<CircleTeamModule> {

    void showEmpty();

    void refreshTeam();

    void showMessage(String message);

    void showNotice(String notice);
}
