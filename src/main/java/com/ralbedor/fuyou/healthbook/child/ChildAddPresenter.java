/*
 * Adds a child record, optionally with a picture. addChild first fetches an upload token. With a
 * token and a chosen image it uploads the file and then submits the record with the resulting URL;
 * with no image it submits straight away with an empty image. Every failure on the way goes to
 * showChildAddError: no token, a failed upload or a rejected request. Only a successful submit
 * calls refresh.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildPlainView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.QiNiuTokenModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildAddBean;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.utils.upload.UploadTask;
import com.prirenia.basictools.utils.upload.UploadTask.UploadListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

public class ChildAddPresenter {
    private HealthBookChildPlainView view;

    public ChildAddPresenter(HealthBookChildPlainView view) {
        this.view = view;
    }

    public void addChild(final Context mContext, final HealthBookChildAddBean bean) {
        App.apiService.getQiNiuToken()
                .enqueue(new ApiCallback<QiNiuTokenModule>() {

                    @Override
                    public void onSuccess(QiNiuTokenModule qiNiuTokenModule) {
                        // A response with no entity and an entity with an empty token end the same
                        // way, with the upload-failure message, and nothing is uploaded or
                        // submitted.
                        if(qiNiuTokenModule.getEntity() == null){
                            view.showChildAddError(mContext.getString(R.string.update_user_header_fail));
                        }else {
                            String token = qiNiuTokenModule.getEntity().getToken();
                            if (TextUtils.isEmpty(token)) {
                                view.showChildAddError(mContext.getString(R.string.update_user_header_fail));
                            } else {
                                // The key is built before the code knows whether an image exists;
                                // on the no-image path it goes unused.
                                String uid = UserManager.getInstance(mContext).getUserInfo().getId() + "";
                                String key = buildHeaderName(uid);
                                // upload the chosen picture first, otherwise submit without an image
                                if (!TextUtils.isEmpty(bean.getImage())) {
                                    String filePath = bean.getImage().replace("file://", "");
                                    uploadHeader(mContext, filePath, token, key, bean);
                                } else {
                                    submitChildAdd(mContext, "", bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.showChildAddError(message);
                    }
                });
    }

    /**
     * Builds the storage key from "header", the compact timestamp, the user id and ".jpg". For
     * user id 42 that gives "header", then the timestamp, then "42.jpg".
     */
    private String buildHeaderName(String uid) {
        String time = DateUtils.currentCompactTimestamp();
        String key = "header" + time + uid + ".jpg";
        return key;
    }

    private void uploadHeader(final Context context, String filePath, final String token, final String key,
                              final HealthBookChildAddBean bean) {
        final UploadManager uploadManager = UploadTask.uploadManager(context);
        // The upload starts in onReady, which receives the path to send; that path, not filePath,
        // is the one given to put along with the prebuilt key and the token.
        UploadTask task = new UploadTask(new UploadListener() {
            @Override
            public void onReady(String s) {
                uploadManager.put(s, key, token, new UpCompletionHandler() {

                    @Override
                    public void complete(String key, ResponseInfo respInfo, JSONObject jsonData) {
                        // The URL uses the key the completion handler reports, which shadows the
                        // key parameter. The fixed base plus that key becomes the image field of
                        // the submitted record.
                        if (respInfo.isOK()) {
                            String baseUrl = "http://static.media.example/";
                            String url = baseUrl + key;
                            submitChildAdd(context, url, bean);
                        } else {
                            view.showChildAddError(context.getString(R.string.update_user_header_fail));
                        }
                    }
                }, null);
            }
        });
        task.start(filePath, context);
    }

    /**
     * Called both from the no-image branch and from the upload callback, so it reads the base URL
     * again at the moment of submitting.
     */
    private void submitChildAdd(final Context mContext, String image, final HealthBookChildAddBean bean) {
        String url = UserManager.getInstance(mContext).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            view.showChildAddError("");
        } else {
            App.retrofitClient.addChild(
                    url,
                    bean.getName(),
                    image,
                    bean.getSex(),
                    bean.getBirthDay(),
                    bean.getGravida(),
                    bean.getNumber(),
                    bean.getIdcard(),
                    bean.getAddress()
            ).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule baseModule) {

                    // refresh is the only success signal; the returned body is not inspected.
                    view.refresh();
                }

                @Override
                public void onError(String message) {
                    view.showChildAddError(message);
                }
            });
        }

    }
}
