/*
 * Shows one consumption record that the launching Intent passes as a Serializable extra under
 * "object". It fills six read-only TextViews once in onCreate and has no other behaviour.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hospitalmodule.R;
import com.example.hospitalmodule.R2;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.consult.ConsultConsumeModule;

/**
 * 消费记录详情
 */
public class ConsultConsumeDetailActivity extends BaseToolBarActivity {
    @BindView(R2.id.consult_consume_detail_text_price)
    TextView mPriceText;
    @BindView(R2.id.consult_consume_detail_text_style)
    TextView mStyleText;
    @BindView(R2.id.consult_consume_detail_text_project)
    TextView mProjectText;
    @BindView(R2.id.consult_consume_detail_text_time)
    TextView mTimeText;
    @BindView(R2.id.consult_consume_detail_text_order_num)
    TextView mOrdNumText;
    @BindView(R2.id.consult_consume_detail_text_state)
    TextView mStateText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化布局
        setContentView(R.layout.activity_consult_consume_detail);
        ButterKnife.bind(this);
        //设置toolbar
        setToolbarText(R.id.toolbar,R.id.toolbar_title,getString(R.string.person_main_item_consume_detail));
        //获取intent
        Intent intent = getIntent();
        //获取消费信息
        ConsultConsumeModule.ConsultConsumeData data = (ConsultConsumeModule.ConsultConsumeData) intent.getSerializableExtra("object");
        //设置信息内容
        mPriceText.setText(""+data.getMoney());
        mStyleText.setText(data.getOrderTypeValue());
        mProjectText.setText(data.getBusiness());
        mTimeText.setText(data.getCreateTime());
        mOrdNumText.setText(data.getConsultOrderNumber());
        mOrdNumText.setText(data.getConsultOrderNumber());
        mStateText.setText(data.getStatusValue());
    }
}
