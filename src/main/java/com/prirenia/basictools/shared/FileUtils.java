/*
 * Deletes and measures the app's storage areas. Each public clear method passes one directory to
 * deleteRecursively, which removes the contents depth first and then the directory itself.
 * clearAll combines the internal cache, the external cache when it is mounted, and the files
 * directory. getCacheSize sums those same three places through getDirSize and turns the byte count
 * into text with formatSize. buildFilePath uses the external app files directory when storage is
 * mounted, and the internal cache otherwise.
 */
package com.prirenia.basictools.shared;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class FileUtils {

    /**
     * 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
     *
     */
    public static void clearCache(Context context) {
        // The cache directory itself is removed as well, not just emptied, because
        // deleteRecursively deletes its root last.
        deleteRecursively(context.getCacheDir());
    }

    /**
     * 清除/data/data/com.xxx.xxx/databases下的内容数据库
     *
     */
    public static void clearDatabases(Context context) {
        // The path is built by hand from the package name, so it points at the databases folder
        // under that fixed root rather than at a directory returned by the Context.
        File databaseDir = new File(
                "/data/data/" + context.getPackageName() + "/databases");
        deleteRecursively(databaseDir);
    }

    /**
     * 清除本应用SharedPreference(/data/data/com.xxx.xxx/shared_prefs)
     *
     */
    public static void clearSharedPrefs(Context context) {
        File sharedPrefsDir = new File("/data/data/" + context.getPackageName()
                + "/shared_prefs");
        deleteRecursively(sharedPrefsDir);
    }

    /**
     * 按名字清除本应用数据库
     *
     */
    public static void deleteDatabase(Context context, String databaseName) {
        context.deleteDatabase(databaseName);
    }

    /**
     * 清除/data/data/com.xxx.xxx/files下的内容
     *
     */
    public static void clearFiles(Context context) {
        deleteRecursively(context.getFilesDir());
    }

    /**
     * 清除外存缓存
     *
     */
    public static void clearExternalCache(Context context) {
        // External storage is only touched when it is mounted; getCacheSize and buildFilePath use
        // the same guard.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }

    public static void clearPath(String path) {
        File file = new File(path);
        deleteRecursively(file);
    }

    /**
     * 清除内部缓存、外存缓存及files目录
     *
     */
    public static void clearAll(Context context) {
        // 清除应用程序内部存储空间的缓存信息
        clearCache(context);
        // 清除外存缓存
        clearExternalCache(context);
        // 清除/data/data/com.xxx.xxx/files下的内容
        clearFiles(context);
    }

    /**
     * Delete the file.
     *
     */
    private static void deleteRecursively(File fileOrDirectory) {
        // Null is ignored. A path that is neither a file nor a directory, such as one that does
        // not exist, falls through both branches and nothing happens.
        if (fileOrDirectory != null) {
            if (fileOrDirectory.isFile()) {
                fileOrDirectory.delete();
            } else if (fileOrDirectory.isDirectory()) {
                File[] files = fileOrDirectory.listFiles();
                if (null == files) {
                    fileOrDirectory.delete();
                } else {
                    if (files.length == 0) {
                        fileOrDirectory.delete();
                    } else {
                        for (int i = 0; i < files.length; i++) {
                            deleteRecursively(files[i]);
                        }
                        // Children are deleted first because File.delete fails on a directory that
                        // still has entries. The boolean results are never checked, so failures
                        // pass silently.
                        fileOrDirectory.delete();
                    }
                }
            }
        }
    }

    public static String getCacheSize(Context context) throws Exception {
        // 获得缓存大小
        long size;
        long innerCacheSize = getDirSize(context.getCacheDir());
        size = innerCacheSize;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            long externalCacheSize = getDirSize(context.getExternalCacheDir());
            size += externalCacheSize;
        }
        //获得文件大小
        long files = getDirSize(context.getFilesDir());
        size += files;
        return formatSize(size);
    }

    /**
     * 依次拼接存储路径
     *
     */
    public static String buildFilePath(Context context, String suffix) {
        String filePath;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            filePath = context.getExternalFilesDir(null).getAbsolutePath();
        } else {
            filePath = context.getCacheDir().getAbsolutePath();
        }
        if (!filePath.endsWith("/")) {
            filePath += "/";
        }
        // Only one leading slash is dropped, so the join has exactly one separator: suffix
        // "/img/a.png" with base "/x/files" gives "/x/files/img/a.png".
        if (suffix != null && suffix.startsWith("/")) {
            suffix = suffix.substring(1);
        }
        filePath += suffix;
        return filePath;

    }

    // 获取目录大小
    private static long getDirSize(File dir) throws Exception {
        if (dir == null) {
            return 0;
        }
        long dirSize = 0;
        try {
            File[] files = dir.listFiles();
            // listFiles returns null for a path that is not a readable directory. The exception
            // this raises is caught below, and the sum so far is returned, which is 0 for such a
            // path.
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    dirSize += getDirSize(files[i]);
                } else {
                    dirSize += files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirSize;
    }

    // 格式化单位
    public static String formatSize(double size) {
        // Each step divides by 1024 and stops at the first unit where the value is below 1024. For
        // example, 500 bytes is 0.49K, which is under 1, so the result is "0K". 1536 bytes is 1.5K
        // and returns "1.50K". 3145728 bytes is 3072K, then 3M, and returns "3.00M".
        double kiloByte = size / 1024;
        String result;
        if (kiloByte < 1) {
            result = "0K";
            return result;
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            result = result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "K";
            return result;
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            result = result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "M";
            return result;
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            result = result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "G";
            return result;
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        result = result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "T";
        return result;
    }

}
