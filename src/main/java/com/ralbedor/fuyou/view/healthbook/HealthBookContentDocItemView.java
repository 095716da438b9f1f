/*
 * Compound row view that inflates health_book_content_item into itself and fills its icon, title,
 * picture and record label from XML attributes. It can switch between a view state and an edit
 * state. ButterKnife.bind fills the annotated fields through
 * HealthBookContentDocItemView_ViewBinding before the attributes are read. The looked flag records
 * which state was last shown, and callers read it through isLooked.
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

public class HealthBookContentDocItemView extends RelativeLayout {

    @BindView(R.id.health_book_content_item_image)
    ImageView mIconImage;
    @BindView(R.id.health_book_content_item_text_title)
    TextViewSpace mTitleText;
    @BindView(R.id.health_book_content_item_image_pic)
    ImageView mSrcImage;
    @BindView(R.id.health_book_content_item_text_record)
    TextView mRecordText;
    private boolean looked = false; //记录当前状态是否为可查看

    public HealthBookContentDocItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Binding must come before the attribute reads below, which use the bound fields.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.health_book_content_item, this));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HealthBookContentItemView);
        // Indices 0 to 3 are positions in the HealthBookContentItemView styleable array. An
        // attribute missing from the XML yields null, which leaves the image empty or the text
        // blank.
        mIconImage.setImageDrawable(typedArray.getDrawable(0));
        mTitleText.setText(typedArray.getString(1));
        mSrcImage.setImageDrawable(typedArray.getDrawable(2));
        mRecordText.setText(typedArray.getString(3));
        mTitleText.setSpacing(2);
    }

    public void setTextSize(int size) {
        mTitleText.setTextSize(size);
    }

    /**
     * Changes picture, label and flag together. The picture and label set from XML are not
     * reflected in looked, which stays false until one of these methods runs.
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
