/*
 * Compound row view like HealthBookContentDocItemView, but it reads only the icon and title
 * attributes. The picture and record label keep what the inflated layout gives them until
 * showLookState or showEditState replaces them. ButterKnife fills the four fields through
 * HealthBookContentItemView_ViewBinding, and looked tracks the state last chosen.
 */
package com.ralbedor.fuyou.view.healthbook;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.TextViewSpace;

public class HealthBookContentItemView extends RelativeLayout {

    @BindView(R.id.health_book_content_item_image)
    ImageView mIconImage;
    @BindView(R.id.health_book_content_item_text_title)
    TextViewSpace mTitleText;
    @BindView(R.id.health_book_content_item_image_pic)
    ImageView mSrcImage;
    @BindView(R.id.health_book_content_item_text_record)
    TextView mRecordText;
    private boolean looked = false; //记录当前状态是否为可查看

    public HealthBookContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.health_book_content_item, this));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HealthBookContentItemView);
        // Only indices 0 and 1 of the styleable are used; a missing attribute yields null, leaving
        // the icon or title empty.
        mIconImage.setImageDrawable(typedArray.getDrawable(0));
        mTitleText.setText(typedArray.getString(1));
        mTitleText.setSpacing(2);
    }

    public void setTextSize(int size) {
        mTitleText.setTextSize(size);
    }

    /**
     * Sets picture, label and flag together; isLooked reflects only these calls, not the picture
     * the layout starts with.
     */
    public void showLookState() {
        mSrcImage.setImageResource(R.drawable.health_book_image_look);
        mRecordText.setText("查看");
        looked = true;
    }

    public void showEditState() {
        mSrcImage.setImageResource(R.drawable.health_book_icon_edit);
        mRecordText.setText("记录");
        looked = false;
    }

    public boolean isLooked() {
        return looked;
    }
}
