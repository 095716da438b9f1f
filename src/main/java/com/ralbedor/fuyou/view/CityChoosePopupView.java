/*
 * Builds a full-width popup with two text options and reports a tap on either to one registered
 * listener as a position: 0 for the whole option, 1 for the recommend option. The caller shows and
 * dismisses the popup; this class only builds it and routes the clicks.
 */
package com.ralbedor.fuyou.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

public class CityChoosePopupView extends PopupWindow implements View.OnClickListener {
    private TextView wholeText;
    private TextView recommendText;
    private OnConditionSelectListener listener;

    public CityChoosePopupView(Context context) {
        View cview = LayoutInflater.from(context).inflate(R.layout.layout_city_condition, null);
        wholeText = (TextView) cview.findViewById(R.id.city_condition_text_whole);
        wholeText.setOnClickListener(this);
        recommendText = (TextView) cview.findViewById(R.id.city_condition_text_recommand);
        recommendText.setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.city_condition_ani);
        setContentView(cview);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, so a tap on any other view is ignored, and with no
        // listener set a tap does nothing.
        if (wholeText == v) {
            if (listener != null) listener.onConditionSelected(0);
        } else if (recommendText == v) {
            if (listener != null) listener.onConditionSelected(1);
        }
    }

    public void setListener(OnConditionSelectListener listener) {
        this.listener = listener;
    }

    public interface OnConditionSelectListener {
        void onConditionSelected(int position);
    }
}
