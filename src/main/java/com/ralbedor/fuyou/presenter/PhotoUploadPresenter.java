/*
 * Uploads photos to Qiniu storage one at a time, then reports the joined urls to the server,
 * either as a new record or as an update of an existing photo id. Control flows from upload or
 * uploadWithIndex to fetchTokenAndUpload, which gets a token, then to uploadNext. uploadNext calls
 * itself after each photo until its list is empty, then calls submitPhotos. uploadedUrls holds
 * state across steps and retries: it maps each source path to its url, or to an empty string after
 * a failed upload, so a later run skips photos that already succeeded. The view gets progress both
 * as a count and as a percentage.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.QiNiuTokenModule;
import com.prirenia.basictools.mvp.view.VideoView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.utils.upload.UploadAuth;
import com.prirenia.basictools.utils.upload.UploadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PhotoUploadPresenter {
    /**
     * Placed between urls by joinUploadedUrls.
     */
    private final String separator = ";";

    private VideoView view;
    /**
     * Set by each upload entry point and read when storage keys are built in uploadNext.
     */
    private String dirName;

    /**
     * The key is the photo's path or http url; the value is its stored url, or an empty string
     * meaning that upload failed.
     */
    private HashMap<String, String> uploadedUrls = new HashMap<>();
    private boolean uploading = false;
    /**
     * Number of photos in the current run, set once the token arrives and used for the "n/total"
     * counter.
     */
    private int totalCount = 0;
    //用于七牛上传进度提示
    private com.qiniu.android.storage.UploadOptions uploadManager = new com.qiniu.android.storage.UploadOptions(null, null, false, new com.qiniu.android.storage.UpProgressHandler() {
        @Override
        public void progress(String key, double percent) {
            // The SDK's fraction is multiplied by 100 for the view, so 0.42 is shown as 42.
            view.showProgress((float) (percent * 100));
        }
    }, null);

    public PhotoUploadPresenter(VideoView view) {
        this.view = view;
    }

    /**
     * Deletes the photo by id; on success the view's onPlay is called.
     */
    public void deletePhoto(int photoId) {
        App.apiService.deletePhoto(photoId).enqueue(new ApiCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule module) {
                view.onPlay();
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * 上传
     *
     * @param dirName   图片名称前缀
     */
    public void upload(final Context context, String dirName, String targetUrl, final List<PhotoInfo> photos) {
        this.dirName = dirName;
        // Passing -1 as the photo id makes submitPhotos create a new record with addPhotos.
        fetchTokenAndUpload(context, -1, targetUrl, photos);
    }

    /**
     * 编辑上传
     */
    public void uploadWithIndex(final Context context, String dirName, final int photoId, final String targetUrl, final List<PhotoInfo> photos) {
        this.dirName = dirName;
        UploadAuth.create("", "");
        // The real photoId is passed through, so submitPhotos calls updatePhotos for that record.
        fetchTokenAndUpload(context, photoId, targetUrl, photos);
    }

    private void fetchTokenAndUpload(final Context context, final int photoId, final String targetUrl, final List<PhotoInfo> photos) {
        // Urls cached for photos that are not in this upload are dropped, so they can't join its submission.
        List<String> paths = new ArrayList<>();
        for (PhotoInfo photo : photos) {
            paths.add(photo.getPhotoPath());
        }
        uploadedUrls.keySet().retainAll(paths);
        // Called before the token request, so the view enters its upload state even if getting the
        // token then fails.
        view.onUploadStarted();
        App.apiService.getQiNiuToken().enqueue(new ApiCallback<QiNiuTokenModule>() {
            @Override
            public void onSuccess(QiNiuTokenModule module) {
                // A missing entity or an empty token each end with showError("") and no upload
                // starting.
                if (module.getEntity() == null) {
                    view.showError("");
                    return;
                }
                final String token = module.getEntity().getToken();
                if (TextUtils.isEmpty(token)) {
                    view.showError("");
                    return;
                }
                // For example, 3 photos give a total of 3, and the counter then shows 1/3, 2/3 and
                // 3/3.
                totalCount = photos.size();
                // A copy is used up, so the caller's selection stays for a retry.
                uploadNext(context, photoId, targetUrl, new ArrayList<>(photos), token);
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }

    private void uploadNext(final Context context, final int photoId, final String targetUrl, final List<PhotoInfo> photos, final String token) {
        // An empty list means every photo in this run has been handled.
        if (photos.size() == 0) {
            // 全部图片上传完毕
            if (allUrlsUploaded()) {
                // Reached only when no cached value is empty. onUploadFinished is called, and then
                // the joined urls are submitted.
                view.onUploadFinished();
                // 七牛上传完毕以后提交结果
                String url = joinUploadedUrls();
                submitPhotos(photoId, url, targetUrl);
            } else {
                // At least one photo failed. Entries that succeeded stay in uploadedUrls, so the
                // next attempt uploads only the failed ones.
                uploading = false;
                view.showError("上传用户数据失败，请重新上传");
            }
        } else {
            // The current photo is still in the list here, so with a total of 3 and 3 remaining
            // the counter shows "1/3".
            view.showUploadCount((totalCount - photos.size() + 1) + "/" + totalCount);
            final String filePath = photos.get(0).getPhotoPath();
            // Removed before the asynchronous upload so the recursive call sees only the remaining
            // photos; this list is the presenter's own copy.
            photos.remove(0);
            // A non-empty cached url means the photo succeeded in an earlier run; an empty one
            // from an earlier failure is sent again.
            if (uploadedUrls.containsKey(filePath) && !TextUtils.isEmpty(uploadedUrls.get(filePath))) {
                // 如果已经上传完毕，直接接着上传下一个
                uploadNext(context, photoId, targetUrl, photos, token);
            } else if (filePath != null && filePath.startsWith("http:")) {
                // A path starting with "http:" is already remote, so it is recorded as its own url
                // and not uploaded.
                uploadedUrls.put(filePath, filePath);
                uploadNext(context, photoId, targetUrl, photos, token);
            } else {
                final com.qiniu.android.storage.UploadManager uploadManager = UploadTask.uploadManager(context);
                // The key is a compact timestamp, then dirName, then the count still remaining
                // after removal (e.g. 2, 1, 0), then ".jpg". The count keeps keys within one run
                // apart even when timestamps match.
                final String key = DateUtils.currentCompactTimestamp() + dirName + photos.size() + ".jpg";
                // UploadTask prepares the file and calls onReady with the local path to send; the
                // Qiniu put starts only at that point.
                new UploadTask(new UploadTask.UploadListener() {
                    @Override
                    public void onReady(String localPath) {
                        uploadManager.put(localPath, key, token, new com.qiniu.android.storage.UpCompletionHandler() {
                            @Override
                            public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
                                // Success stores a url built from the fixed host and the key;
                                // failure stores an empty string so allUrlsUploaded rejects the
                                // run. Either way the chain moves on, so one failure does not stop
                                // the remaining photos.
                                if (info.isOK()) {
                                    String url = "http://static.photos.example/" + key;
                                    // 缓存上传成功的单个url
                                    uploadedUrls.put(filePath, url);
                                } else {
                                    uploadedUrls.put(filePath, "");
                                }
                                // 接着上传下一个
                                uploadNext(context, photoId, targetUrl, photos, token);
                            }
                        }, PhotoUploadPresenter.this.uploadManager);
                    }
                }).start(filePath, context);
            }
        }
    }

    /**
     * 全部url是否上传完毕
     */
    private boolean allUrlsUploaded() {
        // Checks every cached entry, including ones kept from earlier runs that are still part of
        // this upload; an empty map counts as complete.
        for (Map.Entry<String, String> entry : uploadedUrls.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue()))
                return false;
        }
        return true;
    }

    /**
     * 返回已经上传的url，分号分隔
     */
    private String joinUploadedUrls() {
        // Joins values in HashMap iteration order, which need not match the order the photos were
        // chosen: {a→u1, b→u2} may give "u1;u2" or "u2;u1".
        String urls = "";
        for (Map.Entry<String, String> entry : uploadedUrls.entrySet()) {
            if (!TextUtils.isEmpty(urls)) {
                urls += separator;
            }
            urls += entry.getValue();
        }
        return urls;
    }

    /**
     * 提交上传报告
     */
    private void submitPhotos(int photoId, String urls, String targetUrl) {
        // A photoId of -1 adds a new record for targetUrl, and its success calls showLoading; any
        // other id updates that record, and its success calls hideLoading.
        if (photoId == -1) {
            // 新增一个
            App.apiService.addPhotos(targetUrl, urls).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule module) {
                    view.showLoading();
                }

                @Override
                public void onError(String error) {
                    view.showError(error);
                }
            });
        } else {
            App.apiService.updatePhotos(photoId, targetUrl, urls).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule module) {
                    view.hideLoading();
                }

                @Override
                public void onError(String error) {
                    view.showError(error);
                }
            });
        }
    }
}
