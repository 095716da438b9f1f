/*
 * Health overview screen that shows the latest blood pressure, watch step, weight and fetal heart
 * readings with their times, and opens detail screens from them. onCreate binds views, creates the
 * presenter, registers a Bluetooth disconnect receiver and keeps the screen on. Each onResume asks
 * the presenter to reload, and the presenter reports back through showOverview, which toggles the
 * data and no-data panels and each reading section. The receiver is registered in onCreate and
 * unregistered in onDestroy, and it clears the static bluetoothConnected flag on an ACL
 * disconnect. Click handlers start HealthCheckCareActivity or HealthFhrCareActivity with an
 * integer type extra.
 */
package com.ralbedor.fuyou.activity.home;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.home.fhr.HealthFhrCareActivity;
import com.ralbedor.fuyou.presenter.HealthCheckViewPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.view.HealthCheckOverviewView;
import com.prirenia.basictools.mvp.model.HealthCheckViewModule;
import com.prirenia.basictools.utils.DateUtils;

public class HealthCareActivity extends BaseToolBarActivity implements HealthCheckOverviewView {

    @BindView(R.id.health_check_machine_item_1_text_value)
    TextView health_check_machine_item_1_text_value;
    @BindView(R.id.health_check_machine_item_2_text_value)
    TextView health_check_machine_item_2_text_value;
    @BindView(R.id.health_check_machine_item_3_text_value)
    TextView health_check_machine_item_3_text_value;
    @BindView(R.id.health_check_machine_item_text_time)
    TextView health_check_machine_item_text_time;

    @BindView(R.id.health_check_machine_item_1_text_value1)
    TextView health_check_machine_item_1_text_value1;
    @BindView(R.id.health_check_machine_item_2_text_value1)
    TextView health_check_machine_item_2_text_value1;
    @BindView(R.id.health_check_machine_item_3_text_value1)
    TextView health_check_machine_item_3_text_value1;
    @BindView(R.id.health_check_machine_item_text_time1)
    TextView health_check_machine_item_text_time1;

    @BindView(R.id.health_check_machine_item_1_text_value11)
    TextView health_check_machine_item_1_text_value11;
    @BindView(R.id.health_check_machine_item_text_time11)
    TextView health_check_machine_item_text_time11;

    @BindView(R.id.health_check_machine_item_1_text_valuef)
    TextView health_check_machine_item_1_text_valuef;
    @BindView(R.id.health_check_machine_item_text_time_fhr)
    TextView health_check_machine_item_text_time_fhr;

    @BindView(R.id.viewxueya)
    RelativeLayout viewxueya;
    @BindView(R.id.viewshoubiao)
    RelativeLayout viewshoubiao;
    @BindView(R.id.viewtizhong)
    RelativeLayout viewtizhong;
    @BindView(R.id.view_fhr)
    RelativeLayout view_fhr;
    @BindView(R.id.health_check_care_layout_data)
    View mDataView;

    @BindView(R.id.health_check_care_layout_no_data)
    View mNoDataView;

    private HealthCheckViewPresenter presenter;

    /**
     * Static, so the value is shared across instances and readable from other classes; in this
     * class it is only ever set to false by the disconnect receiver.
     */
    public static Boolean bluetoothConnected = false;

    @Override
    public void showData(HealthCheckViewModule.HealthCheckViewData data) {
        onHealthData((HealthCheckViewModule.HealthCheckViewData) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_care);
        ButterKnife.bind(this);

        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.health_check_love));

        // Created here so it exists before the first onResume calls it.
        presenter = new HealthCheckViewPresenter(HealthCareActivity.this);

        // The data panel starts visible; showOverview switches to the no-data panel only when
        // pressure, step, weight and fetal heart info are all null.
        mNoDataView.setVisibility(View.GONE);
        mDataView.setVisibility(View.VISIBLE);

        // This action string is the value of BluetoothDevice.ACTION_ACL_DISCONNECTED, so the
        // receiver only gets device disconnect broadcasts.
        IntentFilter localIntentFilter = new IntentFilter("android.bluetooth.device.action.ACL_DISCONNECTED");
        // Registered in onCreate rather than onResume, so it keeps listening while the screen is
        // in the background until onDestroy.
        registerReceiver(disconnectReceiver, localIntentFilter);

        // Keeps the display on for as long as this window is visible.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the readings after returning from a detail or
        // pairing screen.
        presenter.loadHealthCheckView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.health_check, menu);

        //隐藏配对按钮
        MenuItem menuItem = menu.getItem(0);
        // Only the first item of the inflated menu is hidden; getItem(0) needs the menu to hold at
        // least one item.
        menuItem.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean result;
        // The pairing screen opens from the health_check_love item; other items go to the base
        // class.
        if (menuItem.getItemId() == R.id.health_check_love) {
            startActivity(new Intent(HealthCareActivity.this, HealthCheckPairActivity.class));
            result = true;
        } else {
            result = super.onOptionsItemSelected(menuItem);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(disconnectReceiver);
        super.onDestroy();
    }

    @OnClick(R.id.health_check_machine_item_text_tizhong)
    public void openWeightAction() {
        Intent intent = new Intent(HealthCareActivity.this, HealthCheckCareActivity.class);
        // HealthCheckCareActivity receives the type extra: 1 from both pressure handlers, 2 from
        // this weight handler, 3 from the watch handler.
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @OnClick(R.id.viewshoubiao)
    public void openWatchAction() {
        Intent intent = new Intent(HealthCareActivity.this, HealthCheckCareActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    @OnClick(R.id.viewxueya)
    public void openXyyAction() {

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // BluetoothAdapter.enable() asks for the adapter to be turned on and returns false if that
        // cannot start; the pressure screen opens only when it returns true.
        if (!bluetoothAdapter.enable()) {
            showToast("请先开启蓝牙");
        } else {
            Intent intent = new Intent(HealthCareActivity.this, HealthCheckCareActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    @OnClick(R.id.viewfhr)
    public void openTxlAction() {
        Intent intent = new Intent(HealthCareActivity.this, HealthFhrCareActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Unlike openXyyAction, this entry opens the pressure screen with type 1 without any Bluetooth
     * check.
     */
    @OnClick(R.id.health_check_machine_item_text_xueya1)
    public void openXyyAction1() {
        Intent intent = new Intent(HealthCareActivity.this, HealthCheckCareActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Both fetal heart entries open the same screen with the same type 1 extra.
     */
    @OnClick(R.id.health_check_machine_item_text_fhr1)
    public void openfhr() {
        Intent intent = new Intent(HealthCareActivity.this, HealthFhrCareActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void showOverview(HealthCheckViewModule.HealthCheckViewData overview) {
        System.out.println("setpcalcInfo==" + overview.getweightInfo());
        // Fetal heart info is part of this check, so a result holding only fetal heart data
        // still shows the data panel.
        if (overview.getpressureInfo() == null && overview.getsetpcalcInfo() == null && overview.getweightInfo() == null && overview.getFetalHeartInfo() == null) {
            mNoDataView.setVisibility(View.VISIBLE);
            mDataView.setVisibility(View.GONE);
        } else {
            mNoDataView.setVisibility(View.GONE);
            mDataView.setVisibility(View.VISIBLE);
        }

        // Each section is hidden when its info is null and shown again on a later reload that
        // does have data.
        if (overview.getpressureInfo() == null) {
            // Each reading section is shown or hidden independently, so the data panel can show
            // any mix of the four sections.
            viewxueya.setVisibility(View.GONE);
        } else {
            viewxueya.setVisibility(View.VISIBLE);
            health_check_machine_item_1_text_value.setText(overview.getpressureInfo().getdHigh());
            health_check_machine_item_2_text_value.setText(overview.getpressureInfo().getdLow());
            health_check_machine_item_3_text_value.setText(overview.getpressureInfo().getdAvgRate());
            // The "" prefix forces string concatenation, so a null from formatDateTime is shown as
            // the text "null" rather than throwing.
            health_check_machine_item_text_time.setText("" + DateUtils.formatDateTime(overview.getpressureInfo().getdDatetime()));
        }

        if (overview.getsetpcalcInfo() == null) {
            viewshoubiao.setVisibility(View.GONE);
        } else {
            viewshoubiao.setVisibility(View.VISIBLE);
            health_check_machine_item_1_text_value1.setText(overview.getsetpcalcInfo().getstepNum());
            health_check_machine_item_2_text_value1.setText(overview.getsetpcalcInfo().getdistance());
            health_check_machine_item_3_text_value1.setText(overview.getsetpcalcInfo().getcalorie());
            health_check_machine_item_text_time1.setText("" + DateUtils.formatDateTime(overview.getsetpcalcInfo().getdDatetime()));
        }

        if (overview.getweightInfo() == null) {
            viewtizhong.setVisibility(View.GONE);
        } else {
            viewtizhong.setVisibility(View.VISIBLE);
            health_check_machine_item_1_text_value11.setText(overview.getweightInfo().getweight());
            health_check_machine_item_text_time11.setText("" + DateUtils.formatDateTime(overview.getweightInfo().getdDatetime()));
        }

        if (overview.getFetalHeartInfo() == null) {
            view_fhr.setVisibility(View.GONE);
        } else {
            view_fhr.setVisibility(View.VISIBLE);
            health_check_machine_item_1_text_valuef.setText(overview.getFetalHeartInfo().getFetalHeart());
            health_check_machine_item_text_time_fhr.setText("" + DateUtils.formatDateTime(overview.getFetalHeartInfo().getdDatetime()));
        }
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void showError(String message) {
    }

    public void onHealthData(HealthCheckViewModule.HealthCheckViewData s) {

    }

    // 广播接收器
    private final BroadcastReceiver disconnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            System.out.println("action蓝牙==" + action);

            try {
                // The constant is the receiver of equals, so a null action simply fails the check
                // instead of throwing.
                if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    HealthCareActivity.bluetoothConnected = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
