/*
 * Logs every uncaught exception to logcat and appends the time, thread name and stack trace to
 * crash.log in the app's private files directory. It then passes the exception to the handler that
 * was installed before it. Building an instance is enough to install it; constructing a second one
 * would chain it in front of the first.
 */
package com.prirenia.basictools.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 崩溃记录：创建时把自己设为线程的默认未捕获异常处理器。崩溃时把时间与堆栈追加到应用私有目录的
 * crash.log，再交给原来的处理器（通常由系统结束进程）。
 */
public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "App";

    private final File logFile;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public UncaughtExceptionHandler(Context context) {
        // Uses the application context, so the handler does not hold an Activity for the rest of
        // the process's life.
        logFile = new File(context.getApplicationContext().getFilesDir(), "crash.log");
        // Must be read before the next line replaces it, or the previous handler would be lost and
        // could never be called.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "Uncaught exception in thread " + thread.getName(), throwable);
        PrintWriter writer = null;
        try {
            // Append mode keeps earlier crash records; each record ends with a blank line to keep
            // entries apart.
            writer = new PrintWriter(new FileWriter(logFile, true));
            writer.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + thread.getName());
            throwable.printStackTrace(writer);
            writer.println();
        } catch (IOException e) {
            // A failed write is only logged, so the exception is still passed on below.
            Log.e(TAG, "Cannot write " + logFile, e);
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
        // When no handler was installed before this one, nothing runs after the log has been
        // written.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
