/*
 * Background service that looks for one Bluetooth LE device by the address it is started or bound
 * with, connects over GATT, and then talks to it through a Parser, or through an AirDfuAndroid
 * manager for firmware updates. onStartCommand and onBind store the address, try to switch the
 * adapter on and start a timed scan. The scan callback connects when the saved address appears and
 * no GATT connection is held. The GATT callback then discovers services and enables notifications;
 * once that descriptor write completes, it creates the Parser and sends a broadcast. The request
 * and setting methods that forward to the Parser do nothing while it is null, so they only act
 * after that point.
 */
package com.ralbedor.fuyou.view.home;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.milink.air.ble.AirDfuAndroid;
import com.milink.air.ble.BleOptionCallBack;
import com.milink.air.ble.ClockType;
import com.milink.air.ble.ConfigTag;
import com.milink.air.ble.DfuProgress;
import com.milink.air.ble.Parser;

import java.util.List;
import java.util.TimerTask;
import java.util.UUID;

@SuppressLint("NewApi")
public class AirBLEService extends Service implements DfuProgress {
    /**
     * Address from the latest start or bind intent. The scan callback compares each found device
     * against it.
     */
    private String deviceAddress; //The previously saved device address
    public BluetoothGatt gatt;
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGattService primaryService;
    private BluetoothGattService dfuService;
    /**
     * Stops startScan from starting a second scan. It is cleared by stopScan and by the timed stop
     * task.
     */
    private boolean scanning;
    private String connectAddress;
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_SCANNING = 1;
    private static final int STATE_CONNECTED = 2;
    private int connectionState = STATE_DISCONNECTED;
    /**
     * One minute; after this the posted task stops the scan.
     */
    private static final long SCAN_PERIOD_MS = 60000;
    // Notify and write characteristic UUIDs
    public static String NOTIFY_CHARACTERISTIC_UUID_STR = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static String WRITE_CHARACTERISTIC_UUID_STR = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString(NOTIFY_CHARACTERISTIC_UUID_STR);
    public static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString(WRITE_CHARACTERISTIC_UUID_STR);
    private BluetoothGattDescriptor notifyDescriptor;
    // DFU upgrade UUIDs
    public static String DFU_CONTROL_UUID_STR = "00001532-1212-EFDE-1523-785FEABCD123";
    public static String DFU_DATA_UUID_STR = "00001531-1212-EFDE-1523-785FEABCD123";
    public static String DFU_SERVICE_UUID_STR = "00001530-1212-EFDE-1523-785FEABCD123";
    BluetoothGattCharacteristic dfuDataCharacteristic;
    BluetoothGattCharacteristic dfuControlCharacteristic;

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // On connect, discovery runs on the stored gatt field rather than the callback
            // argument. On disconnect, the stored connection is closed and cleared, which lets the
            // scan callback connect again.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connectionState = STATE_CONNECTED;
                if (AirBLEService.this.gatt.discoverServices()) {
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connectionState = STATE_DISCONNECTED;

                if (AirBLEService.this.gatt != null) {
                    AirBLEService.this.gatt.close();
                    AirBLEService.this.gatt = null;
                }

            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Notifications are enabled only when the primary service exists. The DFU
                // characteristics are looked up separately, so either service can be present
                // without the other.
                primaryService = gatt.getService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
                if (primaryService != null) {
                    enableNotifications();
                }
                dfuService = gatt.getService(UUID.fromString(DFU_SERVICE_UUID_STR));
                if (dfuService != null) {
                    dfuDataCharacteristic = dfuService.getCharacteristic(UUID.fromString(DFU_DATA_UUID_STR));
                    dfuControlCharacteristic = dfuService.getCharacteristic(UUID.fromString(DFU_CONTROL_UUID_STR));
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            try {
                // Data on the DFU data characteristic goes to the DFU manager once startDfu has
                // created one.
                if (characteristic.getUuid().equals(UUID.fromString(DFU_DATA_UUID_STR))) {
                    if (dfuManager != null) {
                        dfuManager.dfuCharacteristicData(gatt, characteristic);
                    }
                }
                if (NOTIFY_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
                    byte[] data = characteristic.getValue();
                    System.out.println("data===" + data.length);
                    // Only notifications of 1, 12 or 20 bytes reach the parser; other lengths are
                    // printed and dropped. Any exception, including one from a parser that is
                    // still null, is caught and printed.
                    if (data.length == 12 || data.length == 1 || data.length == 20) {
                        parser.getArray(characteristic);
                    }

                }
            } catch (Exception ev) {
                ev.printStackTrace();
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Each write completion goes first to the DFU manager if one exists. Writes to the
            // write characteristic then let the parser continue sending.
            if (dfuManager != null) {
                dfuManager.dfuCharacteristicCtrl(gatt, characteristic);
            }
            super.onCharacteristicWrite(gatt, characteristic, status);
            if (WRITE_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
                parser.ContinueSend(characteristic);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Completion of the notification descriptor write starts the working phase. The DFU
            // manager may begin sending packets, a new Parser is built around the write
            // characteristic, and a "mil.bt" broadcast with cmd 1 is sent.
            if (dfuManager != null) {
                dfuManager.startDfuPacket(gatt);
            }
            BluetoothGattCharacteristic toStmCharacteristic = primaryService.getCharacteristic(WRITE_CHARACTERISTIC_UUID);
            try {
                parser = new Parser(gatt, toStmCharacteristic, AirBLEService.this);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
            Intent intent = new Intent("mil.bt");
            intent.putExtra("cmd", 1);
            sendBroadcast(intent);
            super.onDescriptorWrite(gatt, descriptor, status);
        }

    };

    /**
     * Must run after service discovery. It turns on local notification delivery, then writes the
     * enable value to the characteristic's first descriptor; that write completes in
     * onDescriptorWrite.
     */
    private void enableNotifications() {
        BluetoothGattCharacteristic characteristic = primaryService.getCharacteristic(NOTIFY_CHARACTERISTIC_UUID);
        if (characteristic != null) {
            gatt.setCharacteristicNotification(characteristic, true);
            notifyDescriptor = characteristic.getDescriptors().get(0);
            if (notifyDescriptor != null) {
                notifyDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(notifyDescriptor);
            }
        }
    }

    /**
     * DfuProgress callback. The message is only printed to standard output.
     */
    public void onGetMessage(int errCode, String errDesc, int percent) {
        System.out.println(errDesc + "################################");
    }

    // Pads the hex representation to four digits
    String toPaddedHexString(int count) {
        String retValue = "";
        if (count < 0x10)
        {
            retValue = "000" + Integer.toHexString(count);
        }
        else if (count < 0x100)
        {
            retValue = "00" + Integer.toHexString(count);
        }
        else if (count >= 0x100 && count <= 0xfff)
        {
            retValue = "0" + Integer.toHexString(count);
        }
        else
        {
            retValue = "" + Integer.toHexString(count);
        }
        return retValue;
    }

    /**
     * Created only by startDfu; while it is null, the GATT callbacks skip DFU handling.
     */
    AirDfuAndroid dfuManager;
    int sequence = 0;

    /**
     * Has no effect before the Parser exists. The callback is not kept here, so it has to be set
     * again after each reconnection builds a new Parser.
     */
    public void setCallback(BleOptionCallBack callback) {
        if (parser != null) {
            parser.setBleOptionCallBack(callback);
        }
    }

    public Parser parser;
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Connects only to the saved address and only while no GATT connection is held.
            // connect sets gatt at once, so repeated advertisements in one scan do not start extra
            // connections.
            if (deviceAddress != null) {
                if (device.getAddress().equals(deviceAddress) && gatt == null) {
                    connect(deviceAddress);
                }
            }
        }

    };

    /**
     * Stops any running scan and then starts a new one. Because scanning is cleared first,
     * startScan goes ahead with a fresh scan.
     */
    public void stopScan() {
        try {
            scanning = false;
            bluetoothAdapter.stopLeScan(scanCallback);
        } catch (Exception ex) {
        }
        startScan();
    }

    //开始扫描
    public void startScan() {
        try {
            if (scanCallback == null) {
                return;
            }
            if (scanning) return;
            scanning = true;
            // The stop is posted on the main looper before the scan starts. TimerTask is used here
            // only as a Runnable.
            new Handler(Looper.getMainLooper()).postDelayed(new TimerTask() {
                @Override
                public void run() {
                    scanning = false; //扫描结束
                    try {
                        bluetoothAdapter.stopLeScan(scanCallback);
                    } catch (Exception ex) {
                    }
                }
            }, SCAN_PERIOD_MS);
            bluetoothAdapter.startLeScan(scanCallback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        }
        bluetoothAdapter = bluetoothManager.getAdapter();
    }

    //Destroy Object
    @Override
    public void onDestroy() {
        // Tears down in order: disconnect the saved device, stop scanning, close any remaining
        // GATT connection, then drop the adapter.
        disconnectSavedDevice();
        try {
            bluetoothAdapter.stopLeScan(scanCallback);
        } catch (Exception ex) {
        }
        if (gatt != null) {
            gatt.close();
            gatt = null;
            primaryService = null;
        }
        if (bluetoothAdapter != null) {
            bluetoothAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null address, or one that is not 17 characters long (six two-digit hex pairs with five
        // colons), is ignored. Every path passes START_REDELIVER_INTENT as the flags argument to
        // the superclass.
        if (intent != null) {
            deviceAddress = intent.getStringExtra("address");//Initialize device address
            if (deviceAddress == null) {
                return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
            } else if (deviceAddress.length() != 17) {
                return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
            }
            if (deviceAddress != null) {
                // The result is ignored, so scanning starts through stopScan even if no adapter
                // was found.
                if (enableBluetooth()) {
                }
                stopScan();
            }

        }
        return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null) {
            // Binding can also supply the address and start scanning. The returned LocalBinder
            // lets clients in the same process call this service directly.
            deviceAddress = intent.getStringExtra("address");//上次保存的地址
            if (deviceAddress != null) {
                if (enableBluetooth()) {
                }
                stopScan();
            }

        }
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding closes the GATT connection but keeps the saved address. A scan that is still
        // running can therefore reconnect.
        closeGatt();
        return super.onUnbind(intent);
    }

    public class LocalBinder extends Binder {
        public AirBLEService getService() {
            return AirBLEService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    //启用蓝牙
    public boolean enableBluetooth() {
        // The loop runs at most once, and break ends it early. It returns false only when no
        // manager or adapter is available. If the adapter is off, it asks to enable it and blocks
        // the calling thread for two seconds, then returns true without checking the adapter
        // again.
        boolean retValue = true;
        while (true) {
            if (bluetoothManager == null) {
                bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
                if (bluetoothManager == null) {
                    retValue = false;
                    break;
                }
            }
            bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter == null) {
                retValue = false;
                break;
            }
            if (!bluetoothAdapter.isEnabled() && !bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            break;
        }
        return retValue;
    }

    //连接方法
    public boolean connect(final String address) {
        // Same single-pass loop. It returns true once connectGatt has been called, but that only
        // starts the attempt; the outcome arrives in onConnectionStateChange. An address in the
        // wrong format makes getRemoteDevice throw rather than return null.
        boolean retValue = false;
        while (true) {
            if (bluetoothAdapter == null) {
                break;
            }
            if (address == null) {
                break;
            }
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            if (device == null) {
                break;
            }
            gatt = device.connectGatt(AirBLEService.this, false, gattCallback);
            connectAddress = address;
            connectionState = STATE_CONNECTING;
            retValue = true;
            break;
        }
        return retValue;
    }

    public void closeGatt() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
    }

    //固件升级
    public void startDfu(String file) {
        // A new manager replaces any earlier one and receives the current parser and gatt, so it
        // needs a finished connection. Errors while starting are printed and not passed on.
        dfuManager = new AirDfuAndroid(AirBLEService.this, AirBLEService.this, DFU_SERVICE_UUID_STR, DFU_CONTROL_UUID_STR, DFU_DATA_UUID_STR, parser);
        try {
            dfuManager.initDfu(file, gatt, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    // Obtain all discovered bluetooth services
    public List<BluetoothGattService> getServices() {
        // Null while no connection is held; otherwise the services found by the last discovery.
        if (gatt == null)
            return null;
        return gatt.getServices();
    }

    private void disconnectSavedDevice() {
        if (deviceAddress != null) {


            BluetoothDevice savedDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
            if (savedDevice != null) {

                disconnect(savedDevice);
            }
        }
    }

    public void disconnect(BluetoothDevice device) {
        try {
            // Clears the parser first, so the forwarding methods stop at once. Any exception from
            // disconnecting or closing is ignored.
            reset(device);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
                gatt = null;
            }
        } catch (Exception err) { // 防止异常发生
        }
    }

    public void reset(BluetoothDevice device) {
        // Marks this service disconnected and drops the Parser. The forwarding methods then do
        // nothing until the next descriptor write builds a new one.
        connectionState = STATE_DISCONNECTED;
        parser = null;
    }

    public void requestSpData(boolean history, int args1, int args2, int args3) {
        if (parser != null) {
            parser.getSpData(history, args1, args2, args3);
        }
    }

    public void requestDeviceConfig() {
        if (parser != null) {
            parser.getDeviceConfig();
        }
    }

    /**
     * **********   Call function   ************
     */
    public void sendIncomingCall(String phone) {
        if (parser != null) {
            try {
                // Exceptions from the parser are printed and not passed to the caller.
                parser.sendPhoneCall(phone, "来电呼入");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void endCall() {
        if (parser != null) {
            parser.sendCallEnd();
        }
    }

    public void setDisplayLight(boolean bright) {
        if (parser != null) {
            parser.setDeviceConfig(ConfigTag.TAG_DISPLAY_LIGHT, bright);
        }
    }

    public void setPressVibrate(boolean vibrate) {
        if (parser != null) {
            parser.setDeviceConfig(ConfigTag.TAG_PRESS_VIBRATE, vibrate);
        }
    }

    public void requestSleepData() {
        if (parser != null) {
            parser.getSleepData();
        }
    }

    /**
     * **********   Message function   ************
     */
    public void sendMessage(String phone, String content) {
        if (parser != null) {
            try {
                parser.sendPhoneMessage(phone, content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setMsgVibrate(boolean vibrate) {
        if (parser != null) {
            parser.setDeviceConfig(ConfigTag.TAG_MSG_VIBRATE, vibrate);
        }
    }

    /**
     * Sets two alarms, at 08:30 and 09:00, both switched on and both with the same day-pattern
     * string handed to ClockType unchanged.
     */
    public void setDefaultAlarms() {
        if (parser != null) {
            ClockType clock1 = new ClockType();
            clock1.workDays = "0-0-1-0-0-1-0";
            clock1.hour = 8;
            clock1.min = 30;
            clock1.isOpen = true;
            ClockType clock2 = new ClockType();
            clock2.workDays = "0-0-1-0-0-1-0";
            clock2.hour = 9;
            clock2.min = 0;
            clock2.isOpen = true;
            try {
                parser.setDeviceConfig(ConfigTag.TAG_ALARM, new ClockType[]{clock1, clock2});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //Set personal step length
    public void setUserStepLength(int centeMeter) {
        // The value goes to the parser unchanged, with no range check here.
        if (parser != null) {
            parser.setDeviceConfig(ConfigTag.TAG_USER_STEPLEN, centeMeter);
        }
    }


}
