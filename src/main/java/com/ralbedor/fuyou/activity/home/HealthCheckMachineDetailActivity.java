/*
 * Shows the latest reading for one kind of measurement, chosen by the integer "type" extra. The
 * label text shows the types: 1 blood pressure, 2 blood oxygen, 3 weight, 4 height, 5 temperature.
 * onCreate binds the views and creates the presenter with this activity as its view. It asks the
 * presenter to dispatch for the type and then labels up to three value slots. Results arrive
 * through showData, showError or onFinish, and each of these re-reads "type" from the launching
 * intent instead of storing it. The expand icon opens HealthCheckTrendActivity with a title and
 * chart URL, and the menu opens HealthCheckMachineActivity for the same type.
 */
package com.ralbedor.fuyou.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.HealthCheckMachineTypePresenter;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.ralbedor.fuyou.widget.DealWebView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.view.HealthCheckMachineView3;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.mvp.model.HealthCheckMachineTypeModule;

/**
 * Desc:检测详情
 */
public class HealthCheckMachineDetailActivity extends BaseToolBarActivity implements HealthCheckMachineView3 {

    @BindView(R.id.health_check_machine_item_layout_root)
    View mRootView;

    @BindView(R.id.health_check_machine_item_text_time)
    TextView mTimeText;
    @BindView(R.id.health_check_machine_item_text_trend)
    TextView mTrendText;

    @BindView(R.id.health_check_machine_item_webview)
    DealWebView mWebView;

    @BindView(R.id.health_check_machine_item_layout_1)
    View mFirstView;
    @BindView(R.id.health_check_machine_item_layout_2)
    View mSecondView;
    @BindView(R.id.health_check_machine_item_layout_3)
    View mThirdView;

    @BindView(R.id.health_check_machine_item_1_text_value)
    TextView mValueFirstText;
    @BindView(R.id.health_check_machine_item_2_text_value)
    TextView mValueSecondText;
    @BindView(R.id.health_check_machine_item_3_text_value)
    TextView mValueThirdText;

    @BindView(R.id.health_check_machine_item_text_value_1)
    TextView mUnitCNFirstText;
    @BindView(R.id.health_check_machine_item_text_value_2)
    TextView mUnitCNSecondText;
    @BindView(R.id.health_check_machine_item_text_value_3)
    TextView mUnitCNThirdText;
    @BindView(R.id.health_check_machine_item_text_value_1_unit)
    TextView mUnitFirstText;
    @BindView(R.id.health_check_machine_item_text_value_2_unit)
    TextView mUnitSecondText;
    @BindView(R.id.health_check_machine_item_text_value_3_unit)
    TextView mUnitThirdText;

    /**
     * Built in onCreate with this activity as its HealthCheckMachineView3, so results come back
     * through showData, showError and onFinish.
     */
    private HealthCheckMachineTypePresenter presenter;

    /**
     * Passed unchanged to the presenter and to each HealthBookNavigator URL builder in this class.
     */
    private String userId = null;
    private String deviceId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_check_machine_item);
        ButterKnife.bind(this);

        presenter = new HealthCheckMachineTypePresenter(this);

        String name = getIntent().getStringExtra("name");
        // -1 marks a missing "type" extra; it matches no branch below, so all type-specific code
        // does nothing for it.
        int type = getIntent().getIntExtra("type", -1);

        // Needs both a non-empty name and a known type. Otherwise no title is set, no data is
        // requested and the unit labels stay as the layout defines them.
        if (!TextUtils.isEmpty(name) && type != -1) {


            setToolbarText(R.id.toolbar, R.id.toolbar_title, name);

            //数据派发
            presenter.dispatchMachineType(type, userId, deviceId);

            //按类型设置标题和单位
            if (type == 1) {

                // Type 1 uses all three slots: systolic and diastolic pressure in mmHg and heart
                // rate per minute, matching the three values showData writes for this type.
                mTrendText.setText("血压值日期分布");

                mUnitCNFirstText.setText("收缩压");
                mUnitFirstText.setText("mmHg");

                mUnitCNSecondText.setText("舒张压");
                mUnitSecondText.setText("mmHg");

                mUnitCNThirdText.setText("心率");
                mUnitThirdText.setText("次/分");


            } else if (type == 2) {

                mTrendText.setText("血氧值日期分布");

                // Single-value types hide the second and third slots with INVISIBLE rather than
                // GONE, so those slots keep their space in the layout.
                mSecondView.setVisibility(View.INVISIBLE);
                mThirdView.setVisibility(View.INVISIBLE);

                mUnitFirstText.setText("%");

                // Blood oxygen has no caption; GONE removes the caption view so only the number
                // and "%" show.
                mUnitCNFirstText.setVisibility(View.GONE);


            } else if (type == 3) {

                mTrendText.setText("体重值日期分布");

                mSecondView.setVisibility(View.INVISIBLE);
                mThirdView.setVisibility(View.INVISIBLE);

                mUnitCNFirstText.setText("体重");
                mUnitFirstText.setText("Kg");


            } else if (type == 4) {

                mTrendText.setText("身高值日期分布");

                mSecondView.setVisibility(View.INVISIBLE);
                mThirdView.setVisibility(View.INVISIBLE);

                mUnitCNFirstText.setText("身高");
                mUnitFirstText.setText("cm");

            } else if (type == 5) {

                mTrendText.setText("体温值日期分布");

                mSecondView.setVisibility(View.INVISIBLE);
                mThirdView.setVisibility(View.INVISIBLE);

                mUnitCNFirstText.setText("体温");
                mUnitFirstText.setText("°C");
            }


        }


    }

    @OnClick(R.id.health_check_machine_item_image_expand)
    public void openTrendAction() {

        // Re-read from the intent. A missing or unknown type adds no extras, and
        // HealthCheckTrendActivity then loads nothing because it needs both name and weburl.
        int type = getIntent().getIntExtra("type", -1);

        Intent intent = new Intent(this, HealthCheckTrendActivity.class);
        // Each branch passes a title and the same chart URL that showData loads inline for this
        // type, so the trend screen shows that page on its own screen.
        if (type == 1) {

            intent.putExtra("name", "血压值日期分布");
            intent.putExtra("weburl", HealthBookNavigator.bloodPressureUrl(userId, deviceId));

        } else if (type == 2) {

            intent.putExtra("name", "血氧值日期分布");
            intent.putExtra("weburl", HealthBookNavigator.bloodOxygenUrl(userId, deviceId));

        } else if (type == 3) {

            intent.putExtra("name", "体重值日期分布");
            intent.putExtra("weburl", HealthBookNavigator.weightUrl(userId, deviceId));

        } else if (type == 4) {

            intent.putExtra("name", "身高值日期分布");
            intent.putExtra("weburl", HealthBookNavigator.heightUrl(userId, deviceId));

        } else if (type == 5) {

            intent.putExtra("name", "体温日期分布");
            intent.putExtra("weburl", HealthBookNavigator.temperatureUrl(userId, deviceId));

        }

        // Started for every type, even when no branch added extras.
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.health_check_machine_more, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.health_check_machine_more) {

            Intent intent = new Intent(this, HealthCheckMachineActivity.class);
            // Forwards the same type, or -1 when it is absent, so the list screen works on the
            // same measurement kind.
            intent.putExtra("type", getIntent().getIntExtra("type", -1));
            startActivity(intent);
            return true;
        }

        // Any other menu item is left to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showData(HealthCheckMachineTypeModule.HealthCheckMachineTypeData data) {

        int type = getIntent().getIntExtra("type", -1);

        String ddatetime = data.getdDatetime();
        // The time label changes only when the record has a datetime; otherwise it keeps its
        // previous text.
        if (!TextUtils.isEmpty(ddatetime)) {
            mTimeText.setText(DateUtils.formatChineseTime(ddatetime));
        }

        if (type == 1) {

            // Appending "" turns each value into its string form; for example, a high reading of
            // 120 shows as "120".
            mValueFirstText.setText(data.getdHigh() + "");
            mValueSecondText.setText(data.getdLow() + "");
            mValueThirdText.setText(data.getdAvgRate() + "");

            // The chart web view is reloaded on every showData call, using the URL for the type.
            mWebView.loadUrl(HealthBookNavigator.bloodPressureUrl(userId, deviceId));

        } else if (type == 2) {

            mValueFirstText.setText(data.getdSpo2() + "");

            mWebView.loadUrl(HealthBookNavigator.bloodOxygenUrl(userId, deviceId));

        } else if (type == 3) {

            mValueFirstText.setText(data.getdWet() + "");

            mWebView.loadUrl(HealthBookNavigator.weightUrl(userId, deviceId));

        } else if (type == 4) {

            mValueFirstText.setText(data.getdHgt() + "");

            mWebView.loadUrl(HealthBookNavigator.heightUrl(userId, deviceId));

        } else if (type == 5) {

            mValueFirstText.setText(data.getdTemperature() + "");

            mWebView.loadUrl(HealthBookNavigator.temperatureUrl(userId, deviceId));

        }

    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    /**
     * 这个时间段内没有数据
     */
    @Override
    public void onFinish() {
        // Fills only the value slots this type uses with the common default string. Captions, time
        // text and web view are left as they were.
        showMessage("这个时间段内没有信息哦");

        int type = getIntent().getIntExtra("type", -1);
        String uvalue = getString(R.string.common_default);

        if (type == 1) {

            mValueFirstText.setText(uvalue);
            mValueSecondText.setText(uvalue);
            mValueThirdText.setText(uvalue);


        } else if (type == 2) {
            mValueFirstText.setText(uvalue);

        } else if (type == 3) {
            mValueFirstText.setText(uvalue);

        } else if (type == 4) {
            mValueFirstText.setText(uvalue);

        } else if (type == 5) {

            mValueFirstText.setText(uvalue);
        }

    }
}
