/*
 * A standalone callback set, not built on ResultCallback, for a home screen made of many
 * independent parts: user info, health book, summary, knowledge list, pk list, rumours, live
 * status, videos, tools and three advertisement slots. Each part has its own method, and the
 * interface imposes no order among them. Text output is split across many channels: status, title,
 * subtitle, label, hint, alert, toast, tip, notice, prompt, warning, error and failure. Every
 * implementer must write all of them.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.HealthKlgModule;
import com.prirenia.basictools.mvp.model.HosuserInfoData;
import com.prirenia.basictools.mvp.model.ToolData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookBaseInfoData;
import com.prirenia.basictools.mvp.model.home.HomeSumModule;
import com.prirenia.basictools.mvp.model.home.PkModule;
import com.prirenia.basictools.mvp.model.home.RumourModule;
import com.prirenia.basictools.mvp.model.preuniversity.CheckLiveStatusData;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;

import java.util.List;

public interface HomePageView {

    /**
     * This carries no data, so anything to redraw must reach the implementer through the other
     * methods.
     */
    void refreshData();

    /**
     * An int status is paired with a text; the interface fixes no range or meaning for the int.
     */
    void showStatus(int status,String message);

    void showUserInfo(HosuserInfoData userInfo);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showLabel(String label);

    void showHint(String hint);

    void showHealthBook(HealthBookBaseInfoData healthBook);

    void showSummary(HomeSumModule summary);

    void showKlgList(List<HealthKlgModule.data> klgs);

    void showPkList(List<PkModule> pkList);

    void showRumours(List<RumourModule> mours);

    void showLiveStatus(CheckLiveStatusData status);

    /**
     * This takes the same PickVideoData list as showVideos, but the two are separate methods and
     * both must be implemented.
     */
    void showVideoList(List<PickVideoData> videoList);

    void showVideos(List<PickVideoData> videoList);

    void showAlert(String alert);

    void showToast(String toast);

    void showTip(String tip);

    void showNotice(String notice);

    /**
     * showAdList, showAdPopup and showAdBanner all take the same advertisement list type, so only
     * the method chosen tells them apart.
     */
    void showAdList(List<AdvertisementModule.AdvertisementData> list);

    void showPrompt(String prompt);

    void showWarning(String warning);

    void showError(String message);

    void hideProgress();

    /**
     * Like showError, this takes one text, but it is a separate channel.
     */
    void showFailure(String message);

    void showEmpty();

    void showTools(List<ToolData> toolList);

    void showAdPopup(List<AdvertisementModule.AdvertisementData> list);

    void showAdBanner(List<AdvertisementModule.AdvertisementData> list);
}
