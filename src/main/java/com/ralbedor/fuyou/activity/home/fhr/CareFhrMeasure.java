/*
 * Implements the measuring page as a custom layout. It finds a fetal heart rate monitor over
 * Bluetooth LE and binds to BluetoothFhrService, which connects to the device and reports back
 * through dataCallback. The service's callbacks turn each report into a Message for the handler,
 * so view updates and scan stops run on the thread that built this view. The shared testing flag
 * links test(), showFhr and the status branch of the handler: it decides whether readings are
 * shown and when the displayed value is uploaded through HealthCheckUploadPresenter. A finished
 * upload ends in an "updatelist" broadcast. Connecting needs a device first, either stored by an
 * earlier scan or found by the scan that connect() starts, and the service's device and callback
 * are set in onServiceConnected before connect is called.
 */
package com.ralbedor.fuyou.activity.home.fhr;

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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taltavel.lmtpdecorder.protocol.Packet;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.HealthCheckUploadPresenter;
import com.prirenia.basictools.WaitDialog;
import com.prirenia.basictools.example.urionservice.BluetoothFhrService;
import com.prirenia.basictools.mvp.view.HealthCheckUploadView;
import com.prirenia.basictools.mvp.model.HealthCheckUploadDataModule;
import com.prirenia.basictools.utils.PermissionsActivity;
import com.prirenia.basictools.utils.PermissionsChecker;
import com.mandlat.citypicker.utils.ToastUtils;

public class CareFhrMeasure extends RelativeLayout implements View.OnClickListener, HealthCheckUploadView {
    private TextView serviceStatusView = null;
    @BindView(R.id.tv_fhr)
    TextView fhrView;
    @BindView(R.id.tv_title)
    TextView titleView;

    /**
     * Null on hardware without Bluetooth, which is why connect() checks it before use.
     */
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private BluetoothFhrService fhrService = null;

    @BindView(R.id.check_care_messure_image_pair)
    View mPariView;
    @BindView(R.id.check_care_messure_image_xueya)
    View mXueyaStartImage;
    @BindView(R.id.check_care_messure_layout_mute2)
    View mMuteView;

    @BindView(R.id.btn_test)
    Button btnTest;

    /**
     * True while a measurement runs: showFhr only writes readings then, and test() flips it
     * between running and ended.
     */
    private boolean testing = true;

    private BluetoothDevice device;
    /**
     * Accepts only advertisers whose name contains "LCFD88" or equals "LCiFM10B17120164". A match
     * is stored as the current device and then either binds the service or reconnects it. The scan
     * is not stopped here; that happens through the handler or the 15 s timer in connect().
     */
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice device, int rssi,
                             byte[] scanRecord) {
            // Posting to the UI thread keeps every read and write of device and fhrService on one
            // thread.
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Unnamed advertisers give a null or empty name and are skipped before the
                    // name checks, which would otherwise throw on null.
                    if (!TextUtils.isEmpty(device.getName())) {
                        if (device.getName().contains("LCFD88") || device.getName().equals("LCiFM10B17120164")) {

                            CareFhrMeasure.this.device = device;
                            if (fhrService == null) {
                                // The service is not bound yet; onServiceConnected will connect to
                                // the device stored just above.
                                bindFhrService();
                            } else {
                                if (fhrService.isConnected()) {//如果设备已经连接
                                    Toast.makeText(activity,
                                            getResources().getString(R.string.device_connected), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activity,
                                            getResources().getString(R.string.device_connectting), Toast.LENGTH_SHORT).show();
                                    // Disconnecting first lets the service restart its link with
                                    // the newly found device instead of a stale one.
                                    fhrService.disconnect();//断开设备
                                    fhrService.setDevice(device);
                                    fhrService.connect();//连接设备
                                }
                            }
                        }
                        System.out.println("device.getCityName()==" + device.getAddress());
                        System.out.println("device.getName()==" + device.getName());
                    }
                }
            });
        }
    };
    /**
     * Click handler of the pair view, wired through CareFhrMeasure_ViewBinding. With a stored
     * device it binds or reconnects the same way the scan callback does. Without one it starts an
     * LE scan and leaves the binding to scanCallback. The wait dialog shown here is closed by the
     * next error, info or status message, or by the scan timer.
     */
    @OnClick(R.id.check_care_messure_image_pair)
    public void connect(){
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                //显示等待禁止操作
                waitDialog.show("正在连接。。");
                if (device != null) {
                    if (fhrService == null) {
                        bindFhrService();
                    } else {
                        if (fhrService.isConnected()) {//如果设备已经连接
                            Toast.makeText(activity,
                                    getResources().getString(R.string.device_connected), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity,
                                    getResources().getString(R.string.device_connectting), Toast.LENGTH_SHORT).show();
                            fhrService.disconnect();//断开设备
                            fhrService.setDevice(device);
                            fhrService.connect();//连接设备
                        }
                    }
                } else {
                    bluetoothAdapter.startLeScan(scanCallback);
                    // After 1000 * 15 = 15000 ms the scan stops and the dialog closes, whether or
                    // not a device was found.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            stopScan();
                            waitDialog.dismiss();
                        }
                    }, 1000 * 15);//15s停止搜索
                }
            } else {
                Toast.makeText(activity, getResources().getString(R.string.open_bluetooth), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "蓝牙不可用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Switches from the start image to the mute layout when a measurement view is opened.
     */
    @OnClick(R.id.check_care_messure_image_xueya)
    public void testblue(){
        mPariView.setVisibility(GONE);
        mXueyaStartImage.setVisibility(GONE);
        mMuteView.setVisibility(VISIBLE);
    }

    /**
     * Ends or restarts a measurement. On ending, the text shown at that moment is uploaded as is,
     * for example "0" if no reading arrived. On restarting, the display is reset to "0" and
     * readings are accepted again.
     */
    @OnClick(R.id.btn_test)
    public void test(){
        if(testing){
            //testing -->重新测量
            testing = false;
            btnTest.setText("重新测量");

            // The result comes back asynchronously in showUploadResult.
            uploader.submitHealthCheckUpload(fhrView.getText().toString());
        }else{
            //重新测量->testing
            testing = true;
            fhrView.setText("0");
            btnTest.setText("结束测量");

        }
    }

    /**
     * 停止搜索
     */
    public void stopScan() {
        bluetoothAdapter.stopLeScan(scanCallback);
    }


    /**
     *    绑定蓝牙服务
     */
    public boolean bound = false;

    private void bindFhrService() {
        Intent intent = new Intent(activity, BluetoothFhrService.class);
        // BIND_AUTO_CREATE starts the service if needed. The binder arrives later in
        // onServiceConnected, so fhrService stays null until then.
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        bound = true;
    }

    private void unbindFhrService() {
        // fhrService is cleared here by hand because Android calls onServiceDisconnected only when
        // a bound service is lost, not on a normal unbind.
        activity.unbindService(serviceConnection);
        fhrService = null;
        bound = false;

    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only if the service's onBind returns an FhrBinder.
            fhrService = ((BluetoothFhrService.FhrBinder) service).getService();//得到服务类引用
            // The device must be set before connect(); it is whatever the scan callback or an
            // earlier pairing stored.
            fhrService.setDevice(device);//入口参数一：BluetoothDevice对象
            fhrService.setCallback(dataCallback);//入口参数二：回调对象
            fhrService.connect();//连接仪器

            markServiceReady();//标记服务已启用
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Reached only when the service is lost unexpectedly; bound stays true, so openBt will
            // still unbind.
            fhrService = null;
        }
    };
    /**
     * 标记服务已启用
     */
    private boolean serviceReady = false;

    /**
     * Only moves the flag from false to true; later reconnects leave it set.
     */
    private void markServiceReady() {
        if (!serviceReady) {
            serviceReady = true;
        }
    }

    /**
     * Inflates the layout into this view before ButterKnife.bind, because the bindings look up
     * child ids inside this view. permissionsChecker must exist before initUI, which uses it.
     */
    public CareFhrMeasure(HealthFhrCareActivity context, int pos) {
        super(context);
        activity = context;
        LayoutInflater.from(context).inflate(R.layout.fhr_activity_main, this);
        ButterKnife.bind(this);

        waitDialog = new WaitDialog(getContext());

        serviceStatusView = (TextView) findViewById(R.id.service_status);
        permissionsChecker = new PermissionsChecker(context);
        uploader = new HealthCheckUploadPresenter(this);

        initUI();
    }

    HealthFhrCareActivity activity;
    WaitDialog waitDialog;

    /**
     * Location permission is what Android 6 and later require before delivering Bluetooth LE scan
     * results.
     */
    static final String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    private PermissionsChecker permissionsChecker; // 权限检测器
    private static final int permissionRequestCode = 0;

    HealthCheckUploadPresenter uploader;

    /**
     * Routes the six buttons of the layout to onClick and opens the permission page when either
     * location permission is missing.
     */
    private void initUI() {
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
        // 缺少权限时, 进入权限配置页面
        if (permissionsChecker.lacksPermissions(permissions)) {
            requestPermissions();
        }
    }

    // 请求权限
    private void requestPermissions() {
        // Runtime permissions exist only from API 23 (M); below that they are granted at install,
        // so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsActivity.startActivityForResult(activity, permissionRequestCode, permissions);
        }
    }

    private Button searchButton;
    private Button connectButton;
    private Button heartBeatButton;
    private Button tocoButton;
    private Button recordButton;
    private Button openButton;

    /**
     * What-codes the callbacks put on their messages so the handler can tell them apart; the
     * values only need to be distinct.
     */
    private final int msgError = 2;
    private final int msgInfor = 10;
    private final int msgStatus = 11;
    private final int msgFhr = 12;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case msgError:
                    String str = msg.getData().getString("err");
                    ToastUtils.showToast(activity, "str");
                    waitDialog.dismiss();
                    stopScan();
                    break;
                // Info text from the service is treated as the heart rate reading; showFhr drops
                // it while no measurement is running.
                case msgInfor:
                    String s = msg.getData().getString("infor");
                    showFhr(s);
                    waitDialog.dismiss();
                    stopScan();
                    break;
                case msgStatus:

                    // Status strings are compared against the exact Chinese texts the service
                    // sends. Any status other than "连接成功" (connected) brings the pair view back.
                    // Only a broken link during a running measurement ends it and uploads the
                    // current value; an ended one was uploaded already.
                    String status = msg.getData().getString("status");
                    waitDialog.dismiss();
                    stopScan();
                    if (status != null) {
                        if (status.equals("连接成功")) {
                            waitDialog.dismiss();

                            mPariView.setVisibility(GONE);
                            mXueyaStartImage.setVisibility(VISIBLE);
                            mMuteView.setVisibility(GONE);
                        } else {
                            //上传数据
                            if (testing && status.equals("读取数据异常，蓝牙断开")) {
                                uploader.submitHealthCheckUpload(fhrView.getText().toString());
                            }

                            mPariView.setVisibility(VISIBLE);
                            mXueyaStartImage.setVisibility(GONE);
                            mMuteView.setVisibility(GONE);

                            showFhr("0");
                        }
                        ToastUtils.showToast(activity, status);

                        Log.e("TAG", "------------" + status);
                        if (status.equals("读取数据异常，蓝牙断开")) {

                        } else if (status.equals("连接失败")) {

                        }
                    }
                    break;
                // A packet only stops the scan; the number on screen comes from onInfo messages
                // instead.
                case msgFhr:
                    stopScan();//终止扫描
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Each callback copies its arguments into a Bundle and posts it to the handler with its
     * what-code, so the service never touches views directly.
     */
    BluetoothFhrService.DataCallback dataCallback = new BluetoothFhrService.DataCallback() {
        //实现数据回调接口
        @Override
        public void onInfo(String infor) {
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putString("infor", infor);
            msg.setData(bundle);
            msg.what = msgInfor;
            handler.sendMessage(msg);
        }

        @Override
        public void onStatus(String status) {
            //提示蓝牙连接状态变化，等待，连接等
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putString("status", status);
            msg.setData(bundle);
            msg.what = msgStatus;
            handler.sendMessage(msg);
        }

        // Copies each packet field into the bundle under its own key, so the handler never holds
        // on to the packet object.
        @Override
        public void onPacket(Packet packet) {
            //每次接收包吐回数据包对象，从中取出对应的胎心，宫缩等参数
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putInt("fhr1", packet.fhr1);
            bundle.putInt("toco", packet.toco);
            bundle.putInt("afm", packet.afm);
            bundle.putInt("fhrSignal", packet.fhrSignal);
            bundle.putInt("devicePower", packet.devicePower);
            bundle.putInt("isHaveFhr1", packet.isHaveFhr1);
            bundle.putInt("isHaveToco", packet.isHaveToco);
            bundle.putInt("isHaveAfm", packet.isHaveAfm);
            msg.setData(bundle);
            msg.what = msgFhr;
            handler.sendMessage(msg);
        }
    };


    /**
     * 按钮点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Same bind or reconnect logic as connect(), but it never scans; with no stored device
            // it only shows a notice.
            case R.id.connectBt:
                /*
                    设备未选定情况下点出错提示，如果选了则连接（没连则连接，已经连接则提示，已经连接。
                  */
                if (device != null) {
                    if (fhrService == null) {
                        Toast.makeText(activity, getResources().getString(R.string.bluetooth_service_start), Toast.LENGTH_SHORT).show();
                        bindFhrService();
                    } else {
                        if (fhrService.isConnected()) {//如果设备已经连接
                            Toast.makeText(activity,
                                    getResources().getString(R.string.device_connected), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity,
                                    getResources().getString(R.string.device_connectting), Toast.LENGTH_SHORT).show();
                            fhrService.disconnect();//断开设备
                            fhrService.setDevice(device);
                            fhrService.connect();//连接设备
                        }
                    }
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.no_device_select), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.hm_beat:
                /*
                    如果设备没连接点击出错，连接则蜂鸣
                 */
                if (fhrService == null) {
                    Toast.makeText(activity, getResources().getString(R.string.start_bluetooth_connect), Toast.LENGTH_SHORT).show();
                } else {
                    fhrService.beep();//蜂鸣
                }
                break;

            // Toggles the service's recording; it requires a bound service that reports itself
            // connected, otherwise it only shows the connect notice.
            case R.id.recordBt:
                /*
                    没连上显示提示，连上则判断有没有在记录，记录则停止，否则开始记录
                 */
                if (fhrService == null) {
                    Toast.makeText(activity, getResources().getString(R.string.start_bluetooth_connect), Toast.LENGTH_SHORT).show();
                } else {
                    if (fhrService.isConnected()) {
                        if (fhrService.isRecording()) {
                            fhrService.stopRecord();
                            Toast.makeText(activity, getResources().getString(R.string.record_finished), Toast.LENGTH_SHORT).show();
                        } else {
                            fhrService.startRecord();
                            Toast.makeText(activity, getResources().getString(R.string.record_start), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, getResources().getString(R.string.start_bluetooth_connect), Toast.LENGTH_SHORT).show();
                    }
                }
                break;


            case R.id.tocoBt:
                /*
                没连接设备则提示，否则发送参数1
                 */
                if (fhrService == null) {
                    Toast.makeText(activity, getResources().getString(R.string.start_bluetooth_connect), Toast.LENGTH_SHORT).show();
                } else {
                    fhrService.sendCommand(1);
                }
                break;
            // Stops any running recording before unbinding, because once fhrService is cleared by
            // the unbind it can no longer be reached.
            case R.id.openBt:
                if (bound) {
                    Toast.makeText(activity, getResources().getString(R.string.bluetooth_relieve), Toast.LENGTH_SHORT).show();
                    if (fhrService != null && fhrService.isRecording()) {
                        fhrService.stopRecord();
                    }
                    unbindFhrService();
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.bluetooth_relived), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * While no measurement runs, incoming text is ignored, so the value that was uploaded stays on
     * screen until test() restarts the measurement.
     */
    public void showFhr(String fhrText) {

        //判断是否结束测量
        if(testing){
            fhrView.setText(fhrText);
        };
    }

    @Override
    public void showNotice(String s) {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void showUploadResult(HealthCheckUploadDataModule.HealthCheckUploadData healthCheckUploadData) {
        // Announces a finished upload with the "updatelist" action so listening pages can reload
        // their data.
        Intent intent = new Intent("updatelist");
        getContext().sendBroadcast(intent);
    }

    @Override
    public void showData(HealthCheckUploadDataModule.HealthCheckUploadData healthCheckUploadData) {

    }
}
