/*
 * Uploads local files to Qiniu storage one after another, then sends the joined keys together with
 * caller-supplied user data to uploadReport. The uploading flag allows one run at a time: upload
 * sets it, and it is cleared when the run fails or the report request answers. uploadedUrls
 * carries results between runs, mapping each file path to its stored key or to an empty string on
 * failure, so a retry re-sends only the files that failed. Each file's token comes from the
 * UploadAuth created at the start of the run.
 */
package com.ralbedor.fuyou.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.UploadModule;
import com.prirenia.basictools.mvp.view.CallbackView;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.utils.upload.UploadAuth;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UploadPresenter {
    private static final String TAG = "UploadPresenter";
    private CallbackView view;

    /**
     * Maps each file path to the key it was stored under, or to an empty string if that file's
     * upload failed.
     */
    private HashMap<String, String> uploadedUrls = new HashMap<>();
    private boolean uploading = false;
    //图片名称前缀
    private String filePrefix;
    /**
     * Saved at the start of a run and sent with the keys in submitUpload.
     */
    private String userData;

    public UploadPresenter(CallbackView view) {
        this.view = view;
    }

    /**
     * 上传到七牛
     */
    public void upload(Context context, String name, String userData, List<String> urls) {
        // A call made during a running upload only shows a toast and returns, leaving all state
        // unchanged.
        if (uploading) {
            Toast.makeText(context, context.getString(R.string.uploading_to_qiniu), Toast.LENGTH_LONG).show();
        } else {
            uploading = true;
            this.userData = userData;
            this.filePrefix = name;
            // Keys cached for files that are not in this upload are dropped, so they can't join its report.
            uploadedUrls.keySet().retainAll(urls);
            com.qiniu.android.storage.UploadManager uploadManager = new com.qiniu.android.storage.UploadManager();
            // uploadNext removes items from this same list as it goes, so the caller's list is
            // empty once the run has passed through it.
            uploadNext(urls, UploadAuth.create("", ""));
        }
    }

    private void uploadNext(final List<String> urls, final UploadAuth listener) {
        if (urls.size() == 0) {
            // 全部图片上传完毕
            if (allUrlsUploaded()) {
                // 七牛上传完毕以后提交结果
                String url = joinUploadedUrls();
                submitUpload(url, userData);
            } else {
                uploading = false;
                view.showError("上传用户数据失败，请重新上传");
            }
        } else {
            // The head is taken and removed before the asynchronous put, so the next recursive
            // call sees only the rest.
            final String filePath = urls.get(0);
            urls.remove(0);
            if (uploadedUrls.containsKey(filePath) && !TextUtils.isEmpty(uploadedUrls.get(filePath))) {
                // 如果已经上传完毕，直接接着上传下一个
                uploadNext(urls, listener);
            } else {
                com.qiniu.android.storage.UploadManager uploadManager = new com.qiniu.android.storage.UploadManager();
                // The key is a compact timestamp, then filePrefix, then the count still remaining
                // (e.g. 1, then 0), then ".jpg".
                String key = DateUtils.currentCompactTimestamp() + filePrefix + urls.size() + ".jpg";
                // The token is requested from the UploadAuth for "reports" and this key; no upload
                // options are passed.
                uploadManager.put(filePath, key, listener.uploadToken("reports", key), new com.qiniu.android.storage.UpCompletionHandler() {
                    @Override
                    public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
                        // Success caches the bare key rather than a full url; failure caches an
                        // empty string. Either way the next file follows.
                        if (info.isOK()) {
                            String json = "" + key;
                            Log.i(TAG, json + "");
                            // 缓存上传成功的单个url
                            uploadedUrls.put(filePath, json);
                        } else {
                            uploadedUrls.put(filePath, "");
                        }
                        // 接着上传下一个
                        uploadNext(urls, listener);
                    }
                }, null);
            }
        }
    }

    /**
     * 全部url是否上传完毕
     */
    private boolean allUrlsUploaded() {
        // An empty map returns true, so a run with no files goes straight to submitting an empty
        // string.
        for (Map.Entry<String, String> entry : uploadedUrls.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 返回已经上传的url，逗号分隔
     */
    private String joinUploadedUrls() {
        // Joins keys with commas in HashMap iteration order, so the order is not tied to the order
        // of the input list.
        String urls = "";
        for (Map.Entry<String, String> entry : uploadedUrls.entrySet()) {
            if (!TextUtils.isEmpty(urls)) {
                urls += ",";
            }
            urls += entry.getValue();
        }
        return urls;
    }

    /**
     * 提交上传报告
     */
    private void submitUpload(String urls, String userData) {
        // Every outcome clears uploading. Success needs a 2xx response with body status 0;
        // otherwise the body's message or the HTTP message is shown, and a transport failure shows
        // an empty error.
        App.apiService.uploadReport(urls, userData).enqueue(new Callback<UploadModule>() {
            @Override
            public void onResponse(Call<UploadModule> call, Response<UploadModule> response) {
                uploading = false;
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    view.showLoading();
                } else if (response.isSuccessful()) {
                    view.showError(response.body().getMessage());
                } else {
                    view.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<UploadModule> call, Throwable t) {
                uploading = false;
                t.printStackTrace();
                view.showError("");
            }
        });
    }
}
