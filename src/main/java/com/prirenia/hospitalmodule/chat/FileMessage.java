/*
 * Wraps an IM message whose first element is a file, shows the file's name in the sender's bubble,
 * and can copy the file into the public Downloads folder. One constructor wraps a received
 * message; the other builds a new one from a local path.
 */
package com.prirenia.hospitalmodule.chat;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.prirenia.hospitalmodule.adapter.ConsultChatAdapter;
import com.tencent.TIMFileElem;
import com.tencent.TIMMessage;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file message, shown by the file's name.
 */
public class FileMessage extends ChatMessage {

    /**
     * Assumes element 0 is a TIMFileElem; showMessage and save cast it without a check.
     */
    public FileMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * A new message with the file at path.
     */
    public FileMessage(String path) {
        message = new TIMMessage();
        TIMFileElem elem = new TIMFileElem();
        elem.setPath(path);
        // The shown name is the last path segment, e.g. "/sdcard/a/report.pdf" gives "report.pdf".
        elem.setFileName(new File(path).getName());
        message.addElement(elem);
    }

    @Override
    public void showMessage(ConsultChatAdapter.ChatViewHolder holder, Context context) {
        addText(getBubbleView(holder), context, ((TIMFileElem) message.getElement(0)).getFileName());
    }

    /**
     * Copies the file into the device's download folder under its name.
     */
    @Override
    public void save(Context context) {
        TIMFileElem elem = (TIMFileElem) message.getElement(0);
        // Taking getName of the stored name drops any folder parts, so the copy lands directly in
        // Downloads. An existing file with that name is overwritten.
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), new File(elem.getFileName()).getName());
        InputStream in = null;
        OutputStream out = null;
        try {
            // The result of mkdirs is ignored; if the folder cannot be made, opening the output
            // throws IOException and the failure toast shows.
            target.getParentFile().mkdirs();
            in = new FileInputStream(elem.getPath());
            out = new FileOutputStream(target);
            // Copies in 8 KB chunks until read returns -1 at end of file.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            Toast.makeText(context, "文件已保存到" + target.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "文件保存失败", Toast.LENGTH_SHORT).show();
        } finally {
            // Both streams are closed whether or not the copy worked; either may still be null if
            // opening failed.
            close(in);
            close(out);
        }
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Nothing useful can be done when closing fails.
            }
        }
    }
}
