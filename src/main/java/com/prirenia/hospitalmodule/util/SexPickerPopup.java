package com.prirenia.hospitalmodule.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.hospitalmodule.R;

/**
 * Bottom popup to choose a sex: a tap on "男" or "女" hands that label to the listener and closes
 * the popup; cancel, an outside tap or the back key only close it.
 */
public class SexPickerPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Must be an Activity: setWindowAlpha casts it, and any other context throws there.
     */
    private Context context;
    private SexSelectListener listener;

    /**
     * Dims the host window while shown, so the context must be an Activity.
     */
    public SexPickerPopup(Context context, SexSelectListener listener) {
        this.context = context;
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_sex_picker, null);
        view.findViewById(R.id.sex_picker_text_male).setOnClickListener(this);
        view.findViewById(R.id.sex_picker_text_female).setOnClickListener(this);
        view.findViewById(R.id.sex_picker_text_cancel).setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the back key reaches the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for outside taps and the back key to dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(view);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the host window to full opacity however the popup closes.
                setWindowAlpha(1f);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dimming happens only here, so showing the popup any other way leaves the host undimmed.
        setWindowAlpha(0.5f);
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // The label shown is the value handed on, so the listener gets "男" or "女".
        if (v.getId() != R.id.sex_picker_text_cancel && listener != null) {
            // The male and female views must be TextViews for this cast to hold.
            listener.onSexSelected(((TextView) v).getText().toString());
        }
        dismiss();
    }

    public interface SexSelectListener {
        void onSexSelected(String sex);
    }
}
