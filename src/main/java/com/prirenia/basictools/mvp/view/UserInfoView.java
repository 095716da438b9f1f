/*
 * A single HosuserInfoData arrives through showData, along with message and error texts.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HosuserInfoData;

public interface UserInfoView extends ResultCallback<HosuserInfoData> {
    void showMessage(String message);
}
