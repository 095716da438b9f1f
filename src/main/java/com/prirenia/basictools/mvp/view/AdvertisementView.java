/*
 * A standalone callback set, not built on ResultCallback, for a screen that shows advertisement
 * entries, an error, a loading state, a consult sig string, and notice and warning texts.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.AdvertisementModule;

import java.util.List;

public interface AdvertisementView {

    void showAdvertisements(List<AdvertisementModule.AdvertisementData> list);

    void showError(String info);

    void showLoading();

    void showConsultSig(String sig);

    void showNotice(String notice);

    void showWarning(String warning);
}
