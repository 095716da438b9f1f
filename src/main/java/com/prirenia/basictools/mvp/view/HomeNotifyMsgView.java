/*
 * A list of HomeNotifyMsg arrives through showData, along with a message text and the inherited
 * error text.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HomeNotifyMsgModule;

import java.util.List;

public interface HomeNotifyMsgView extends ResultCallback<List<HomeNotifyMsgModule.HomeNotifyMsg>>{

    void showMessage(String message);

    /**
     * This restates the inherited method with the list type fixed, so it is the same method and
     * not an overload.
     */
    @Override
    void showData(List<HomeNotifyMsgModule.HomeNotifyMsg> notifications);
}
