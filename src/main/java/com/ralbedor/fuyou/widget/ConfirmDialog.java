package com.ralbedor.fuyou.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks the user to confirm deleting one item (a news message, a baby diary record). The name
 * given to the constructor says what is deleted; the listener is told only on "确定".
 */
public class ConfirmDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    private final AlertDialog dialog;
    private ConfirmListener listener;

    public ConfirmDialog(Context context, String name) {
        // Built once. A listener set later is still used, since the click reads the field.
        dialog = new AlertDialog.Builder(context)
                .setTitle("删除" + name)
                .setMessage("确定删除这条" + name + "吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .create();
    }

    /**
     * May be called before or after showDialog; null stops the callback.
     */
    public void setOnConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        dialog.show();
    }
}
