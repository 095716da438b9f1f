/*
 * Handles profile edits for a ReminderView: avatar upload, user-info update and follow toggling.
 * Avatar upload is a chain of steps. uploadHeader fetches an upload token, builds a file name and
 * hands the local path to uploadHeaderFile. There, UploadTask prepares the file, and only then is
 * it put to storage with the token. Only after the put succeeds does the view get the resulting
 * URL. updateUserInfo rejects a contact number longer than eleven characters before sending
 * anything, and stores the returned user on success. changeFollowStatus sends a single request and
 * reports the outcome through showLoading or showTip.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.QiNiuTokenModule;
import com.prirenia.basictools.mvp.model.person.MyInfoBean;
import com.prirenia.basictools.mvp.model.person.UpdateModule;
import com.prirenia.basictools.mvp.view.ReminderView;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.utils.upload.UploadTask;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter {

    private ReminderView view;

    private final int typeOne = 1;
    private final int typeTwo = 2;
    private final int typeThree = 3;
    private int pageNum = 1;
    private int pageSize = 1;

    public ProfilePresenter(ReminderView view) {
        this.view = view;
    }

    /**
     * 上传头像
     *
     * @param context
     * @param uri
     * @param type
     */
    public void uploadHeader(final Context context, final String uri , final int type) {
        // A new token is fetched for every upload; if that request fails, the upload never starts
        // and the error goes to showWarning.
        Call<QiNiuTokenModule> call = App.apiService.getQiNiuToken();
        call.enqueue(new ApiCallback<QiNiuTokenModule>() {
            @Override
            public void onSuccess(QiNiuTokenModule qiNiuTokenModule) {
                // A missing entity and an empty token lead to the same localized warning, so the
                // view sees one failure message for both.
                if (null == qiNiuTokenModule.getEntity()) {
                    view.showWarning(context.getString(R.string.update_user_header_fail));
                } else {
                    String token = qiNiuTokenModule.getEntity().getToken();
                    if (TextUtils.isEmpty(token)) {
                        view.showWarning(context.getString(R.string.update_user_header_fail));
                    } else {
                        // type is turned into a string and appended to the name; for example, type
                        // 2 gives "header", then the timestamp, then "2.jpg".
                        String fileName = buildHeaderName(type+"");
                        String headerPath = uri.replace("file://", "");
                        uploadHeaderFile(context, headerPath, token, fileName, type);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                view.showWarning(errorMsg);
            }
        });
    }

    /**
     * 上传头像文件
     *
     * @param headerPath
     * @param token
     * @param key
     * @param type
     */
    private void uploadHeaderFile(final Context context, String headerPath, final String token, final String key, final int type) {
        // The upload manager comes from UploadTask for this context. The put waits for onReady and
        // uploads the filePath that UploadTask reports there, not headerPath directly.
        final UploadManager uploadManager = UploadTask.uploadManager(context);
        final UploadTask uploadTask = new UploadTask(new UploadTask.UploadListener() {
            @Override
            public void onReady(String filePath) {
                // The generated file name is used as the storage key, so the stored object and the
                // final URL share it. The trailing null fills the optional upload-options argument
                // of put.
                uploadManager.put(filePath , key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo i, JSONObject json) {
                        if (i.isOK()) {
                            // On success the URL is the fixed static host followed by the key, and
                            // it goes straight to showHeaderUploaded.
                            String url = "http://static.upload.example/" + key;
                            view.showHeaderUploaded(url);
                        } else {
                            // On failure the storage error is logged, and the view gets the
                            // localized upload failure text.
                            Log.i("Baby", "失败: " + i.error);
                            view.showWarning(context.getString(R.string.update_user_header_fail));
                        }
                    }
                }, null);
            }
        });
        // start only begins preparing the file; the actual put happens later, inside onReady.
        uploadTask.start(headerPath, context);
    }

    /**
     * 构建头像名称
     *
     * @param type
     * @return
     */
    private String buildHeaderName(String type) {
        // The name joins "header", the current compact timestamp from DateUtils and the type, and
        // always ends in ".jpg", whatever the source file's format.
        return "header" + DateUtils.currentCompactTimestamp() + type + ".jpg";
    }

    /**
     * 提交头像URL
     *
     * @param url
     * @param pairing
     */
    private void saveHeaderUrl(final String url, String pairing) {
        Call<BaseModule> headrCall = App.apiService.uploadHeaderUrl(url, pairing);
        headrCall.enqueue(new Callback<BaseModule>() {
            @Override
            public void onResponse(Call<BaseModule> call,
                                   Response<BaseModule> response) {
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    view.showHeaderUploaded(url);
                } else if (response.isSuccessful()) {
                    view.showWarning(response.body().getMessage());
                } else {
                    view.showWarning(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseModule> call,
                                   Throwable t) {
                view.showWarning("");
                t.printStackTrace();
            }
        });
    }

    /**
     * 修改用户信息
     *
     * @param myInfoBean
     */
    public void updateUserInfo(MyInfoBean myInfoBean, final Context context) {
        // For example, a 12-character contact number is rejected with a notice and no request is
        // sent, while 11 characters pass. An empty or null value skips the check.
        if (!TextUtils.isEmpty(myInfoBean.getmLink()) && myInfoBean.getmLink().length() > 11) {
            view.showNotice(context.getString(R.string.init_phone_legnth_max));
        } else {
            // All twelve profile fields are read from the bean's getters and sent on every update,
            // whether or not they changed.
            Call<UpdateModule> call = App.apiService.updateUserInfo(myInfoBean.getmHeadUrl(), myInfoBean.getmNickName(), myInfoBean.getmHeight(), myInfoBean.getmWeight(), myInfoBean.getmWorkplace(), myInfoBean.getmEducation(),
                    myInfoBean.getmHK(), myInfoBean.getmLive(), myInfoBean.getmLink(), myInfoBean.getmMarriage(), myInfoBean.getmHusbandName(), myInfoBean.getmHusbandBirthday());
            call.enqueue(new ApiCallback<UpdateModule>() {
                @Override
                public void onSuccess(UpdateModule updateModule) {
                    // The user returned by the server replaces the stored user info before
                    // hideLoading, so anything that reads UserManager afterwards sees the updated
                    // profile.
                    UserManager.getInstance(context).setUserInfo(updateModule.getEntity());
                    view.hideLoading();
                }

                @Override
                public void onError(String errorMsg) {
                    view.showNotice(errorMsg);
                }
            });
        }
    }

    /**
     * 关注或取关
     *
     * @param associateId
     */
    public void changeFollowStatus(int associateId) {
        Call<BaseModule> headrCall = App.apiService.changeFollowStatus(associateId);
        headrCall.enqueue(new Callback<BaseModule>() {
            @Override
            public void onResponse(Call<BaseModule> call,
                                   Response<BaseModule> response) {
                // Status 0 on a successful response triggers showLoading. Any other status shows
                // the server's message, and an HTTP error shows its status message, both through
                // showTip.
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    view.showLoading();
                } else if (response.isSuccessful()) {
                    view.showTip(response.body().getMessage());
                } else {
                    view.showTip(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseModule> call,
                                   Throwable t) {
                // A network failure shows an empty tip and prints the stack trace.
                view.showTip("");
                t.printStackTrace();
            }
        });
    }
}
