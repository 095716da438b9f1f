/*
 * Builds a new IntentFilter on each call with the five BluetoothLeService actions: connect,
 * disconnect, service discovery, incoming data and successful write. A receiver registered with it
 * hears every one of these link events.
 */
package com.prirenia.basictools.example.urionclass;

import android.content.IntentFilter;

import com.prirenia.basictools.example.urionservice.BluetoothLeService;

/**
 * The broadcasts that BluetoothLeService sends about the blood pressure meter's GATT link.
 */
public class UrionActionFilter {

    public static IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothLeService.ACTION_GATT_CONNECTED);
        intentFilter.addAction(BluetoothLeService.ACTION_GATT_DISCONNECTED);
        intentFilter.addAction(BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED);
        intentFilter.addAction(BluetoothLeService.ACTION_DATA_AVAILABLE);
        intentFilter.addAction(BluetoothLeService.ACTION_GATT_WRITE_SUCCESS);
        return intentFilter;
    }
}
