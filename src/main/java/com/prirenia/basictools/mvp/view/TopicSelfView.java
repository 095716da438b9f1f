/*
 * TopicData lists can arrive through the inherited showData, showTopics or showMoreTopics. Notice,
 * warning and message texts each have their own callback.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.TopicSelfModule;

import java.util.List;

public interface TopicSelfView extends ResultCallback<List<TopicSelfModule.TopicData>> {

    void showNotice(String notice);

    void showMoreTopics(List<TopicSelfModule.TopicData> topics);

    void showTopics(List<TopicSelfModule.TopicData> topics);

    void showWarning(String warning);

    void showMessage(String message);

}
