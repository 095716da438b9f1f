/*
 * Shows a multiple-choice list in a title-less dialog with a transparent window and reports the
 * picks as one comma-joined string. show installs a fresh adapter over the given items and opens
 * the dialog. onClick reads the adapter's selected positions, maps them back to item text through
 * the same list, and passes the result to the listener stored by the latest show call. The cancel
 * icon only closes the dialog.
 */
package com.ralbedor.fuyou.widget.healthbook;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.healthbook.HealthBookAddCheckAdapter;
import com.prirenia.basictools.WaitDialog;

import java.util.List;

/**
 * 健康档案添加使用的多项选择对话框
 */
public class HealthBookAddCheckDialog implements View.OnClickListener {
    /**
     * ARGB with a zero alpha byte, so the window background behind the inflated layout is fully
     * transparent.
     */
    private final int color = 0x00ffffff;
    protected WaitDialog waitDialog;
    private Dialog dialog;
    private TextView titleView;
    private ImageView cancelView;
    private Button sureButton;
    private RecyclerView recyclerView;


    private Context context;
    private HealthBookAddCheckAdapter adapter;
    private List<String> items;
    private CheckSelectListener callback;

    public HealthBookAddCheckDialog(Context c) {
        dialog = new Dialog(c);
        dialog.setCancelable(true);
        context = c;
        Window window = dialog.getWindow();
        // Must run before setContentView below, because Android rejects window feature requests
        // once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(color));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(c).inflate(R.layout.dialog_health_book_add_check, null);
        titleView = (TextView) view.findViewById(R.id.health_book_add_check_select_text_title);
        sureButton = (Button) view.findViewById(R.id.health_book_add_check_select_button_sure);
        sureButton.setOnClickListener(this);
        cancelView = (ImageView) view.findViewById(R.id.health_book_add_check_select_image_cancel);
        cancelView.setOnClickListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.health_book_add_check_select_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(c));

        dialog.setContentView(view, params);
    }

    @Override
    public void onClick(View v) {
        String result = "";
        if (v == sureButton) {
            // Selected entries are positions stored as strings, so each is parsed back to an index
            // into items; for items A, B, C and selections "0" and "2" the loop builds "A,C," and
            // the trim below leaves "A,C".
            List<String> selectedItems = adapter.getSelectedItems();
            for (String position : selectedItems) {
                result += items.get(Integer.valueOf(position)) + ",";
            }
            // Removes only the trailing comma; with nothing selected the result stays empty and
            // the empty string is still passed on.
            if (!TextUtils.isEmpty(result) && result.length() >= 1) {
                result = result.substring(0, result.length() - 1);
            }
            if (callback != null) {
                callback.onSelected(result);
                dismiss();
            }
        } else if (v == cancelView) {
            dismiss();
        }
    }

    /**
     * 显示对话框
     *
     * @param items    选项列表
     * @param title    标题
     * @param callback 回调接口
     */
    public void show(List<String> items, String title, CheckSelectListener callback) {
        titleView.setText(title);
        this.callback = callback;
        // Title and listener change on every call, but the item list and adapter are replaced only
        // while the dialog is hidden, so calling show on an open dialog keeps its current rows and
        // selections.
        if (!dialog.isShowing()) {
            this.items = items;
            adapter = new HealthBookAddCheckAdapter(items);
            recyclerView.setAdapter(adapter);
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface CheckSelectListener {
        void onSelected(String result);
    }
}
