package com.prirenia.basictools.utils.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.prirenia.basictools.R;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.ServiceAddress;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 上传前准备图片：在后台把本地图片压缩成 JPEG 存入缓存目录，完成后把要上传的文件路径交给
 * UploadListener.onReady（之后由调用方用七牛 UploadManager 上传）。
 * 参数依次为图片路径（String）和 Context。
 */
public class UploadTask extends AsyncTask<Object, Void, String> {

    /**
     * Longest edge, in pixels, of the prepared image.
     */
    private static final int MAX_SIZE = 1280;
    private static final int JPEG_QUALITY = 80;

    private final UploadListener listener;

    public UploadTask(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * 七牛 UploadManager whose upload host is the upload_url setting, so the files go to the
     * server on this machine rather than to the storage service's own hosts.
     */
    public static UploadManager uploadManager(Context context) {
        ServiceAddress host = new ServiceAddress(context.getString(R.string.upload_url));
        return new UploadManager(new Configuration.Builder().zone(new FixedZone(host, host)).build());
    }

    public void start(String filePath, Context context) {
        // Can only run once per instance; AsyncTask throws IllegalStateException on a second
        // execute. Call it from the main thread.
        execute(filePath, context);
    }

    @Override
    protected String doInBackground(Object... params) {
        // The parameters must be a String path and then a Context, or these casts throw.
        String filePath = (String) params[0];
        Context context = (Context) params[1];

        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Halves until the longest edge fits, e.g. 4000x3000 is decoded at 1000x750.
        int sampleSize = 1;
        // If the bounds cannot be read, outWidth and outHeight are -1. The loop then never runs
        // and sampleSize stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIZE) {
            // Powers of two only, so the result can be far under MAX_SIZE. For example, 3000 needs
            // 4 and gives 750.
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            // Not a decodable image: upload the file as it is.
            return filePath;
        }
        OutputStream out = null;
        try {
            // Each call creates a new file in the cache directory, and nothing here deletes it.
            File file = File.createTempFile("upload", ".jpg", context.getCacheDir());
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            // If the copy cannot be written, the original file is uploaded instead.
            return filePath;
        } finally {
            // In finally, so the decoded bitmap is freed whether or not the write succeeded.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // Runs on the main thread, so the listener may touch views.
        listener.onReady(path);
    }

    public interface UploadListener {
        /**
         * Called on the main thread with the path of the file to upload.
         */
        void onReady(String path);
    }
}
