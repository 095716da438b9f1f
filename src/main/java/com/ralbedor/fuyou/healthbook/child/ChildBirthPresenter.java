/*
 * Loads and saves a child's birth record, which can carry two pictures. loadChildBirth fetches the
 * record and hands its entity to showData. addChildBirth gets an upload token and then runs a
 * chain: upload the hand image if one is set, then the foot image if one is set, then call
 * submitChildBirth with the URLs produced. Each absent picture is sent as an empty string. Each
 * step starts only from the previous step's success callback, so a failure anywhere stops the
 * chain with a warning and nothing is saved.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildBirthView;
import com.prirenia.basictools.mvp.model.QiNiuTokenModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildBirthBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildBirthModule;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.utils.upload.UploadTask;
import com.prirenia.basictools.utils.upload.UploadTask.UploadListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

public class ChildBirthPresenter {
    private HealthBookChildBirthView view;

    public ChildBirthPresenter(HealthBookChildBirthView view) {
        this.view = view;
    }

    /**
     * Takes an int id, unlike the String ids of some sibling presenters, and passes it to
     * getChildBirth unchanged.
     */
    public void loadChildBirth(Context context, int id) {
        String url = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            // Empty base URL: the load stops with an empty error message and no request is made.
            view.showError("");
        } else {
            App.retrofitClient.getChildBirth(url, id).enqueue(new ApiCallback<HealthBookChildBirthModule>() {

                @Override
                public void onSuccess(HealthBookChildBirthModule module) {
                    view.showData(module.getEntity());
                }

                @Override
                public void onError(String message) {
                    view.showError(message);
                }
            });
        }
    }

    /**
     * childId is carried unchanged through every upload step and finally sent next to the bean's
     * own id.
     */
    public void addChildBirth(final Context mContext, final HealthBookChildBirthBean bean, final int childId) {
        App.apiService.getQiNiuToken()
                .enqueue(new ApiCallback<QiNiuTokenModule>() {
                    @Override
                    public void onSuccess(QiNiuTokenModule qiNiuTokenModule) {
                        // Token failures show update_user_baby_fail, while a failed hand or foot
                        // upload later shows update_user_header_fail.
                        if(qiNiuTokenModule.getEntity() == null){
                            view.showWarning(mContext.getString(R.string.update_user_baby_fail));
                        }else {
                            String token = qiNiuTokenModule.getEntity().getToken();
                            if (TextUtils.isEmpty(token)) {
                                view.showWarning(mContext.getString(R.string.update_user_baby_fail));
                            } else {
                                String uid = UserManager.getInstance(mContext).getUserInfo().getId() + "";
                                // The hand image is stored under the "header" key and the foot
                                // image under the "footer" key.
                                String headerKey = buildHeaderName(uid);
                                // hand image is uploaded first, then the foot image, then the record is saved
                                if (!TextUtils.isEmpty(bean.getHandImage())) {
                                    String filePath = bean.getHandImage().replace("file://", "");
                                    uploadHandImage(mContext, filePath, token, headerKey, childId, bean);
                                } else {
                                    // Without a hand image the chain skips straight to the foot
                                    // step and passes an empty hand URL, so the submit still gets
                                    // both URL arguments.
                                    String footerKey = buildFooterName(uid);
                                    if (!TextUtils.isEmpty(bean.getFootImage())) {
                                        String filePath = bean.getFootImage().replace("file://", "");
                                        uploadFootImage(mContext, childId, "", filePath, token, footerKey, bean);
                                    } else {
                                        // With neither picture set, the record is saved at once
                                        // with both picture fields empty.
                                        submitChildBirth(mContext, childId, "", "", bean);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.showWarning(message);
                    }
                });
    }

    /**
     * Both name builders produce a prefix, the compact timestamp, the user id and ".jpg". For user
     * id 7 the foot key is "footer", then the timestamp, then "7.jpg".
     */
    private String buildHeaderName(String uid) {
        String time = DateUtils.currentCompactTimestamp();
        String key = "header" + time + uid + ".jpg";
        return key;
    }

    private String buildFooterName(String uid) {
        String time = DateUtils.currentCompactTimestamp();
        String key = "footer" + time + uid + ".jpg";
        return key;
    }

    /**
     * Uploads the hand picture and, on success, picks the next step itself: the foot upload when a
     * foot image exists, otherwise the submit.
     */
    private void uploadHandImage(final Context context, String filePath, final String token, final String key,
                                 final int childId,
                                 final HealthBookChildBirthBean bean) {
        final UploadManager uploadManager = UploadTask.uploadManager(context);
        UploadTask task = new UploadTask(new UploadListener() {
            @Override
            public void onReady(String s) {
                uploadManager.put(s, key, token, new UpCompletionHandler() {

                    @Override
                    public void complete(String key, ResponseInfo respInfo, JSONObject jsonData) {
                        if (respInfo.isOK()) {
                            String baseUrl = "http://static.media.example/";
                            // headerUrl is the fixed base plus the key reported back by the
                            // upload, and it travels through the foot step as headUrl.
                            final String headerUrl = baseUrl + key;
                            String uid = UserManager.getInstance(context).getUserInfo().getId() + "";
                            // The foot key is built only after the hand upload finishes, so its
                            // timestamp is taken later than the hand key's.
                            String footerKey = buildFooterName(uid);
                            if (!TextUtils.isEmpty(bean.getFootImage())) {
                                String filePath = bean.getFootImage().replace("file://", "");
                                uploadFootImage(context, childId, headerUrl, filePath, token, footerKey, bean);
                            } else {
                                submitChildBirth(context, childId, headerUrl, "", bean);
                            }
                        } else {
                            view.showWarning(context.getString(R.string.update_user_header_fail));
                        }
                    }
                }, null);
            }
        });
        task.start(filePath, context);
    }

    /**
     * Last upload step. headUrl is either the finished hand URL or an empty string, and it is
     * passed to the submit untouched.
     */
    private void uploadFootImage(final Context context, final int childId, final String headUrl, String filePath,
                                 final String token,
                                 final String key,
                                 final HealthBookChildBirthBean bean) {
        final UploadManager uploadManager = UploadTask.uploadManager(context);
        UploadTask task = new UploadTask(new UploadListener() {
            @Override
            public void onReady(String s) {
                uploadManager.put(s, key, token, new UpCompletionHandler() {

                    @Override
                    public void complete(String key, ResponseInfo respInfo, JSONObject jsonData) {
                        if (respInfo.isOK()) {
                            String baseUrl = "http://static.media.example/";
                            final String footUrl = baseUrl + key;
                            // Reached only after a successful foot upload, so footUrl is never
                            // empty here.
                            submitChildBirth(context, childId, headUrl, footUrl, bean);
                        } else {
                            view.showWarning(context.getString(R.string.update_user_header_fail));
                        }
                    }
                }, null);
            }
        });
        task.start(filePath, context);
    }

    /**
     * Final step of every path, and it reads the base URL again. The hand URL goes between
     * getNameRk and getMFeel and the foot URL between getMFeel and getFFeel; the client method's
     * parameter order must match this.
     */
    private void submitChildBirth(final Context mContext, int childId, String headUrl, String footUrl,
                                  final HealthBookChildBirthBean bean) {
        String url = UserManager.getInstance(mContext).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            view.showWarning("");
        } else {
            App.retrofitClient.saveChildBirth(
                    url,
                    bean.getId(),
                    childId,
                    bean.getBnTime(),
                    bean.getBnAddress(),
                    bean.getDerOrg(),
                    bean.getBnPreW(),
                    bean.getSex(),
                    bean.getWeight(),
                    bean.getHigh(),
                    bean.getNameRk(),
                    headUrl,
                    bean.getMFeel(),
                    footUrl,
                    bean.getFFeel()
            ).enqueue(new ApiCallback<HealthBookChildBirthModule>() {
                @Override
                public void onSuccess(HealthBookChildBirthModule baseModule) {

                    // Success calls refresh without using the returned module.
                    view.refresh();
                }

                @Override
                public void onError(String message) {
                    // Request failures use the same showWarning as the upload failures, so the
                    // view cannot tell which step failed.
                    view.showWarning(message);
                }
            });
        }
    }

}
