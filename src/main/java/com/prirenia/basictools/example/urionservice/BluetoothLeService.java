/*
 * Holds one GATT client to a Bluetooth LE meter and turns its callbacks into broadcasts addressed
 * to this app's package. A client binds, gets the service through LocalBinder and must call
 * initialize() first, because connect() refuses while no adapter is set. When the link comes up,
 * service discovery starts by itself. After ACTION_GATT_SERVICES_DISCOVERED the client picks
 * characteristics from getSupportedGattServices() and enables notifications, and their bytes come
 * back as ACTION_DATA_AVAILABLE. disconnect() keeps the client for a later reconnect, while
 * close() frees it.
 */
package com.prirenia.basictools.example.urionservice;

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
import android.os.IBinder;
import android.util.Log;

import java.util.List;
import java.util.UUID;

/**
 * Bound service that holds the GATT link to a Bluetooth LE blood pressure meter. It reports the
 * link and the meter's notifications as broadcasts (see UrionActionFilter); a notification's
 * bytes travel in the extra "data".
 */
public class BluetoothLeService extends Service {

    private static final String TAG = "BluetoothLeService";

    public static final String ACTION_GATT_CONNECTED = "ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "ACTION_DATA_AVAILABLE";
    public static final String ACTION_GATT_WRITE_SUCCESS = "ACTION_GATT_WRITE_SUCCESS";
    public static final String EXTRA_DATA = "data";

    /**
     * One binder serves every client, and getService() returns the service object itself, so
     * clients in this process call its public methods directly.
     */
    private final IBinder binder = new LocalBinder();
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Null until connect() creates a client, and null again after close(); the methods that use it
     * check for null first.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * Set only after connectGatt and never cleared by close(), so after close() the null client
     * makes connect() build a new one even for this same address.
     */
    private String deviceAddress;

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The link is closed when the last client unbinds.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // close() runs before super, so the next client that binds has to call connect() again to
        // get a link.
        close();
        return super.onUnbind(intent);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Only newState decides what is sent; status is ignored, and the connecting and
            // disconnecting states send nothing.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(ACTION_GATT_CONNECTED);
                // Discovery is requested as soon as the link is up; the logged boolean only says
                // whether it started, and the outcome arrives in onServicesDiscovered.
                Log.i(TAG, "connected, discovering services: " + gatt.discoverServices());
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcastUpdate(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
            } else {
                // On failure nothing is broadcast, so a client waiting for
                // ACTION_GATT_SERVICES_DISCOVERED gets no signal.
                Log.w(TAG, "onServicesDiscovered: " + status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Read results and notifications share ACTION_DATA_AVAILABLE, so receivers cannot
                // tell which one they got.
                broadcastData(characteristic.getValue());
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            broadcastData(characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_GATT_WRITE_SUCCESS);
            }
        }
    };

    /**
     * The broadcasts stay inside the app.
     */
    private void broadcastUpdate(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private void broadcastData(byte[] data) {
        Intent intent = new Intent(ACTION_DATA_AVAILABLE);
        intent.setPackage(getPackageName());
        intent.putExtra(EXTRA_DATA, data);
        sendBroadcast(intent);
    }

    /**
     * Looks up the Bluetooth adapter; false when the phone has none.
     */
    public boolean initialize() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    /**
     * Connects to the meter at the given address; an earlier link to the same address is reused.
     * The result arrives as ACTION_GATT_CONNECTED or ACTION_GATT_DISCONNECTED.
     */
    public boolean connect(String address) {
        // Rejects a null or malformed address; checkBluetoothAddress also refuses lower-case hex
        // letters, so the address must be upper case.
        if (bluetoothAdapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        // With the same address and a client still open, that client is reconnected and its result
        // returned instead of opening a second one; any other address falls through to a new
        // client.
        if (address.equals(deviceAddress) && bluetoothGatt != null) {
            return bluetoothGatt.connect();
        }
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return false;
        }
        // With autoConnect false this is a direct attempt; returning true only means the attempt
        // began, and the outcome arrives through gattCallback.
        bluetoothGatt = device.connectGatt(this, false, gattCallback);
        deviceAddress = address;
        return true;
    }

    public void disconnect() {
        if (bluetoothGatt != null) {
            // The client is kept, so connect() to the same address can reconnect it; the drop is
            // reported as ACTION_GATT_DISCONNECTED.
            bluetoothGatt.disconnect();
        }
    }

    public void close() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    /**
     * Turns the characteristic's notifications on or off, on the phone and (through the Client
     * Characteristic Configuration descriptor) on the meter.
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (bluetoothGatt == null) {
            return;
        }
        // This only lets the phone pass changes on; under GATT the meter sends notifications once
        // the descriptor below is written.
        bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(BleUuids.descriptorUuid));
        if (descriptor != null) {
            descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            // The write is asynchronous, and the callback has no onDescriptorWrite, so no
            // broadcast tells whether the meter accepted it.
            bluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /**
     * Null without a client; the list is only filled after ACTION_GATT_SERVICES_DISCOVERED.
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        if (bluetoothGatt == null) {
            return null;
        }
        return bluetoothGatt.getServices();
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }
}
