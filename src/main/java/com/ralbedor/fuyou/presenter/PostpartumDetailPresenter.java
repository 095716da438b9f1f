/*
 * Loads postpartum detail content for a category id and a code, and hands the whole response body
 * to the view.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.PostpartumDetailModule;
import com.prirenia.basictools.mvp.view.PostpartumDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostpartumDetailPresenter {

    private PostpartumDetailView view;

    public PostpartumDetailPresenter(PostpartumDetailView view) {
        this.view = view;
    }

    /**
     * 加载内容
     */
    public void loadPostpartumDetail(String cateId, String code) {
        Call<PostpartumDetailModule> questionModuleCall = App.apiService.getPostpartumDetail(cateId, code);
        questionModuleCall.enqueue(new Callback<PostpartumDetailModule>() {
            @Override
            public void onResponse(Call<PostpartumDetailModule> call, Response<PostpartumDetailModule> response) {
                // No status field is checked here: any successful HTTP response goes to showData
                // as it is, even one whose body carries an error status.
                if (response.isSuccessful()) {
                    view.showData(response.body());
                } else {
                    view.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<PostpartumDetailModule> call,
                                  Throwable t) {
                // A network failure is reported with an empty message, and the throwable is not
                // printed.
                view.showError("");
            }
        });
    }
}
