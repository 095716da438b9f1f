/*
 * CircleGroupData lists arrive through showData, with a message text and a separate advertisement
 * list. The group type here is CircleMyTeamsModule's own, not CircleGroupModule's.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.CircleMyTeamsModule;

import java.util.List;

public interface CircleMyTeamsView extends ResultCallback<List<CircleMyTeamsModule.CircleGroupData>> {
    void showMessage(String message);

    void showAdList(List<AdvertisementModule.AdvertisementData> list);
}
