/*
 * Replaces the user's profile image in three asynchronous stages. It first fetches an upload token
 * from the API, then pushes the file to Qiniu storage through UploadManager, then posts the
 * resulting URL and a derived unique name back to the API. Each stage starts only from the
 * previous stage's success callback, so the order is fixed. A failure at any stage stops the chain
 * and shows a message on the HomeRefreshView, and a final success asks the view to refresh.
 */
package com.ralbedor.fuyou.presenter.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.home.HomeRefreshView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.QiNiuTokenModule;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.utils.CryptUtils;
import com.prirenia.basictools.utils.upload.UploadTask;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

public class AvatarUploadPresenter {

    private HomeRefreshView view;

    public AvatarUploadPresenter(HomeRefreshView view) {
        this.view = view;
    }

    /**
     * 提交照片到七牛服务器
     */
    public void uploadAvatar(String imagePath, final Context context) {
        // The same timestamp is used twice: inside the encrypted input and as a plain suffix on
        // the CryptUtils.encrypt output.
        String time = DateUtils.currentMinutesSeconds();
        UserInfo userInfo = UserManager.getInstance(context).getUserInfo();
        // Combines a fixed prefix, the user id, the username and the timestamp, so the value
        // differs per user and per call.
        final String name = "YOUR_SALT" + userInfo.getId() + userInfo.getUsername() + time;
        final String uniqueName = CryptUtils.encrypt(name) + time;
        // Captured as final so the callbacks can use it; it reads the same id as userInfo.getId().
        final int userId = UserManager.getInstance(context).getUserInfo().getId();
        App.apiService.getQiNiuToken()
                .enqueue(new ApiCallback<QiNiuTokenModule>() {
                    @Override
                    public void onError(String message) {
                        view.showMessage("头像提交失败");
                    }

                    @Override
                    public void onSuccess(QiNiuTokenModule module) {
                        // A response with no entity, or with a null or empty token, counts as a
                        // failure and shows the same message as a network error.
                        if(module.getEntity() == null){
                            view.showMessage("头像提交失败");
                        }else {
                            String token = module.getEntity().getToken();
                            if (!TextUtils.isEmpty(token)) {
                                // The storage key gets its own compact timestamp here, after the
                                // token arrives; it is separate from uniqueName, which only goes
                                // to saveAvatarUrl.
                                String keyName = buildIdcardFileName(userId+"");
                                String filePath = imagePath.replace("file://", "");
                                uploadToQiniu(context, filePath, token, keyName, userId, uniqueName);
                            }else {
                                view.showMessage("头像提交失败");
                            }
                        }
                    }
                });
    }


    /**
     * 提交照片到七牛服务器
     */
    private void uploadToQiniu(final Context context, String filePath, final String token,
                               final String key, final int userId, final String uniqueName) {
        final UploadManager uploadManager = new UploadManager();
        // UploadTask prepares the file and hands back a path in onReady; only that returned path
        // is uploaded, not filePath itself.
        new UploadTask(new UploadTask.UploadListener() {
            @Override
            public void onReady(String path) {
                // The trailing null passes no extra upload options to UploadManager.put.
                uploadManager.put(path, key, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject res) {
                                // On success, the key reported by the upload is appended to a
                                // fixed base address, and that becomes the URL stored on the
                                // server.
                                if (info.isOK()) {
                                    String url = "http://static.files-host.example/" + key;
                                    saveAvatarUrl(url, uniqueName, userId);
                                } else {
                                    Log.i("Baby", "失败: " + info.error);
                                    view.showMessage(context.getString(R.string.uploading_idcard_fail));
                                }

                            }
                        }, null);
            }
        }).start(filePath, context);
    }

    /**
     * 建立用户身份证文件名
     */
    private String buildIdcardFileName(String doctorId) {
        // Produces "idcard", then the timestamp, then the id, then ".jpg"; e.g. id "17" ends the
        // name with "17.jpg".
        String time = DateUtils.currentCompactTimestamp();
        return "idcard" + time + doctorId + ".jpg";
    }

    /**
     * 更新头像URL到服务器
     */
    private void saveAvatarUrl(String url, String imgUrl, int userId) {
        // url is the uploaded file's public address; imgUrl receives the uniqueName built in
        // uploadAvatar.
        App.apiService.updateAvatar(url, imgUrl, userId)
                .enqueue(new ApiCallback<BaseModule>() {
                    @Override
                    public void onError(String message) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModule module) {
                        view.refresh();
                    }
                });
    }
}
