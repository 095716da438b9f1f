/*
 * Updates an existing health book's basic data, uploading a new picture when the image is a local
 * file. addHealthBookData fetches an upload token first. A local image goes through uploadHeader
 * and then submitHealthBookData with the uploaded URL; any other image value goes to the submit
 * with an empty image. Every failure reports through showHealthBookDataError, and only a
 * successful update calls refresh. The token is requested even when no upload follows, so a token
 * failure also blocks an update that carries no picture.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildSimpleView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.QiNiuTokenModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookData;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.utils.upload.UploadTask;
import com.prirenia.basictools.utils.upload.UploadTask.UploadListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

public class HealthBookDataPresenter {

    private HealthBookChildSimpleView view;

    public HealthBookDataPresenter(HealthBookChildSimpleView view) {
        this.view = view;
    }

    public void addHealthBookData(final Context mContext, final HealthBookData data) {
        App.apiService.getQiNiuToken()
                .enqueue(new ApiCallback<QiNiuTokenModule>() {
                    @Override
                    public void onSuccess(QiNiuTokenModule qiNiuTokenModule) {
                        if(qiNiuTokenModule.getEntity()==null) {
                            view.showHealthBookDataError(mContext.getString(R.string.update_user_header_fail));
                        }else {
                            String token = qiNiuTokenModule.getEntity().getToken();
                            if (TextUtils.isEmpty(token)) {
                                view.showHealthBookDataError(mContext.getString(R.string.update_user_header_fail));
                            } else {
                                String uid = UserManager.getInstance(mContext).getUserInfo().getId() + "";
                                String key = buildHeaderName(uid);
                                // only a local picture is uploaded
                                if (!TextUtils.isEmpty(data.getImage()) && !data.getImage().contains("http")) {
                                    String filePath = data.getImage().replace("file://", "");
                                    uploadHeader(mContext, filePath, token, key, data);
                                } else {
                                    // Both a missing picture and an already-remote one submit an
                                    // empty image; the server keeps the saved one.
                                    submitHealthBookData(mContext, "", data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.showHealthBookDataError(message);
                    }
                });
    }

    /**
     * Same key scheme as in the add presenter: "header", the compact timestamp, the user id and
     * ".jpg". For user id 42 the key ends in "42.jpg".
     */
    private String buildHeaderName(String uid) {
        String time = DateUtils.currentCompactTimestamp();
        String key = "header" + time + uid + ".jpg";
        return key;
    }


    /**
     * The upload itself starts from onReady with the path the task supplies; put then gets the
     * prebuilt key and the token.
     */
    private void uploadHeader(final Context context, String filePath, final String token, final String key
            , final HealthBookData data) {
        final UploadManager uploadManager = UploadTask.uploadManager(context);
        UploadTask task = new UploadTask(new UploadListener() {
            @Override
            public void onReady(String s) {
                uploadManager.put(s, key, token, new UpCompletionHandler() {

                    @Override
                    public void complete(String key, ResponseInfo respInfo, JSONObject jsonData) {
                        if (respInfo.isOK()) {
                            String baseUrl = "http://static.media.example/";
                            // The stored URL is the fixed base plus the key the upload reports
                            // back, which shadows the outer key parameter.
                            String url = baseUrl + key;
                            submitHealthBookData(context, url, data);
                        } else {
                            view.showHealthBookDataError(context.getString(R.string.update_user_header_fail));
                        }
                    }
                }, null);
            }
        });
        task.start(filePath,context);
    }

    /**
     * Sends data.getId() converted to a String plus the profile fields. The image sent is either
     * the new upload URL or an empty string, never the value held in data.
     */
    private void submitHealthBookData(final Context context, String image, final HealthBookData data) {

        String url = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            // An empty base URL ends the update with an empty error message, even after an upload
            // has already finished.
            view.showHealthBookDataError("");
        } else {
            App.retrofitClient.updateHealthBookData(
                    url,
                    data.getId() + "",
                    data.getName(),
                    image,
                    data.getSex(),
                    data.getBirthDay(),
                    data.getGravida(),
                    data.getNumber(),
                    data.getIdcard(),
                    data.getAddress()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule baseModule) {

                    // refresh is the only success signal; the returned body is not read.
                    view.refresh();

                }

                @Override
                public void onError(String message) {

                    view.showHealthBookDataError(message);
                }
            });
        }
    }

}
