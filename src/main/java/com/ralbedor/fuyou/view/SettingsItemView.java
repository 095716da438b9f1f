/*
 * Settings row configured from the R.styleable.SettingsItemView attributes: a title, an optional
 * value text that takes the place of the right arrow, an arrow override, an image and a divider.
 * setContextText later switches the row to show a value and hides the arrow.
 */
package com.ralbedor.fuyou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;

public class SettingsItemView extends RelativeLayout {

    @BindView(R.id.settings_item_text_context)
    TextView mContextText;

    @BindView(R.id.settings_item_image)
    ImageView mImage;

    public SettingsItemView(Context context,
                            AttributeSet attrs) {
        super(context, attrs);

        final View view = LayoutInflater.from(context).inflate(R.layout.settings_item, this);
        // Binding fills mContextText and mImage from the inflated layout; the steps below use
        // both.
        ButterKnife.bind(this, view);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsItemView);

        TextView title = (TextView) view.findViewById(R.id.settings_item_text_title);
        title.setText(typedArray.getString(4));

        String itemText = typedArray.getString(1);
        // With no value text, the arrow shows and the value text is hidden; otherwise the value
        // shows and the arrow is hidden.
        if (TextUtils.isEmpty(itemText)) {
            mContextText.setVisibility(GONE);
            view.findViewById(R.id.settings_item_image_arrow).setVisibility(VISIBLE);
        } else {
            mContextText.setVisibility(VISIBLE);
            mContextText.setText(itemText);
            view.findViewById(R.id.settings_item_image_arrow).setVisibility(GONE);
        }

        // Defaults to true. False hides the arrow even when there is no value text, while true
        // keeps whatever the previous step chose.
        boolean showArrow = typedArray.getBoolean(0, true);
        if (!showArrow){
            view.findViewById(R.id.settings_item_image_arrow).setVisibility(GONE);
        }
        mImage.setImageDrawable(typedArray.getDrawable(1));

        // The divider stays hidden unless the attribute is set to true.
        boolean showline = typedArray.getBoolean(3, false);
        if (showline) {
            view.findViewById(R.id.settings_item_layout_line).setVisibility(VISIBLE);
        } else {
            view.findViewById(R.id.settings_item_layout_line).setVisibility(GONE);
        }
    }

    /**
     * Shows the text even if it is empty, and hides the arrow whatever the arrow attribute said.
     */
    public void setContextText(String text) {
        mContextText.setText(text);
        mContextText.setVisibility(VISIBLE);
        findViewById(R.id.settings_item_image_arrow).setVisibility(GONE);
    }
}
