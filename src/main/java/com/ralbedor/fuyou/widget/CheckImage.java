/*
 * Image view that toggles between the checked and unchecked radio drawables on each click and
 * reports its state through isChecked. It starts unchecked, with no way to set the state except by
 * clicking.
 */
package com.ralbedor.fuyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ralbedor.fuyou.R;

/**
 * 单选框
 */
public class CheckImage extends ImageView implements View.OnClickListener{

    private int checkedResId = R.drawable.ic_radio_button_check;

    private int uncheckedResId = R.drawable.ic_radio_button_uncheck;

    private boolean checked = false;

    public CheckImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is its own click listener, so a later outside call to setOnClickListener
        // replaces it and stops the toggling.
        setOnClickListener(this);
        setImageResource(uncheckedResId);
    }

    @Override
    public void onClick(View view) {
        if (checked){
            checked = false;
            setImageResource(uncheckedResId);
        } else {
            checked = true;
            setImageResource(checkedResId);
        }
    }

    public boolean isChecked() {
        return checked;
    }
}
