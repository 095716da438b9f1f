package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.preuniversity.VideoSpecialModule;
import com.prirenia.basictools.mvp.video.VideoSpecialView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.shared.UserManager;

/**
 * Presenter of the video specials list: the specials of the user's city, a page at a time.
 */
public class VideoSpecialPresenter {

    /**
     * Specials per page; the list screen counts its pages with the same size.
     */
    private static final int pageSize = 10;
    /**
     * Type of the entries listed; the forum hub opens the list from its entry of this code.
     */
    private static final String specialType = "special";

    private VideoSpecialView view;

    public VideoSpecialPresenter(VideoSpecialView view) {
        this.view = view;
    }

    /**
     * First page: its specials go to showData, a failure to showError.
     */
    public void loadSpecials(Context context) {
        // getUserInfo must not return null here. The city name limits the specials to the user's
        // city.
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();
        App.apiService.getVideospecial(specialType, 0, pageSize, cityName).enqueue(new ApiCallback<VideoSpecialModule>() {
            @Override
            public void onSuccess(VideoSpecialModule module) {
                // The list goes to the view exactly as the response holds it.
                view.showData(module.getList());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }

    /**
     * A later page: its specials go to showSpecialVideos (an empty page ends the list), a failure
     * to showLoadError.
     */
    public void loadMoreSpecials(Context context, int page) {
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();
        // loadSpecials asks for page 0, and callers pass later pages in the same numbering.
        App.apiService.getVideospecial(specialType, page, pageSize, cityName).enqueue(new ApiCallback<VideoSpecialModule>() {
            @Override
            public void onSuccess(VideoSpecialModule module) {
                view.showSpecialVideos(module.getList());
            }

            @Override
            public void onFailure(String message) {
                view.showLoadError(message);
            }
        });
    }
}
