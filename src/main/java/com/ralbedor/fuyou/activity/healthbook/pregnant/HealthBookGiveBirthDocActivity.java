/*
 * Shows a doctor's record of the birth in read-only form. onCreate binds the ten display fields,
 * starts a load through PregnantPresenter and shows a wait dialog. The presenter then calls back
 * into showData with a JSON string, which fills the fields, or into showWarning; either one closes
 * the dialog.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.pregnant.PregnantPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookDetailDocItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.pregnant.HealthBookPregnantMessageView;

public class HealthBookGiveBirthDocActivity extends BaseToolBarActivity implements HealthBookPregnantMessageView {

    @BindView(R.id.health_book_give_birth_item_time)
    HealthBookDetailDocItemView mTimeView;//分娩日期
    @BindView(R.id.health_book_give_birth_item_way)
    HealthBookDetailDocItemView mWayView;//分娩方式
    @BindView(R.id.health_book_give_birth_item_usetime)
    HealthBookDetailDocItemView mUseTimeView;//分娩所用时间
    @BindView(R.id.health_book_give_birth_item_blood)
    HealthBookDetailDocItemView mBloodView;//出血量
    @BindView(R.id.health_book_give_birth_item_transfusion)
    HealthBookDetailDocItemView mTransFusionView;//有无输血
    @BindView(R.id.health_book_give_birth_item_condition)
    HealthBookDetailDocItemView mConditionView;//分娩过程异常情况
    @BindView(R.id.health_book_give_birth_item_suggest)
    TextView mSuggestView;//处理及建议
    @BindView(R.id.health_book_give_birth_item_guide)
    TextView mGuideView;//指导事项
    @BindView(R.id.health_book_give_birth_item_org)
    HealthBookDetailDocItemView mOrgView;//分娩机构
    @BindView(R.id.health_book_give_birth_item_sign)
    HealthBookDetailDocItemView mSignView;//医生签名


    /**
     * Created in onCreate with this activity as its view, so its results arrive through showData
     * and showWarning.
     */
    PregnantPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthbook_givebirth_doc);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "分娩情况医生记录");
        ButterKnife.bind(this);
        presenter = new PregnantPresenter(this);
        presenter.loadPregnantInfoC(this);
        waitDialog.show("数据加载中");
    }

    @Override
    public void showData(String obj) {
        try {
            // An empty or null string skips the parsing and only closes the dialog.
            if (!TextUtils.isEmpty(obj)){
                JSONObject json = JSONObject.parseObject(obj);
                // When "result" is false nothing is filled and the fields keep their layout
                // defaults.
                if (json.getBoolean("result")){
                    JSONObject jsonObject = json.getJSONObject("entity");
                    mTimeView.setContent(jsonObject.getString("分娩日期"));
                    mWayView.setContent(jsonObject.getString("分娩方式"));
                    mUseTimeView.setContent(jsonObject.getString("分娩所用时间"));
                    mBloodView.setContent(jsonObject.getString("出血量"));
                    mTransFusionView.setContent(jsonObject.getString("有无输血"));
                    mConditionView.setContent(jsonObject.getString("分娩过程异常情况"));
                    mGuideView.setText(jsonObject.getString("指导事项"));
                    mSuggestView.setText(jsonObject.getString("处理及建议"));
                    mOrgView.setContent(jsonObject.getString("分娩机构"));
                    mSignView.setContent(jsonObject.getString("医生签名"));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        waitDialog.dismiss();
    }

    @Override
    public void showWarning(String s) {
        waitDialog.dismiss();
    }
}
