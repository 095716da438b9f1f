/*
 * Drives a screen for a Bluetooth fetal heart rate device. It finds the device either by a BLE
 * name scan or from a picker activity's result, binds BluetoothFhrService, and then calls connect,
 * record, beep and command methods on it. The service reports back through serviceListener, which
 * packs each callback into a Message for handler, so view changes happen in handleMessage. The
 * scan callback, the click handlers and the service connection all share device, fhrService and
 * isBound. fhrService stays null until onServiceConnected runs, so each service call here checks
 * it first.
 */
package com.ralbedor.fuyou.activity.home.fhr;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taltavel.lmtpdecorder.protocol.Packet;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.example.urionservice.BluetoothFhrService;
import com.prirenia.basictools.utils.PermissionsActivity;
import com.prirenia.basictools.utils.PermissionsChecker;

public class HealthFhrDemoActivity extends BaseToolBarActivity implements View.OnClickListener {


    @BindView(R.id.tv_fhr)
    TextView fhrView;
    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.check_care_messure_image_pair)
    View mPariView;
    @BindView(R.id.check_care_messure_image_xueya)
    View mXueyaStartImage;
    @BindView(R.id.check_care_messure_layout_mute2)
    View mMuteView;
    @BindView(R.id.btn_test)
    Button btnTest;

    private TextView serviceStatusView = null;

    private Button searchButton;
    private Button connectButton;
    private Button recordButton;
    private Button heartBeatButton;
    private Button tocoButton;
    private Button openButton;
    /**
     * Read once when the field is initialised. It is null on hardware without Bluetooth, which
     * connect() and the search button check before use.
     */
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    private BluetoothFhrService fhrService = null;
    private BluetoothDevice device;


    private PermissionsChecker permissionsChecker;
    /**
     * Requested from onCreate only when at least one of them is missing.
     */
    static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};


    /**
     * Gates displayFhr: while false, info and reset updates leave the rate text unchanged. Only
     * test() toggles it.
     */
    private boolean isDisplaying = true;

    /**
     * Scan results are handled inside runOnUiThread, so changes to device and fhrService happen on
     * the same thread as the click handlers that also use them.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi,
                             byte[] scanRecord) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Devices with an empty or null name are skipped entirely, including the
                    // logging below.
                    if (!TextUtils.isEmpty(device.getName())) {
                        // A matching name becomes the current device. On the first match the
                        // service is bound. On later matches, if the service is bound but not
                        // connected, the existing instance is pointed at this device and
                        // reconnected.
                        if (device.getName().contains("LCFD88") || device.getName().equals("LCiFM10B17120164")) {
                            HealthFhrDemoActivity.this.device = device;
                            if (fhrService == null) {
                                bindFhrService();
                            } else {
                                if (fhrService.isConnected()) {
                                    Toast.makeText(HealthFhrDemoActivity.this, getResources().getString(R.string.device_connected), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(HealthFhrDemoActivity.this, getResources().getString(R.string.device_connectting), Toast.LENGTH_SHORT).show();
                                    // The same disconnect, setDevice, connect sequence is used in
                                    // connect() and the connect button, so the service drops its
                                    // current link before taking the new device.
                                    fhrService.disconnect();
                                    fhrService.setDevice(device);
                                    fhrService.connect();
                                }
                            }
                        }
                        // Runs for every named device seen, whether or not it matched.
                        System.out.println("device.getCityName()==" + device.getAddress());
                        System.out.println("device.getName()==" + device.getName());
                    }
                }
            });

        }
    };

    /**
     * ButterKnife fills the annotated fields first. The six plain buttons are then looked up by id
     * and all routed to onClick. The permission request comes last and only fires if a location
     * permission is missing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blue_activity_main);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "胎心仪");
        permissionsChecker = new PermissionsChecker(this);
        serviceStatusView = (TextView) findViewById(R.id.service_status);

        searchButton = (Button) findViewById(R.id.searchBt);
        connectButton = (Button) findViewById(R.id.connectBt);
        heartBeatButton = (Button) findViewById(R.id.hm_beat);
        tocoButton = (Button) findViewById(R.id.tocoBt);
        recordButton = (Button) findViewById(R.id.recordBt);
        openButton = (Button) findViewById(R.id.openBt);

        searchButton.setOnClickListener(this);
        connectButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        heartBeatButton.setOnClickListener(this);
        tocoButton.setOnClickListener(this);
        openButton.setOnClickListener(this);

        if (permissionsChecker.lacksPermissions(LOCATION_PERMISSIONS)) {
            requestLocationPermissions();
        }
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermissions() {
        // Below Android M nothing is requested, since those permissions are granted at install
        // time there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsActivity.startActivityForResult(this, 1229, LOCATION_PERMISSIONS);
        }
    }

    /**
     * Called by the scan timeout and by the handler on every known message id.
     */
    public void stopScan() {
        bluetoothAdapter.stopLeScan(leScanCallback);
    }

    /**
     * 连接
     */
    @OnClick(R.id.check_care_messure_image_pair)
    public void connect() {
        // With a device already known, this binds or reconnects exactly like the scan callback.
        // Without one, it scans for up to 15 seconds and leaves the scan callback to pick the
        // device.
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                // Shown before branching. Only the handler's status, info and error cases or the
                // scan timeout dismiss it.
                waitDialog.show("正在连接。。");
                if (device != null) {
                    if (fhrService == null) {
                        bindFhrService();
                    } else {
                        if (fhrService.isConnected()) {
                            Toast.makeText(this, getResources().getString(R.string.device_connected), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, getResources().getString(R.string.device_connectting), Toast.LENGTH_SHORT).show();
                            fhrService.disconnect();
                            fhrService.setDevice(device);
                            fhrService.connect();
                        }
                    }
                } else {
                    // The timeout runnable is never removed, so stopScan and dismiss still run
                    // 15000 ms later even if a device was found and connected earlier.
                    bluetoothAdapter.startLeScan(leScanCallback);
                    // 15 秒后停止扫描
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopScan();
                            waitDialog.dismiss();
                        }
                    }, 15000);
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.open_bluetooth), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "蓝牙不可用", Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick(R.id.check_care_messure_image_xueya)
    public void testblue() {
        // Switches to the mute view by hiding both the pair view and the start view.
        mPariView.setVisibility(View.GONE);
        mXueyaStartImage.setVisibility(View.GONE);
        mMuteView.setVisibility(View.VISIBLE);
    }

    /**
     * 测试
     */
    @OnClick(R.id.btn_test)
    public void test() {
        // Only flips isDisplaying and the button label; the service is not touched. Turning
        // display back on also resets the shown rate to "0".
        if (isDisplaying) {
            isDisplaying = false;
            btnTest.setText("重新测量");

        } else {
            isDisplaying = true;
            fhrView.setText("0");
            btnTest.setText("停止测量");
        }
    }

    /**
     * handleMessage switches on the literals 2, 10, 11 and 12, so these values must stay equal to
     * those cases for serviceListener's messages to be handled.
     */
    private final int errorMessageId = 2;
    private final int inforMessageId = 10;
    private final int statusMessageId = 11;
    private final int dataMessageId = 12;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Info text goes through displayFhr, so it is dropped while isDisplaying is false.
                case 10:
                    String data = msg.getData().getString("infor");
                    HealthFhrDemoActivity.this.displayFhr(data);
                    waitDialog.dismiss();
                    stopScan();
                    break;
                // Any status ends the wait dialog and the scan. The text then picks the view
                // state.
                case 11:
                    String dataStatus = msg.getData().getString("status");
                    waitDialog.dismiss();
                    stopScan();
                    if (dataStatus != null) {
                        // Only an exact match on this text shows the start view. Any other
                        // non-null status is shown as a message and returns to the pair view.
                        if (dataStatus.equals("连接成功")) {
                            waitDialog.dismiss();
                            mPariView.setVisibility(View.GONE);
                            mXueyaStartImage.setVisibility(View.VISIBLE);
                            mMuteView.setVisibility(View.GONE);
                        } else {
                            showMessage(dataStatus);
                            mPariView.setVisibility(View.VISIBLE);
                            mXueyaStartImage.setVisibility(View.GONE);
                            mMuteView.setVisibility(View.GONE);

                            // Resets the rate only if isDisplaying is true.
                            HealthFhrDemoActivity.this.displayFhr("0");
                        }
                        Log.e("TAG", "------------" + dataStatus);
                        if (dataStatus.equals("读取数据异常，蓝牙断开")) {

                        } else if (dataStatus.equals("连接失败")) {

                        }
                    }
                    break;
                case 2:
                    String err = msg.getData().getString("err");
                    showMessage(err);
                    waitDialog.dismiss();
                    stopScan();
                    break;
                // The bundle carries the packet fields, but this case only stops the scan and
                // reads none of them.
                case 12:
                    stopScan();
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 获取数据
     */
    BluetoothFhrService.DataCallback serviceListener = new BluetoothFhrService.DataCallback() {

        // Each callback copies its payload into a fresh Bundle under a fixed key and sends it to
        // handler. View work therefore happens in handleMessage, not on the thread that calls the
        // callback.
        @Override
        public void onInfo(String data) {
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putString("infor", data);
            msg.setData(bundle);
            msg.what = inforMessageId;
            handler.sendMessage(msg);
        }

        @Override
        public void onStatus(String data) {
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putString("status", data);
            msg.setData(bundle);
            msg.what = statusMessageId;
            handler.sendMessage(msg);
        }

        @Override
        public void onPacket(Packet data) {
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            // Packet fields are copied as ints under keys named after them.
            bundle.putInt("fhr1", data.fhr1);
            bundle.putInt("toco", data.toco);
            bundle.putInt("afm", data.afm);
            bundle.putInt("fhrSignal", data.fhrSignal);
            bundle.putInt("devicePower", data.devicePower);
            bundle.putInt("isHaveFhr1", data.isHaveFhr1);
            bundle.putInt("isHaveToco", data.isHaveToco);
            bundle.putInt("isHaveAfm", data.isHaveAfm);
            msg.setData(bundle);
            msg.what = dataMessageId;
            handler.sendMessage(msg);
        }
    };

    /**
     * Set as soon as bindService is called, before onServiceConnected, and cleared by
     * unbindFhrService. The unbind button and onDestroy use it to decide whether to unbind.
     */
    public boolean isBound = false;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Device and callback are set before connect, so status and data produced by connect
            // reach serviceListener and the current device is the one used.
            fhrService = ((BluetoothFhrService.FhrBinder) binder).getService();
            fhrService.setDevice(device);
            fhrService.setCallback(serviceListener);
            fhrService.connect();
            markConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With fhrService null, the buttons fall back to their "start connection" toasts until
            // the service is bound again.
            fhrService = null;
        }
    };

    /**
     * Only markConnected writes this, setting it the first time the service is bound.
     */
    private boolean connected = false;

    private void markConnected() {
        if (!connected) {
            connected = true;
            // 更新连接状态.
        }

    }

    /**
     * BIND_AUTO_CREATE starts the service if needed. Binding completes asynchronously, so
     * fhrService is still null when this returns.
     */
    private void bindFhrService() {
        Intent intent = new Intent(HealthFhrDemoActivity.this, BluetoothFhrService.class);
        bindService(intent, serviceConnection,
                Context.BIND_AUTO_CREATE);
        isBound = true;
    }

    private void unbindFhrService() {
        // fhrService is cleared here because onServiceConnected's counterpart,
        // onServiceDisconnected, is not called for an unbind the client asks for.
        unbindService(serviceConnection);
        fhrService = null;
        isBound = false;
    }

    /**
     * Handles the six plain buttons registered in onCreate. The annotated views use the
     * ButterKnife bindings instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Request code 20. The chosen device comes back through onActivityResult.
            case R.id.searchBt:
                if (bluetoothAdapter != null) {
                    if (bluetoothAdapter.isEnabled())
                        startActivityForResult(new Intent(this,
                                BluetoothListActivity.class), 20);
                    else
                        Toast.makeText(this, getResources().getString(R.string.open_bluetooth), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, "mAdapter = null", Toast.LENGTH_SHORT).show();
                break;

            // Same bind-or-reconnect logic as connect(), but it needs a device already chosen and
            // never scans.
            case R.id.connectBt:
                if (device != null) {
                    if (fhrService == null) {
                        Toast.makeText(this, getResources().getString(R.string.bluetooth_service_start), Toast.LENGTH_SHORT).show();
                        bindFhrService();
                    } else {
                        if (fhrService.isConnected()) {
                            Toast.makeText(this, getResources().getString(R.string.device_connected), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, getResources().getString(R.string.device_connectting), Toast.LENGTH_SHORT).show();
                            fhrService.disconnect();
                            fhrService.setDevice(device);
                            fhrService.connect();
                        }
                    }
                } else
                    Toast.makeText(this, getResources().getString(R.string.no_device_select), Toast.LENGTH_SHORT).show();
                break;

            // Toggles recording based on the service's own isRecording state, and only while
            // connected.
            case R.id.recordBt:
                if (fhrService == null) {
                    Toast.makeText(this, getResources().getString(R.string.start_bluetooth_connect), Toast.LENGTH_SHORT).show();
                } else if (fhrService.isConnected()) {
                    if (!fhrService.isRecording()) {
                        fhrService.startRecord();
                        Toast.makeText(this, getResources()
                                .getString(R.string.record_start), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        fhrService.stopRecord();
                        Toast.makeText(this, getResources().getString(R.string.record_finished), Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    Toast.makeText(this, getResources()
                            .getString(R.string.start_bluetooth_connect), Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            case R.id.hm_beat:

                if (fhrService == null) {
                    Toast.makeText(this, getResources().getString(R.string.start_bluetooth_connect), Toast.LENGTH_SHORT).show();
                } else {
                    fhrService.beep();
                }
                break;

            case R.id.tocoBt:
                if (fhrService == null) {
                    Toast.makeText(this, getResources().getString(R.string.start_bluetooth_connect), Toast.LENGTH_SHORT).show();
                } else {
                    fhrService.sendCommand(1);
                }
                break;

            // If bound, any active recording is stopped before unbinding. If not bound, only a
            // toast is shown.
            case R.id.openBt:
                if (isBound) {
                    Toast.makeText(this, getResources().getString(R.string.bluetooth_relieve), Toast.LENGTH_SHORT).show();
                    if (fhrService != null && fhrService.isRecording()) {
                        fhrService.stopRecord();
                    }
                    unbindFhrService();
                }else {
                    Toast.makeText(this, getResources().getString(R.string.bluetooth_relived),Toast.LENGTH_SHORT).show();
                }
                break;


            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so a RESULT_OK from any request reaches this read. A missing
        // extra sets device to null, and a null data Intent throws inside the try, leaving device
        // unchanged.
        switch (resultCode) {
            case RESULT_OK:
//			パラメータのデータを取得
                try {
                    device = data
                            .getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding here keeps the service connection from outliving the activity.
        if (isBound) {
            unbindFhrService();
        }
    }

    /**
     * Called from the handler for info and failed-status messages, and gated by isDisplaying.
     */
    public void displayFhr(String data) {
        if (isDisplaying) {
            fhrView.setText(data);
        }
    }

    public void showStatus(String status) {
        serviceStatusView.setText(status);
    }

}
