/*
 * Keeps chat files in the app cache directory, using the external cache when it is available and
 * the internal one otherwise. Content Uris are turned into real paths by copying their bytes into
 * that directory under the provider's display name; file Uris keep their own path. Methods without
 * a Context reach the directory through BaseApp.getInstance(), so they need the application object
 * to be set up.
 */
package com.prirenia.basictools.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.prirenia.basictools.BaseApp;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 聊天用的文件工具：在应用缓存目录（有外部存储时用外部缓存目录）中建文件、取路径，
 * 并把选取到的内容 Uri 转成本地文件路径。
 */
public class FileUtil {

    /**
     * 文件类型，决定新建文件的前缀与扩展名。
     */
    public enum FileType {
        /**
         * The enum name is used as the file-name prefix and the suffix as the extension, which
         * gives names like IMG followed by digits and then .jpg.
         */
        IMG(".jpg");

        /**
         * Includes the leading dot, because createTempFile appends the suffix exactly as given.
         */
        private final String suffix;

        FileType(String suffix) {
            this.suffix = suffix;
        }
    }

    private static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache directory is used instead.
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * 在缓存目录中新建一个空文件，如 IMG123456789.jpg；建不成时返回 null。
     */
    public static File createFile(FileType type) {
        try {
            // createTempFile adds a generated number between prefix and suffix so each call
            // creates a new file. Its prefix must be at least three characters, which "IMG" meets.
            return File.createTempFile(type.name(), type.suffix, getCacheDir(BaseApp.getInstance()));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 缓存目录中名为 fileName 的文件的完整路径。
     */
    public static String getFilePath(String fileName) {
        // Only builds the path; the file is not created or checked for existence.
        return new File(getCacheDir(BaseApp.getInstance()), fileName).getAbsolutePath();
    }

    /**
     * 选取结果 uri 对应的本地文件路径：file 类 Uri 直接取其路径；content 类 Uri 的内容以原文件名
     * 复制到缓存目录，返回副本的路径。读不出内容时返回 null。
     */
    public static String getFilePath(Context context, Uri uri) {
        // A file Uri already names a local path, so nothing is copied.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // getName() keeps only the last part of the display name, so any separators in it cannot
        // place the copy outside the cache directory. A copy with the same name overwrites the
        // earlier one.
        File file = new File(getCacheDir(context), new File(getDisplayName(context, uri)).getName());
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // The resolver can return null instead of throwing; the cache file has not been opened
            // yet at this point.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            // Copies in 8 KB chunks until read returns -1 at end of stream, writing only the count
            // actually read.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            // Both streams are closed on every path, including the early null return and failures.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * 内容提供方给出的文件名；没有时用 Uri 的最后一段。
     */
    private static String getDisplayName(Context context, Uri uri) {
        String name = null;
        // A provider that does not know the Uri can return a null cursor, which is treated the
        // same as a missing name.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        // Falls back to the last path segment, such as the trailing id of a media Uri.
        return name != null ? name : uri.getLastPathSegment();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Nothing useful can be done when closing fails.
            }
        }
    }
}
