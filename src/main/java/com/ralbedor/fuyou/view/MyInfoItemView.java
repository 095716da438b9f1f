/*
 * A labelled row for one profile value that shows a title, a content value or placeholder, an
 * arrow, and a reminder block, and switches among them. A value that is empty or equal to
 * emptyHint counts as unset, both for refreshRemindState and for getEditValue.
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

public class MyInfoItemView extends RelativeLayout {
    private final String emptyHint = "未填写";
    @BindView(R.id.myinfo_item_text_title)
    TextView mTitleText;
    @BindView(R.id.myinfo_item_text_value)
    TextView mContentText;
    @BindView(R.id.myinfo_item_image_arrow)
    ImageView mArrowImage;
    @BindView(R.id.myinfo_item_layout_remind)
    View mRemindView;
    @BindView(R.id.myinfo_item_text_remind)
    TextView mRemindText;

    public MyInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout as children, and bind must run before
        // any field below is used.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.myinfo_item, this));

        // Attributes are read by index into the MyInfoItemView styleable: 2 is the title, 0 the
        // content hint, 1 the remind text.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyInfoItemView);
        String title = array.getString(2);
        mTitleText.setText(title);
        String contentHint = array.getString(0);
        // A missing or empty content attribute falls back to emptyHint, so a fresh item reads as
        // unset.
        if (TextUtils.isEmpty(contentHint)) contentHint = emptyHint;
        mContentText.setText(contentHint);
        mArrowImage.setVisibility(GONE);
        String initRemindHint = array.getString(1);
        mRemindText.setText(initRemindHint);
        mRemindView.setVisibility(GONE);
    }

    public void refreshRemindState() {
        String cntStr = mContentText.getText().toString();
        if (TextUtils.isEmpty(cntStr) || cntStr.equals(emptyHint)) {
            mRemindView.setVisibility(VISIBLE);
            mContentText.setVisibility(GONE);
            mArrowImage.setVisibility(GONE);
        } else {
            mRemindView.setVisibility(GONE);
            mContentText.setVisibility(VISIBLE);
            mArrowImage.setVisibility(VISIBLE);
        }
    }

    public void showContentState() {
        mRemindView.setVisibility(GONE);
        mContentText.setVisibility(VISIBLE);
        mArrowImage.setVisibility(GONE);
    }

    public void setContentValue(String value) {
        mContentText.setText(value);
        // An empty value is still set as the text but leaves visibility unchanged; call
        // refreshRemindState to show the reminder.
        if (!TextUtils.isEmpty(value)) {
            mRemindView.setVisibility(GONE);
            mContentText.setVisibility(VISIBLE);
        }
    }

    public String getEditValue() {
        String cntStr = mContentText.getText().toString();
        // For example, after setContentValue("") this returns null, as it does for emptyHint.
        return TextUtils.isEmpty(cntStr) || cntStr.equals(emptyHint) ? null : cntStr;
    }
}
