/*
 * A labelled row that shows a last, a high and a low reading. The constructor inflates the row
 * layout, binds its views and fills the title, icon, unit and the high and low captions from XML
 * attributes. setValues then supplies the three readings, putting a shared default text in place
 * of any value that is missing.
 */
package com.ralbedor.fuyou.view.home;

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

public class HealthCheckMachineItemView extends RelativeLayout {

    @BindView(R.id.health_check_machine_data_item_image)
    ImageView mIconImage;
    @BindView(R.id.health_check_machine_data_item_text_title)
    TextView mTitleText;
    @BindView(R.id.health_check_machine_data_item_text_unit)
    TextView mUnitText;
    @BindView(R.id.health_check_machine_data_item_text_last_value)
    TextView mLastValueText;
    @BindView(R.id.health_check_machine_data_item_text_high_title)
    TextView mHignTitleText;
    @BindView(R.id.health_check_machine_data_item_text_high_value)
    TextView mHighValueText;
    @BindView(R.id.health_check_machine_data_item_text_low_title)
    TextView mLowTitleText;
    @BindView(R.id.health_check_machine_data_item_text_low_value)
    TextView mLowValueText;

    public HealthCheckMachineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.health_check_machine_data_item, this);
        ButterKnife.bind(this);
        // Attributes are read by position within the HealthCheckMachineItemView styleable: 3 is
        // the title, 1 the icon, 4 the unit, 0 the high caption and 2 the low caption. Reordering
        // that styleable changes which text lands where, and an attribute left out of the XML
        // gives null here.
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.HealthCheckMachineItemView);
        mTitleText.setText(array.getString(3));
        mIconImage.setImageDrawable(array.getDrawable(1));
        mUnitText.setText(array.getString(4));
        mHignTitleText.setText(array.getString(0));
        mLowTitleText.setText(array.getString(2));
    }
    public void setValues(String last, String high, String low) {
        // A value counts as missing when it is null or contains the text "null" anywhere. This
        // catches strings built by joining a null part: a reading of null and 80 joined with "/"
        // gives "null/80" and is replaced by the default. An empty string is not replaced.
        if(last == null || last.contains("null")) {
            last = getContext().getString(R.string.common_default);
        }
        if(high == null || high.contains("null")) {
            high = getContext().getString(R.string.common_default);
        }
        if(low == null || low.contains("null")) {
            low = getContext().getString(R.string.common_default);
        }

        mLastValueText.setText(last);
        mHighValueText.setText(high);
        mLowValueText.setText(low);
    }
}
