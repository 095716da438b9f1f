/*
 * Implements a measurement panel that finds a Bluetooth health device by name, connects to it, and
 * shows and uploads its readings. measureType picks the device kind: blood pressure (1), a weight
 * scale (2) or a wristband (3). Devices are found through classic discovery broadcasts in
 * discoveryReceiver or through the LE scan started by the pair button, and the matched name
 * decides whether the shared static BluetoothConnection, a bound BluetoothLeService or a bound
 * AirBLEService carries the link. The shared connection reports progress as numbered messages to
 * messageHandler, the LE service reports through gattReceiver broadcasts whose frames pass through
 * onDataReceived and parseFrame, and the wristband reports through bleCallback. Blood pressure
 * measurements start from the prepare dialog followed by the remind dialog, and receivers
 * registered in the constructor are released in onDetachedFromWindow.
 */
package com.ralbedor.fuyou.view.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.home.HealthCareActivity;
import com.ralbedor.fuyou.presenter.HealthCheckUploadPresenter;
import com.ralbedor.fuyou.widget.home.HealthCarePrepareDialog;
import com.ralbedor.fuyou.widget.home.HealthCareRemindDialog;
import com.prirenia.basictools.WaitDialog;
import com.prirenia.basictools.example.utils.PacketDecoder;
import com.prirenia.basictools.example.urionbean.Data;
import com.prirenia.basictools.example.urionbean.Head;
import com.prirenia.basictools.example.urionbean.Msg;
import com.prirenia.basictools.example.urionbean.Pressure;
import com.prirenia.basictools.example.urionclass.UrionActionFilter;
import com.prirenia.basictools.example.urionservice.BleUuids;
import com.prirenia.basictools.example.urionservice.BluetoothConnection;
import com.prirenia.basictools.example.urionservice.BluetoothLeService;
import com.prirenia.basictools.mvp.model.HealthCheckUploadDataModule;
import com.prirenia.basictools.mvp.view.HealthCheckUploadView;
import com.prirenia.basictools.utils.LogUtil;
import com.prirenia.basictools.utils.PermissionsActivity;
import com.prirenia.basictools.utils.PermissionsChecker;
import com.mandlat.citypicker.utils.ToastUtils;
import com.milink.air.ble.BleOptionCallBack;
import com.milink.air.ble.ConfigInfo;
import com.milink.air.ble.ConfigTag;
import com.milink.air.ble.DetailSpData;
import com.milink.air.ble.SleepData;

import java.util.Arrays;
import java.util.List;

public class CareMeasure extends RelativeLayout implements HealthCheckUploadView {
    /**
     * One-shot flag for sendPendingWrite: it is set just before that call and cleared inside it,
     * so each set leads to at most one write.
     */
    protected boolean pendingWrite;
    private HealthCheckUploadPresenter healthUploader;
    /**
     * Static, so every CareMeasure shares one connection; initBleManager creates it on first
     * construction, and sendStopCommand relies on it already existing.
     */
    private static BluetoothConnection bleManager;
    private HealthCarePrepareDialog prepareDialog;
    private HealthCareRemindDialog remindDialog;
    /**
     * Static adapter reassigned by each constructor from BluetoothAdapter.getDefaultAdapter(); it
     * is null on hardware without Bluetooth, which the constructor reports with a toast.
     */
    private static BluetoothAdapter bluetoothAdapter;
    private PermissionsChecker permissionsChecker;
    private static final String smsReceivedAction = "android.provider.Telephony.SMS_RECEIVED";
    private static final int DEFAULT_VALUE = 0;


    /**
     * Start buttons, one per device kind; each is shown once its device is ready and hidden again
     * when a result panel or the pair button replaces it.
     */
    @BindView(R.id.check_care_messure_image_foot)
    View mshoubiaoStartImage;

    @BindView(R.id.check_care_messure_image_xueya)
    View mXueyaStartImage;

    @BindView(R.id.check_care_messure_image_weight)
    View mWeightStartImage;

    /**
     * Panel with a single value, used for the weight reading in message case 8.
     */
    @BindView(R.id.check_care_messure_image_result_single)
    View mSingleView;

    /**
     * Pair button; shown whenever no device is connected and hidden once one is.
     */
    @BindView(R.id.check_care_messure_image_pair)
    View mPariView;

    /**
     * Three-row result panel (above, middle and bottom value with unit labels), filled with blood
     * pressure readings in message case 6 and with step, distance and calorie figures by
     * updateUiRunnable.
     */
    @BindView(R.id.check_care_messure_layout_mute)
    View mMuteView;

    @BindView(R.id.check_care_messure_mute_middle_text_unit_cn)
    TextView check_care_messure_mute_middle_text_unit_cn;
    @BindView(R.id.check_care_messure_mute_middle_text_unit)
    TextView check_care_messure_mute_middle_text_unit;
    @BindView(R.id.check_care_messure_mute_middle_text_value)
    TextView check_care_messure_mute_middle_text_value;

    @BindView(R.id.check_care_messure_mute_above_text_unit_cn)
    TextView check_care_messure_mute_above_text_unit_cn;
    @BindView(R.id.check_care_messure_mute_above_text_unit)
    TextView check_care_messure_mute_above_text_unit;
    @BindView(R.id.check_care_messure_mute_above_text_value)
    TextView check_care_messure_mute_above_text_value;

    @BindView(R.id.check_care_messure_mute_bottom_text_unit_cn)
    TextView check_care_messure_mute_bottom_text_unit_cn;
    @BindView(R.id.check_care_messure_mute_bottom_text_unit)
    TextView check_care_messure_mute_bottom_text_unit;
    @BindView(R.id.check_care_messure_mute_bottom_text_value)
    TextView check_care_messure_mute_bottom_text_value;

    @BindView(R.id.check_care_messure_single_text_value)
    TextView check_care_messure_single_text_value;

    /**
     * Progress indicator shown while a blood pressure measurement runs; hidden on a result, a
     * failure or a disconnect.
     */
    @BindView(R.id.health_measuring)
    View health_measuring;

    /**
     * Measure-again button; shown with a finished blood pressure result and opens the same prepare
     * dialog as the start button.
     */
    @BindView(R.id.next_test)
    View next_test;

    protected WaitDialog waitDialog;
    Activity activity;
    protected BluetoothLeService bleService;

    /**
     * Receives numbered status messages from the shared BluetoothConnection; createHandler builds
     * it before the constructor hands it to bleManager.
     */
    private Handler messageHandler;
    /**
     * Device that BluetoothLeService connects to; set by the scan branches that bind that service
     * and read in onServiceConnected, retryConnect and bindBleService, so it must be set before
     * binding.
     */
    protected BluetoothDevice pairedDevice;
    /**
     * Counts reconnection attempts made by retryConnect; it is incremented before the limit check.
     */
    private int retryCount;
    /**
     * Result of bindService; once true, bindBleService reconnects through the existing service
     * instead of binding again.
     */
    private boolean serviceBound;
    /**
     * While false, the deviceType 2 branch of remindListener sends its write immediately.
     */
    private boolean prepareStarted;
    /**
     * Set by enableCharacteristics when the GATT services are discovered; sendPendingWrite writes
     * through it, so discovery must come first.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Which blood pressure device was matched by name: 0 and 1 are driven through bleManager and 2
     * through BluetoothLeService. It picks the command written when measuring starts and gates
     * message cases 4 and 9.
     */
    private int deviceType = 0;
    /**
     * Location permissions checked before scanning; when they are missing, startpair requests them
     * instead of scanning.
     */
    static final String[] locationPermissions = new String[]{
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Set when AirBLEService binds; commandReceiver, startwatch and onCrcError call through it.
     */
    private AirBLEService airService = null;
    /**
     * 1 for blood pressure, 2 for the scale, 3 for the wristband; any other value leaves only the
     * pair button visible.
     */
    private int measureType;

    ProgressDialog progressDialog;
    /**
     * Limits uploads to one per weight measurement: testweight clears it, and case 8 sets it on
     * the first reading with a non-zero high byte.
     */
    private Boolean weightRecorded = false;
    /**
     * True while no blood pressure measurement is running; case 6 ignores results while it is
     * true, so only results after the user starts a measurement are shown and uploaded.
     */
    private Boolean measureIdle = true;
    /**
     * Latest wristband figures as strings, written by bleCallback before updateUiRunnable reads
     * them.
     */
    String calories, distance, steps;

    /**
     * Set when a blood pressure device is matched or connected; read when discovery finishes to
     * decide whether to warn that nothing was found.
     */
    public Boolean deviceFound = false;
    /**
     * Choice made in the remind dialog; decides whether a finished blood pressure result is
     * uploaded.
     */
    private boolean uploadEnabled = false;

    // 监听广播
    BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        // Handles the "mil.bt" broadcast. With cmd 1 and a bound AirBLEService, it attaches
        // bleCallback, asks for current sport data and swaps the pair button for the wristband
        // start button. Other actions, including the SMS action it is registered for, have no
        // effect, and a missing cmd extra reads as 0 and is ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            String act = intent.getAction();
            if (act.equals("mil.bt")) {
                int cmd = intent.getIntExtra("cmd", 0);
                if (cmd == 1 && airService != null) {
                    airService.setCallback(bleCallback);
                    airService.requestSpData(false, 100, 100, 100);
                    mshoubiaoStartImage.setVisibility(View.VISIBLE);
                    mPariView.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Posted to mainHandler so the views are touched on the thread that created them; replaces the
     * wristband button with the three-row panel showing steps, distance and calories from the
     * string fields.
     */
    Runnable updateUiRunnable = new Runnable() {
        @Override
        public void run() {
            //步数
            mshoubiaoStartImage.setVisibility(View.GONE);
            mMuteView.setVisibility(View.VISIBLE);

            check_care_messure_mute_middle_text_unit_cn.setText("距离");
            check_care_messure_mute_middle_text_unit.setText("千米");
            check_care_messure_mute_middle_text_value.setText(distance + "");

            check_care_messure_mute_above_text_unit_cn.setText("");
            check_care_messure_mute_above_text_unit.setText("步数");
            check_care_messure_mute_above_text_value.setText(steps + "");

            check_care_messure_mute_bottom_text_unit_cn.setText("");
            check_care_messure_mute_bottom_text_unit.setText("千卡");
            check_care_messure_mute_bottom_text_value.setText(calories + "");

        }
    };

    /**
     * Created in the constructor, so it posts to the looper of the thread that built the view;
     * used for UI updates, delayed reconnects and the scan timeout.
     */
    private Handler mainHandler = null;

    BleOptionCallBack bleCallback = new BleOptionCallBack() {
        // Stores the current-day totals as strings, then hands updateUiRunnable to mainHandler
        // from a short-lived thread so the views update on the main looper. It also passes the
        // same three figures to healthUploader; the electricity value is only logged.
        @Override
        public void receiveCurSpDataCall(long step, long distancesum, long calorieSum,
                                         long electricity) {
            System.out.println("今日步数 " + step + " 电量 " + electricity);
            steps = step + "";
            distance = distancesum + "";
            calories = calorieSum + "";
            new Thread(){
                @Override
                public void run(){
                    mainHandler.post(updateUiRunnable);
                }
            }.start();
            healthUploader.updateHealthCheckUpload(step + "", distancesum + "", calorieSum + "");
        }

        // History records are only logged, not shown or uploaded.
        @Override
        public void receiveHisSpDataCall(String date, long step, long distancesum,
                                         long calorieSum) {

            System.out.println(date + ":步数 " + step);
        }

        @Override
        public void receiveDetailSpDataCall(DetailSpData[] detailSpDatas,
                                            int totalLength) {
            // A null array is ignored; otherwise each hourly entry is logged.
            if (detailSpDatas == null)
                return;
            for (DetailSpData detailSpData : detailSpDatas) {
                System.out.println("详细数据 " + detailSpData.getDate() + " "
                        + detailSpData.getHour() + "H " + detailSpData.getStep());
            }
        }

        @Override
        public void receiveSleepDataCall(SleepData sleepData) {
            System.out.println((int) sleepData.sleepHour + ":" + (int) sleepData.sleepMin
                    + "~" + (int) sleepData.wakeHour + ":" + (int) sleepData.wakeMin);
        }

        // Completion and configuration callbacks need no action here.
        @Override
        public void receiveSpDataDoneCall() {
        }

        @Override
        public void receiveSetDeviceConfig(ConfigTag configTag) {

        }

        @Override
        public void receiveDeviceCtrl(ConfigTag configTag) {

        }

        @Override
        public void receiveDeviceConfigCall(ConfigInfo configInfo) {

        }

        @Override
        public void receiveTimeSyncCall() {
            System.out.println("时间已同步");

        }

        // On a checksum error, the current sport data is requested again with the same arguments
        // as the first request, so a corrupted reply is retried rather than lost.
        @Override
        public void onCrcError(byte command) {
            Log.e("DEMO", "校验包错误，请勿同时执行多条蓝牙操作");
            airService.requestSpData(false, 100, 100, 100);

        }
    };

    /**
     * Builds the view for one measureType. It inflates and binds the layout, creates both dialogs,
     * and registers discoveryReceiver for found, discovery-finished and ACL-disconnected
     * broadcasts, plus gattReceiver and commandReceiver. createHandler must run before setHandler,
     * and mainHandler must exist before any callback posts to it. For blood pressure, an existing
     * connection (HealthCareActivity.bluetoothConnected) shows the start button at once; otherwise
     * classic discovery starts under a wait dialog.
     */
    public CareMeasure(Activity con, int measureType) {
        super(con);
        this.measureType = measureType;
        this.activity = con;
        measureIdle = true;
        LayoutInflater.from(con).inflate(R.layout.health_check_care_messure, this);

        // Binding must come before any setVisibility call below.
        ButterKnife.bind(this);
        this.waitDialog = new WaitDialog(getContext());
        prepareDialog = new HealthCarePrepareDialog(getContext());
        prepareDialog.setListener(prepareListener);

        remindDialog = new HealthCareRemindDialog(getContext());
        remindDialog.setListener(remindListener);

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        this.getContext().registerReceiver(discoveryReceiver, filter);

        permissionsChecker = new PermissionsChecker(activity);

        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        this.getContext().registerReceiver(discoveryReceiver, filter);

        registerGattReceiver();

        filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        this.getContext().registerReceiver(discoveryReceiver, filter);

        createHandler();
        mainHandler = new Handler();
        initBleManager();
        // Hands this instance's handler to the shared static connection, so the most recently
        // constructed CareMeasure is the one passed in last.
        bleManager.setHandler(messageHandler);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Missing location permissions lead to a request instead of the Bluetooth checks; a
        // disabled or absent adapter only produces a toast.
        if (permissionsChecker.lacksPermissions(locationPermissions)) {
            requestPermissions();
        } else {
            if (bluetoothAdapter != null) {
                if (!bluetoothAdapter.isEnabled()) {
                    Toast.makeText(activity, getResources().getString(R.string.open_bluetooth), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "蓝牙不可用", Toast.LENGTH_SHORT).show();
            }
        }
        // The pair button is visible by default; a branch below hides it only when a device is
        // already connected.
        mPariView.setVisibility(View.VISIBLE);
        health_measuring.setVisibility(View.GONE);
        if (measureType == 2) {
            mWeightStartImage.setVisibility(View.GONE);
            mXueyaStartImage.setVisibility(View.GONE);
            mSingleView.setVisibility(View.GONE);
            mMuteView.setVisibility(View.GONE);
            mshoubiaoStartImage.setVisibility(View.GONE);
        } else if (measureType == 1) {
            System.out.println("HealthCareActivity.connected===" + HealthCareActivity.bluetoothConnected);
            // Reuses a connection left by an earlier page; deviceType 1 is assumed, so the next
            // measurement goes through bleManager.
            if (HealthCareActivity.bluetoothConnected) {
                deviceType = 1;
                mXueyaStartImage.setVisibility(View.VISIBLE);
                mPariView.setVisibility(View.GONE);
                mMuteView.setVisibility(View.GONE);
                mWeightStartImage.setVisibility(View.GONE);
                mMuteView.setVisibility(View.GONE);
                mshoubiaoStartImage.setVisibility(View.GONE);
                deviceFound = true;

                Toast.makeText(getContext(), "血压设备已连接", Toast.LENGTH_SHORT).show();

            } else {
                // Results arrive in discoveryReceiver, which dismisses this wait dialog when
                // discovery finishes.
                bluetoothAdapter.startDiscovery();
                waitDialog.show("正在连接设备...");
                mXueyaStartImage.setVisibility(View.GONE);
                mWeightStartImage.setVisibility(View.GONE);
                mSingleView.setVisibility(View.GONE);
                mMuteView.setVisibility(View.GONE);
                mshoubiaoStartImage.setVisibility(View.GONE);
            }

        } else {
            mXueyaStartImage.setVisibility(View.GONE);
            mWeightStartImage.setVisibility(View.GONE);
            mSingleView.setVisibility(View.GONE);
            mMuteView.setVisibility(View.GONE);
            mshoubiaoStartImage.setVisibility(View.GONE);
        }

        // The presenter takes this view as its HealthCheckUploadView, so upload results come back
        // to showUploadResult.
        healthUploader = new HealthCheckUploadPresenter(this);

        IntentFilter intentFilter = new IntentFilter();
        // 接受广播，同步数据
        intentFilter.addAction("mil.bt");
        intentFilter.addAction(smsReceivedAction);
        // healthUploader is already set at this point, which bleCallback needs once
        // commandReceiver attaches it.
        this.getContext().registerReceiver(commandReceiver, intentFilter);
    }

    /**
     * Below API 23, permissions are granted at install, so nothing is requested; otherwise
     * PermissionsActivity is started with request code 0.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        // 权限列表
        PermissionsActivity.startActivityForResult(activity, 0, locationPermissions);
    }

    /**
     * Creates the shared connection on first use only, so later instances reuse the existing one.
     */
    public void initBleManager() {
        if (bleManager == null) {
            bleManager = new BluetoothConnection();
        }

    }

    /**
     * Builds messageHandler, which reacts to status codes from the shared connection. Code 4
     * writes a fixed command for deviceType 0, 5 marks the device connected, 6 carries blood
     * pressure readings, 7 shows a measuring toast, 8 carries a weight, and 9 is a blood pressure
     * failure for deviceType 1. The bundle's state value is logged for every message, including
     * unknown codes.
     */
    @SuppressLint("HandlerLeak")
    private void createHandler() {
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Bundle bundle = msg.getData();
                int state = bundle.getInt("state");

                switch (msg.what) {
                    case 4:
                        // Only the deviceType 0 meter gets this command; for other devices, code 4
                        // is only logged.
                        if (measureType == 1 && deviceType == 0) {
                            byte[] orders = {(byte) 0xCC, (byte) 0x80, 0x02, 0x03, 0x01, 0x02, 0x00, 0x02};
                            bleManager.write(orders);
                        }
                        System.out.println("开始测量");

                        break;
                    case 5:
                        waitDialog.dismiss();
                        // The global connected flag lets a later CareMeasure skip discovery, as
                        // the constructor shows.
                        if (measureType == 1) {
                            mXueyaStartImage.setVisibility(View.VISIBLE);
                            mPariView.setVisibility(View.GONE);

                            deviceFound = true;
                            HealthCareActivity.bluetoothConnected = true;

                            Toast.makeText(getContext(), "血压设备已连接", Toast.LENGTH_SHORT).show();
                        }
                        if (measureType == 2) {
                            mWeightStartImage.setVisibility(View.VISIBLE);
                            mPariView.setVisibility(View.GONE);
                            Toast.makeText(getContext(), "体脂仪设备已连接", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 6:
                        // Results arriving while idle are dropped. After one result is shown,
                        // measureIdle goes back to true, so repeated code 6 messages for the same
                        // measurement are ignored.
                        if (!measureIdle) {
                            int high = bundle.getInt("high");
                            int low = bundle.getInt("low");
                            int heart = bundle.getInt("heart");
                            System.out.println("(high====" + high);
                            System.out.println("(low====" + low);
                            System.out.println("(heart====" + heart);

                            mXueyaStartImage.setVisibility(View.GONE);
                            mMuteView.setVisibility(View.VISIBLE);

                            check_care_messure_mute_middle_text_unit_cn.setText("舒张压");
                            check_care_messure_mute_middle_text_unit.setText("mmHg");
                            check_care_messure_mute_middle_text_value.setText("" + low);

                            check_care_messure_mute_above_text_unit_cn.setText("收缩压");
                            check_care_messure_mute_above_text_unit.setText("mmHg");
                            check_care_messure_mute_above_text_value.setText("" + high);

                            check_care_messure_mute_bottom_text_unit_cn.setText("心率");
                            check_care_messure_mute_bottom_text_unit.setText("次/分");
                            check_care_messure_mute_bottom_text_value.setText("" + heart);
                            next_test.setVisibility(View.VISIBLE);
                            health_measuring.setVisibility(View.GONE);

                            waitDialog.dismiss();
                            Toast.makeText(getContext(), "测量完成", Toast.LENGTH_SHORT).show();
                            measureIdle = true;

                            // Uploads only when the remind dialog choice allowed it.
                            if (uploadEnabled) {
                                healthUploader.uploadHealthCheckData("" + high, "" + low, "" + heart);
                            }
                        }
                        break;
                    case 7:
                        Toast.makeText(getContext(), "测量中", Toast.LENGTH_SHORT).show();
                        break;
                    case 8: {
                        // The weight arrives as two bytes, high and low, which are joined in hex
                        // and read as tenths. For high 0x02 and low 0x05: "2" + "05" = "205" hex =
                        // 517, so 51.7 is shown.
                        int high = bundle.getInt("high");
                        int low = bundle.getInt("low");
                        // the low byte needs two hex digits so that both bytes form one value
                        String weightMsg = Integer.toHexString(high) + String.format("%02x", low);
                        int weight = Integer.parseInt(weightMsg, 16);
                        float weightPound = (float) (weight * 0.1);

                        mWeightStartImage.setVisibility(View.GONE);
                        mSingleView.setVisibility(View.VISIBLE);

                        check_care_messure_single_text_value.setText("" + weightPound);
                        System.out.println("weight====" + weightPound);
                        // A reading with a zero high byte is shown but not uploaded; the first
                        // reading with a non-zero high byte is uploaded once per testweight press.
                        if (!weightRecorded && high != 0) {
                            weightRecorded = true;
                            healthUploader.loadHealthCheckUploadData("" + weightPound);
                        }
                    }
                    break;
                    case 9:
                        // Only the deviceType 1 meter handles failure: the UI returns to the pair
                        // button, the global connected flag is cleared, and a fixed command is
                        // written before the failure toast.
                        if (measureType == 1 && deviceType == 1) {
                            HealthCareActivity.bluetoothConnected = false;
                            mXueyaStartImage.setVisibility(View.GONE);
                            mPariView.setVisibility(View.VISIBLE);
                            health_measuring.setVisibility(View.GONE);

                            waitDialog.dismiss();
                            byte[] exitCommand = {(byte) 0xFD, (byte) 0xFD, (byte) 0xFE, 0x06, 0x0D, 0x0A};
                            bleManager.write(exitCommand);
                            Toast.makeText(getContext(), "测量失败,请按照说明重新测量", Toast.LENGTH_SHORT).show();
                            mXueyaStartImage.setVisibility(View.GONE);
                            mWeightStartImage.setVisibility(View.GONE);
                            mSingleView.setVisibility(View.GONE);
                            mMuteView.setVisibility(View.GONE);
                            mshoubiaoStartImage.setVisibility(View.GONE);
                        }
                        break;
                }
                System.out.println("(state====" + state);

            }
        };
    }


    /**
     * Reconnects BluetoothLeService to pairedDevice after 500 ms on mainHandler and calls itself
     * again on failure. retryCount is incremented before the check, so calls 1 to 3 schedule an
     * attempt and the fourth and later do nothing; with the first attempt in onServiceConnected,
     * that makes at most four tries.
     */
    private void retryConnect() {
        retryCount++;
        if (retryCount < 4) {
            mainHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    boolean connected = bleService.connect(pairedDevice.getAddress());
                    Log.d("reTryConected", retryCount + " -----connect ok  ? >" + connected);
                    if (!connected) {
                        retryConnect();
                    }
                }
            }, 500);
        }
    }

    /**
     * Returns a fixed name, the same one the scans match for deviceType 1.
     */
    public String getDeviceName() {
        return "Bluetooth BP";

    }

    @Override
    protected void onDetachedFromWindow() {
        // The receivers are registered once, when the view is built; all pages stay alive, so the
        // view is detached only when its screen goes away.
        getContext().unregisterReceiver(discoveryReceiver);
        // gattReceiver was registered on the activity, so it is unregistered there; the other two
        // receivers went through getContext().
        getContext().unregisterReceiver(commandReceiver);
        activity.unregisterReceiver(gattReceiver);
        super.onDetachedFromWindow();
    }

    /**
     * Registers gattReceiver on the activity for the actions from UrionActionFilter plus one extra
     * disconnect action; the constructor calls it once, matching the single unregister in
     * onDetachedFromWindow.
     */
    public void registerGattReceiver() {
        IntentFilter intentFilter = UrionActionFilter.createIntentFilter();
        intentFilter.addAction("com.example.urionapp.disconnected");

        activity.registerReceiver(gattReceiver, intentFilter);
        LogUtil.debug("-------------------->" + bluetoothAdapter);
        LogUtil.debug("-------------------->" + leScanCallback);
    }

    /**
     * Filters raw notification frames by length and leading bytes before parsing. A single 0xA5
     * byte is ignored. These go to parseFrame: 5-byte frames starting FD FD 06, 6-byte frames
     * whose second and third bytes are FD and fourth is 06, 7-byte frames starting FD FD FB, and
     * any 8-byte frame. Everything else is dropped, and a null array throws because its length is
     * read first.
     */
    protected void onDataReceived(byte[] data) {
        if (data.length == 1 && data[0] == (byte) 0xA5) {

        } else if (data.length == 5 && data[0] == data[1] && data[1] == (byte) 0xFD && data[2] == (byte) 0x06) {
            parseFrame(data);
        } else if (data.length == 6 && data[1] == data[2] && data[1] == (byte) 0xFD && data[3] == 0x06) {
            parseFrame(data);
        } else if (data.length == 7 && data[0] == data[1] && data[1] == (byte) 0xFD && data[2] == (byte) 0xFB) {
            parseFrame(data);
        } else if (data.length == 8) {
            parseFrame(data);
        }

    }

    /**
     * Converts the bytes to ints with PacketDecoder, lets Head read the frame type, then parses
     * the frame into the bean for that type. Types 0xFD, 0x06 and 0xFB are only logged. A 0xFC
     * frame's systolic, diastolic and pulse values are sent as message code 6 through the shared
     * connection, so they reach messageHandler's case 6 like readings from the other meters.
     */
    protected void parseFrame(byte[] data) {
        Head head = new Head();
        int[] tempHexArrayData = PacketDecoder.toIntArray(data, data.length);
        head.parse(tempHexArrayData);

        if (head.getType() == 0xFD) {
            com.prirenia.basictools.example.urionbean.Error p = new com.prirenia.basictools.example.urionbean.Error();
            p.parse(tempHexArrayData);
            p.setHead(head);
            System.out.println("error--------" + p);

        }
        if (head.getType() == 0xFC) {
            Data p = new Data();
            p.parse(tempHexArrayData);
            p.setHead(head);
            System.out.println("data--------" + p);
            int systolic = p.getSystolic();
            int diastolic = p.getDiastolic();
            int pulsePressure = p.getPulse();
            System.out.println("data--------" + systolic + " " + diastolic + " " + pulsePressure);
            CareMeasure.bleManager.sendMessage(6, 1, systolic, diastolic, pulsePressure);
        }

        if (head.getType() == 0x06) {
            Msg p = new Msg();
            p.parse(tempHexArrayData);
            p.setHead(head);

            System.out.println("msg--------" + p);
        }
        if (head.getType() == 0xFB) {
            Pressure p = new Pressure();
            p.parse(tempHexArrayData);
            p.setHead(head);

            System.out.println("pressure--------" + p);
        }
    }

    /**
     * Walks the discovered services, acting only inside the one whose UUID matches
     * BleUuids.serviceUuid (compared case-insensitively). There, it turns on notifications for the
     * characteristic matching writeCharUuid and stores the one matching notifyCharUuid in
     * writeCharacteristic for sendPendingWrite. Other services are skipped, and a null list
     * returns at once.
     */
    @SuppressLint("NewApi")
    private void enableCharacteristics(List<BluetoothGattService> supportedGattServices) {
        if (supportedGattServices == null) {
            return;
        }

        for (BluetoothGattService gattService : supportedGattServices) {
            String tempUuid = gattService.getUuid().toString();
            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
            for (BluetoothGattCharacteristic characteristic : gattCharacteristics) {
                if (tempUuid.equalsIgnoreCase(BleUuids.serviceUuid)) {
                    String charUuid = characteristic.getUuid().toString();
                    if (charUuid.equalsIgnoreCase(BleUuids.writeCharUuid)) {
                        this.bleService.setCharacteristicNotification(characteristic, true);
                    }
                    if (charUuid.equalsIgnoreCase(BleUuids.notifyCharUuid)) {
                        writeCharacteristic = characteristic;
                    }
                }
            }
        }
    }

    /**
     * The first call binds BluetoothLeService, and onServiceConnected then connects to
     * pairedDevice. Later calls, once bound and connected, connect directly. If bindService
     * returned false, serviceBound stays false and the next call tries to bind again.
     */
    protected void bindBleService() {
        if (!serviceBound) {
            Intent gattServiceIntent = new Intent(activity, BluetoothLeService.class);
            serviceBound = activity.bindService(gattServiceIntent, bleServiceConnection, Context.BIND_AUTO_CREATE);
        } else if (bleService != null) {
            bleService.connect(pairedDevice.getAddress());
        }

    }

    /**
     * LE scan results arrive off the main thread, so matching runs on the UI thread. Devices
     * without a name are skipped, and the name plus measureType decide the path. Two blood
     * pressure names go through bleManager as deviceType 0 and 1, a third binds BluetoothLeService
     * as deviceType 2, the scale name goes through bleManager, and the wristband name binds
     * AirBLEService with the address as an extra. Only the deviceType 1 and 2 matches set
     * deviceFound.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Log.d("CALLBACK---", "device  -  ->" + device.getName());
                    if (!TextUtils.isEmpty(device.getName())) {
                        if (device.getName().equals("RBP1603010149") && measureType == 1) {
                            deviceType = 0;
                            bleManager.setDevice(device);
                            bleManager.connect();
                        }
                        if (device.getName().equals("Bluetooth BP") && measureType == 1) {
                            deviceFound = true;
                            deviceType = 1;
                            bleManager.setDevice(device);
                            bleManager.connect();
                        }
                        if (device.getName().equals("LYBP2") && measureType == 1) {
                            deviceFound = true;
                            deviceType = 2;
                            pairedDevice = device;
                            bindBleService();
                        }
                        if (device.getName().equals("Electronic Scale") && measureType == 2) {
                            bleManager.setDevice(device);
                            bleManager.connect();
                        }
                        if (device.getName().equals("AirIII") && measureType == 3) {
                            Intent gattServiceIntent = new Intent(activity, AirBLEService.class);
                            gattServiceIntent.putExtra("address", device.getAddress());
                            activity.bindService(gattServiceIntent, bleServiceConnection, Context.BIND_AUTO_CREATE);

                        }
                    }
                    System.out.println("device.getCityName()==" + device.getAddress());
                    System.out.println("device.getName()==" + device.getName());
                }
            });
        }
    };

    /**
     * Shared by both service bindings, so the binder type tells them apart; an AirBLEService
     * binder only stores airService. Any other binder is taken as a BluetoothLeService binder. A
     * failed initialize is logged, but the connect to pairedDevice is still posted, and a failed
     * connect starts retryConnect.
     */
    private final ServiceConnection bleServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            if (iBinder instanceof AirBLEService.LocalBinder) {
                // the wristband's service: it announces its parser with "mil.bt"
                airService = ((AirBLEService.LocalBinder) iBinder).getService();
                return;
            }
            bleService = ((BluetoothLeService.LocalBinder) iBinder).getService();
            if (!bleService.initialize()) {
                System.out.println("mBluetoothLeService.initialize()--------no");

            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    boolean connected = bleService.connect(pairedDevice.getAddress());
                    Log.d("mServiceConnection", "first  -----connect ok  ? >" + connected);
                    if (!connected) {
                        retryConnect();
                    }
                }
            });
        }

        // Clears bleService so bindBleService stops calling connect on it; airService is left as
        // it was.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
        }
    };


    /**
     * Maps BluetoothLeService broadcasts to UI state. Discovered services are wired up by
     * enableCharacteristics, and data frames go to onDataReceived. A disconnect resets every view
     * to the pair button and clears the global connected flag, while a connect shows the blood
     * pressure start button. Services, disconnect and connect also stop the LE scan; write-success
     * and the extra disconnect action need nothing.
     */
    private final BroadcastReceiver gattReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if ("ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // bleService must be bound here, and writes through writeCharacteristic can only
                // follow this step.
                enableCharacteristics(bleService.getSupportedGattServices());
                stopScan();

            } else if ("ACTION_DATA_AVAILABLE".equals(action)) {
                LogUtil.debug("ble get data ");
                final Bundle extras = intent.getExtras();
                // The raw frame is stored under the "data" extra; an intent without extras throws
                // here.
                final byte[] data = extras.getByteArray("data");
                LogUtil.debug(Arrays.toString(data));
                onDataReceived(data);
            } else if ("ACTION_GATT_DISCONNECTED".equals(action)) {
                ToastUtils.showToast(activity, "设备连接失败！");

                waitDialog.dismiss();

                HealthCareActivity.bluetoothConnected = false;
                next_test.setVisibility(View.GONE);
                mPariView.setVisibility(View.VISIBLE);
                health_measuring.setVisibility(View.GONE);
                mXueyaStartImage.setVisibility(View.GONE);
                mWeightStartImage.setVisibility(View.GONE);
                mSingleView.setVisibility(View.GONE);
                mMuteView.setVisibility(View.GONE);
                mshoubiaoStartImage.setVisibility(View.GONE);
                stopScan();

            } else if ("ACTION_GATT_CONNECTED".equals(action)) {

                mXueyaStartImage.setVisibility(View.VISIBLE);
                mPariView.setVisibility(View.GONE);
                deviceFound = true;

                HealthCareActivity.bluetoothConnected = true;

                Toast.makeText(getContext(), "血压设备已连接", Toast.LENGTH_SHORT).show();
                stopScan();
            } else if ("ACTION_GATT_WRITE_SUCCESS".equals(action)) {
            } else if ("com.example.urionapp.disconnected".equals(action)) {

            }
        }

    };

    /**
     * Handles classic discovery. ACTION_FOUND matches the same names and follows the same paths as
     * leScanCallback. ACTION_DISCOVERY_FINISHED closes the wait dialog and warns while deviceFound
     * is still false. ACTION_ACL_DISCONNECTED resets the views like a GATT disconnect. Exceptions
     * are printed and swallowed, so a device whose getName() is null just ends handling of that
     * broadcast.
     */
    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            System.out.println("action蓝牙==" + action);
            try {
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device.getName().equals("RBP1603010149") && measureType == 1) {
                        System.out.println("device==RBP1603010149" + action);
                        deviceType = 0;
                        bleManager.setDevice(device);
                        bleManager.connect();
                    }
                    if (device.getName().equals("Bluetooth BP") && measureType == 1) {
                        System.out.println("device==Bluetooth BP" + action);
                        deviceFound = true;
                        deviceType = 1;
                        bleManager.setDevice(device);
                        bleManager.connect();
                    }

                    if (device.getName().equals("LYBP2") && measureType == 1) {
                        deviceFound = true;
                        deviceType = 2;
                        pairedDevice = device;
                        bindBleService();
                    }

                    if (device.getName().equals("Electronic Scale") && measureType == 2) {
                        bleManager.setDevice(device);
                        bleManager.connect();
                    }
                    if (device.getName().equals("AirIII") && measureType == 3) {
                        Intent gattServiceIntent = new Intent(activity, AirBLEService.class);
                        gattServiceIntent.putExtra("address", device.getAddress());
                        activity.bindService(gattServiceIntent, bleServiceConnection, Context.BIND_AUTO_CREATE);
                    }
                    System.out.println("device.getCityName()==" + device.getAddress());
                    System.out.println("device.getName()==" + device.getName());

                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                    waitDialog.dismiss();
                    if (!deviceFound) {
                        Toast.makeText(getContext(), "没有找到设备,请保持设备蓝牙开启", Toast.LENGTH_SHORT).show();
                    }
                }
                if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    waitDialog.dismiss();
                    HealthCareActivity.bluetoothConnected = false;
                    next_test.setVisibility(View.GONE);
                    mPariView.setVisibility(View.VISIBLE);
                    health_measuring.setVisibility(View.GONE);
                    mXueyaStartImage.setVisibility(View.GONE);
                    mWeightStartImage.setVisibility(View.GONE);
                    mSingleView.setVisibility(View.GONE);
                    mMuteView.setVisibility(View.GONE);
                    mshoubiaoStartImage.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * Closes the wait dialog and stops the LE scan. Called after services are discovered, after a
     * connection change and by the 15 s timeout in startpair, so it may run when no scan is
     * active.
     */
    public void stopScan() {
        LogUtil.debug("-------------------->" + bluetoothAdapter);
        LogUtil.debug("-------------------->" + leScanCallback);
        waitDialog.dismiss();
        bluetoothAdapter.stopLeScan(leScanCallback);
    }


    /**
     * Pair button: without location permissions it only requests them. Otherwise it starts an LE
     * scan under a wait dialog and schedules stopScan after 15000 ms, so the scan ends even if
     * nothing matches.
     */
    @OnClick(R.id.check_care_messure_image_pair)
    public void startpair() {

        if (permissionsChecker.lacksPermissions(locationPermissions)) {
            requestPermissions();
        } else {
            bluetoothAdapter.startLeScan(leScanCallback);

            waitDialog.show("正在连接设备...");
            mainHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    stopScan();
                }
            }, 15000);

        }
    }

    /**
     * Requests current sport data again for the wristband. The button is made visible only by
     * commandReceiver after airService is bound, and updateUiRunnable hides it.
     */
    @OnClick(R.id.check_care_messure_image_foot)
    public void startwatch() {
        if (measureType == 3) {
            airService.requestSpData(false, 100, 100, 100);
        }

    }

    /**
     * For the scale, clears weightRecorded so the next weight is uploaded once, then writes a
     * fixed command through the shared connection.
     */
    @OnClick(R.id.check_care_messure_image_weight)
    public void testweight() {
        if (measureType == 2) {
            weightRecorded = false;
            byte[] command = {(byte) 0xFE, (byte) 0x03, 0x01, 0x00, (byte) 0xaa, (byte) 0x19, (byte) 0x01, (byte) 0xB0};
            CareMeasure.bleManager.write(command);
        }

    }

    /**
     * When pendingWrite is set, writes a fixed command straight through BluetoothLeService's GATT,
     * clearing the flag first so it is sent once. Needs writeCharacteristic from
     * enableCharacteristics and a bound bleService.
     */
    private void sendPendingWrite() {
        if (pendingWrite) {
            pendingWrite = false;
            writeCharacteristic.setValue(new byte[]{(byte) 0xFD, (byte) 0xFD, (byte) 0xFA, 0x05, 0x0D, 0x0A});
            bleService.getBluetoothGatt().writeCharacteristic(writeCharacteristic);
        }
    }

    /**
     * Blood pressure start button: opens the prepare dialog, whose confirm opens the remind
     * dialog, whose choice starts the measurement.
     */
    @OnClick(R.id.check_care_messure_image_xueya)
    public void testblue() {
        prepareDialog.show();
    }

    /**
     * Follows the same dialog chain as the start button.
     */
    @OnClick(R.id.next_test)
    public void next_test() {
        prepareDialog.show();
    }

    /**
     * Confirming preparation moves on to the remind dialog.
     */
    private HealthCarePrepareDialog.OnPrepareListener prepareListener = new HealthCarePrepareDialog.OnPrepareListener() {
        @Override
        public void onConfirm() {
            remindDialog.show();
        }
    };
    /**
     * Stores the upload choice, then starts the measurement according to deviceType. Type 0 writes
     * a fixed command through bleManager. Types 1 and 2 switch to the measuring view and set
     * measureIdle to false so case 6 accepts the result. Type 1 then writes through bleManager,
     * and type 2 writes through sendPendingWrite when prepareStarted is false.
     */
    private HealthCareRemindDialog.OnRemindListener remindListener = new HealthCareRemindDialog.OnRemindListener() {
        @Override
        public void onRemindChoice(boolean enabled) {
            uploadEnabled = enabled;
            if (measureType == 1 && deviceType == 0) {
                byte[] orders = {(byte) 0xCC, (byte) 0x80, 0x02, 0x03, 0x01, 0x01, 0x00, 0x01};
                bleManager.write(orders);
            }
            if (measureType == 1 && deviceType == 1) {
                next_test.setVisibility(View.GONE);
                mMuteView.setVisibility(View.GONE);
                health_measuring.setVisibility(View.VISIBLE);
                mXueyaStartImage.setVisibility(View.GONE);
                waitDialog.show("测量中");
                Toast.makeText(getContext(), "测量中", Toast.LENGTH_SHORT).show();
                measureIdle = false;

                byte[] orders = {(byte) 0xFD, (byte) 0xFD, (byte) 0xFA, 0x05, 0x0D, 0x0A};
                bleManager.write(orders);
            }
            if (measureType == 1 && deviceType == 2) {
                next_test.setVisibility(View.GONE);
                mMuteView.setVisibility(View.GONE);
                health_measuring.setVisibility(View.VISIBLE);
                mXueyaStartImage.setVisibility(View.GONE);
                waitDialog.show("测量中");
                Toast.makeText(getContext(), "测量中", Toast.LENGTH_SHORT).show();
                measureIdle = false;
                if (!prepareStarted) {
                    pendingWrite = true;
                    sendPendingWrite();
                }
            }
            System.out.println("开始发送消息到蓝牙设备");

        }
    };

    /**
     * Data returned by the presenter is not displayed here.
     */
    @Override
    public void showData(HealthCheckUploadDataModule.HealthCheckUploadData uploadDTO) {
    }

    /**
     * After an upload, broadcasts "updatelist" so receivers listening for that action can refresh.
     */
    @Override
    public void showUploadResult(HealthCheckUploadDataModule.HealthCheckUploadData data) {
        Intent intent = new Intent("updatelist");
        getContext().sendBroadcast(intent);
    }


    /**
     * Notices and errors from the presenter are not shown.
     */
    @Override
    public void showNotice(String notice) {
    }

    @Override
    public void showError(String error) {
    }

    /**
     * Static, so callers can write a fixed command to the shared connection without an instance;
     * bleManager exists only after a CareMeasure has been constructed.
     */
    public static void sendStopCommand(){
        byte[] stopCommand = {(byte) 0xFD, (byte) 0xFD, (byte) 0xFE, 0x06, 0x0D, 0x0A};
        bleManager.write(stopCommand);
    }
}
