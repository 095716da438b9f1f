package com.ralbedor.fuyou.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.widget.WheelView;

import java.util.List;

/**
 * Bottom popup with a title and one wheel of choices. Confirm hands the chosen index and text to
 * the listener and closes the popup; cancel only closes it.
 */
public class BottomPickerPopup extends PopupWindow {

    private OnPickListener listener;

    /**
     * schemes fill the wheel in order, so the index given to the listener is a position in this
     * list.
     */
    public BottomPickerPopup(Context context, List<String> schemes, String title, OnPickListener listener) {
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_bottom_picker, null);
        ((TextView) view.findViewById(R.id.bottom_picker_text_title)).setText(title);
        final WheelView wheel = (WheelView) view.findViewById(R.id.bottom_picker_wheelview);
        wheel.setItems(schemes);
        // The first entry is preselected, so confirming without scrolling picks index 0.
        wheel.setSeletion(0);
        view.findViewById(R.id.bottom_picker_btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BottomPickerPopup.this.listener != null) {
                    BottomPickerPopup.this.listener.onItemPicked(wheel.getSeletedIndex(), wheel.getSeletedItem());
                }
                // Dismissed whether or not a listener is set.
                dismiss();
            }
        });
        view.findViewById(R.id.bottom_picker_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events. With setOutsideTouchable, a tap outside closes
        // it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for outside taps and the back key to dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.photo_ani);
        setContentView(view);
    }

    public interface OnPickListener {
        void onItemPicked(int index, String schemeValue);
    }
}
