/*
 * A child-record variant of the single-choice dialog with a text field, reporting both the checked
 * item label and the trimmed text to a two-argument listener. As in the plain variant, the last
 * item needs non-blank text before confirming, while other rows need only a selection. Here the
 * label is always sent, and the text goes along even when it is empty. show resets the text field
 * and input rules each call, but replaces the item list and adapter only while the dialog is
 * hidden.
 */
package com.ralbedor.fuyou.widget.healthbook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.healthbook.HealthBookAddRadioAdapter;
import com.prirenia.basictools.WaitDialog;

import java.util.List;

/**
 * 健康档案添加使用的儿童单项选择对话框
 */
public class HealthBookChildAddRadioDialog implements View.OnClickListener {
    private final int color = 0x00ffffff;
    protected WaitDialog waitDialog;
    private Dialog dialog;
    private TextView titleView;
    private ImageView cancelView;
    private Button sureButton;
    private RecyclerView recyclerView;
    private EditText editText;


    private Context context;
    private HealthBookAddRadioAdapter adapter;
    private List<String> items;
    private ChildRadioResultListener callback;


    public HealthBookChildAddRadioDialog(Context c) {
        dialog = new Dialog(c);
        dialog.setCancelable(true);
        context = c;
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(color));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(c).inflate(R.layout.dialog_health_bookchild_add_radio, null);
        titleView = (TextView) view.findViewById(R.id.health_book_add_radio_text_title);
        editText = (EditText) view.findViewById(R.id.health_book_add_radio_edit);
        sureButton = (Button) view.findViewById(R.id.health_book_add_radio_button_sure);
        sureButton.setOnClickListener(this);
        cancelView = (ImageView) view.findViewById(R.id.health_book_add_radio_image_cancel);
        cancelView.setOnClickListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.health_book_add_radio_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(c));

        dialog.setContentView(view, params);
    }

    @Override
    public void onClick(View v) {
        if (v == sureButton) {
            // Read before branching because both result paths pass it; for a row other than the
            // last it may be an empty string.
            String text = editText.getText().toString().trim();
            // With items [A, B, Other] and row 2 checked, blank text blocks confirmation; with row
            // 0 checked the listener gets A and whatever text was typed.
            if (items.size() - 1 == adapter.getCheckedPosition()) {
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(context, "请输入描述", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (callback != null) {
                        callback.onResult(items.get(adapter.getCheckedPosition()), text);
                    }
                }
            } else {
                // A negative checked position means nothing is picked; the dialog stays open with
                // a prompt.
                if (adapter.getCheckedPosition() < 0) {
                    Toast.makeText(context, "请先选择", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (callback != null) {
                    callback.onResult(items.get(adapter.getCheckedPosition()), text);
                }
            }
            // Closes only after one of the valid paths above; both early returns keep the dialog
            // open.
            dismiss();
        } else if (v == cancelView) {
            dismiss();
        }
    }

    /**
     * 显示对话框
     *
     * @param items    选项内容
     * @param title    标题
     * @param callback 回调接口
     */
    public void show(List<String> items, String title, ChildRadioResultListener callback, int inputType, int maxLength, String hintText) {
        // The context must be an Activity, because the host window is cast below to request a
        // hidden soft keyboard.
        titleView.setText(title);
        // Clearing the text here means text typed during an earlier opening never reaches the next
        // result.
        editText.setText(null);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setInputType(inputType);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setHint(hintText);
        this.callback = callback;

        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        if (!dialog.isShowing()) {
            // While the dialog is open the old list and checked row stay in place, and only the
            // title, text field settings and listener are updated.
            this.items = items;
            adapter = new HealthBookAddRadioAdapter(items);
            recyclerView.setAdapter(adapter);
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface ChildRadioResultListener {
        void onResult(String result, String shuru);
    }
}
