/*
 * Builds a pick list of Bluetooth devices. Bonded devices are added first, then a discovery adds
 * each device it reports through the registered receiver. addDevice fills the device list and the
 * adapter's labels together, so a row position indexes the matching device. The receiver is
 * registered in onCreate and unregistered in onDestroy. Discovery is cancelled both when a row is
 * picked and when the screen closes.
 */
package com.ralbedor.fuyou.activity.home.fhr;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseToolBarActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 选择蓝牙设备：lists the paired devices and those that a discovery finds. Tapping one returns it
 * to the caller as RESULT_OK with the device under BluetoothDevice.EXTRA_DEVICE.
 */
public class BluetoothListActivity extends BaseToolBarActivity {

    @BindView(R.id.bluetooth_list_text_status)
    TextView mStatusText;
    @BindView(R.id.bluetooth_list_listview)
    ListView mListView;

    private BluetoothAdapter bluetoothAdapter;
    /**
     * Runs parallel to the adapter rows: entry i is the device behind row i. Entries are added
     * only through addDevice.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * Registered without a handler, so it runs on the main thread and can update the views
     * directly. Each ACTION_FOUND broadcast carries one device.
     */
    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                addDevice(device);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                // The count includes bonded devices, so the not-found text appears only when
                // nothing was bonded and nothing was found.
                mStatusText.setText(devices.size() == 0 ? "没有找到设备" : "请选择设备");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_list);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "选择设备");

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (bluetoothAdapter != null) {
                    bluetoothAdapter.cancelDiscovery();
                }
                Intent data = new Intent();
                // The position is a valid index into devices because addDevice appends to both
                // lists in step.
                data.putExtra(BluetoothDevice.EXTRA_DEVICE, devices.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered before the no-Bluetooth return below, so onDestroy can unregister it on every
        // path.
        registerReceiver(discoveryReceiver, filter);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null adapter means the device has no Bluetooth. The list stays empty and no discovery
        // starts.
        if (bluetoothAdapter == null) {
            mStatusText.setText("本机没有蓝牙");
            return;
        }
        Set<BluetoothDevice> bonded = bluetoothAdapter.getBondedDevices();
        if (bonded != null) {
            for (BluetoothDevice device : bonded) {
                addDevice(device);
            }
        }
        mStatusText.setText("正在搜索设备...");
        bluetoothAdapter.startDiscovery();
    }

    private void addDevice(BluetoothDevice device) {
        // contains relies on BluetoothDevice equality, which compares hardware addresses. A bonded
        // device that discovery reports again is therefore not listed twice.
        if (device == null || devices.contains(device)) {
            return;
        }
        devices.add(device);
        String name = device.getName();
        // A device with no name gets 未知设备 on the first line and its address on the second.
        adapter.add((TextUtils.isEmpty(name) ? "未知设备" : name) + "\n" + device.getAddress());
    }

    @Override
    protected void onDestroy() {
        // Discovery keeps running across the system until it is cancelled, so it is stopped before
        // the receiver is removed.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
        unregisterReceiver(discoveryReceiver);
        super.onDestroy();
    }
}
