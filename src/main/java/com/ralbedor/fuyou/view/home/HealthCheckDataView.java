/*
 * A RelativeLayout that inflates the machine item layout into itself and exposes its views through
 * ButterKnife-bound fields for other code to fill in: a time text, three row layouts, and three
 * each of value, CN unit and unit texts.
 */
package com.ralbedor.fuyou.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;

public class HealthCheckDataView extends RelativeLayout {

    public void setLevel(int level) {
    }

    /**
     * These fields are package-visible because the binding class in this package assigns them
     * directly; they stay null until ButterKnife.bind runs.
     */
    @BindView(R.id.health_check_machine_item_text_time)
    TextView mTimetext;
    @BindView(R.id.health_check_machine_item_layout_1)
    View mFirstView;
    @BindView(R.id.health_check_machine_item_layout_2)
    View mSecondView;
    @BindView(R.id.health_check_machine_item_layout_3)
    View mThirdView;
    @BindView(R.id.health_check_machine_item_1_text_value)
    TextView mFirstValueText;
    @BindView(R.id.health_check_machine_item_2_text_value)
    TextView mSecondValueText;
    @BindView(R.id.health_check_machine_item_3_text_value)
    TextView mThirdValueText;
    @BindView(R.id.health_check_machine_item_text_value_1)
    TextView mFirstCNUnitText;
    @BindView(R.id.health_check_machine_item_text_value_2)
    TextView mSecondCNUnitText;
    @BindView(R.id.health_check_machine_item_text_value_3)
    TextView mThirdCNUnitText;
    @BindView(R.id.health_check_machine_item_text_value_1_unit)
    TextView mFirstUnitText;
    @BindView(R.id.health_check_machine_item_text_value_2_unit)
    TextView mSecondUnitText;
    @BindView(R.id.health_check_machine_item_text_value_3_unit)
    TextView mThirdUnitText;

    public HealthCheckDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children to this layout, so their ids can
        // be found from this view.
        LayoutInflater.from(context).inflate(R.layout.health_check_machine_item, this);
        // Binding must follow the inflate; before it, none of the ids exist under this view and
        // every required lookup would throw.
        ButterKnife.bind(this);
    }
}
