package com.milink.air.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

/**
 * Stand-in for the milink wristband SDK's AirDfuAndroid (firmware upgrade over the band's DFU
 * service): reads the firmware file, asks the band to start (control write 0x01 with the size),
 * then writes the file to the data characteristic in 20-byte packets, one after each confirmed
 * write, and reports progress to {@link DfuProgress}; a control write of 0x02 ends the upgrade.
 */
public class AirDfuAndroid {

    private static final int PACKET = 20;

    private final Context context;
    private final DfuProgress progress;
    private final UUID serviceUuid;
    private final UUID controlUuid;
    private final UUID dataUuid;
    private final Parser parser;
    private byte[] firmware;
    private int offset = -1;
    private boolean finished;

    public AirDfuAndroid(Context context, DfuProgress progress, String serviceUuid, String controlUuid,
                         String dataUuid, Parser parser) {
        this.context = context;
        this.progress = progress;
        this.serviceUuid = UUID.fromString(serviceUuid);
        this.controlUuid = UUID.fromString(controlUuid);
        this.dataUuid = UUID.fromString(dataUuid);
        this.parser = parser;
    }

    public void initDfu(String file, BluetoothGatt gatt, boolean reconnect) throws IOException {
        File f = new File(file);
        firmware = new byte[(int) f.length()];
        try (FileInputStream in = new FileInputStream(f)) {
            int read = 0;
            while (read < firmware.length) {
                int n = in.read(firmware, read, firmware.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        BluetoothGattCharacteristic control = characteristic(gatt, controlUuid);
        if (control == null) {
            progress.onGetMessage(1, "DFU service not found", 0);
            return;
        }
        int size = firmware.length;
        control.setValue(new byte[]{0x01, (byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size});
        gatt.writeCharacteristic(control);
        progress.onGetMessage(0, "DFU started", 0);
    }

    /** The band is ready for the firmware: the first packet goes out. */
    public void startDfuPacket(BluetoothGatt gatt) {
        if (firmware != null && offset < 0) {
            offset = 0;
            writePacket(gatt);
        }
    }

    /** A write on the DFU characteristics completed: the next packet, or the end. */
    public void dfuCharacteristicCtrl(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (firmware == null || offset < 0 || finished || !dataUuid.equals(characteristic.getUuid())) {
            return;
        }
        writePacket(gatt);
    }

    /** A notification of the DFU data characteristic: a non-zero first byte is the band's error. */
    public void dfuCharacteristicData(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        if (value != null && value.length > 0 && value[0] != 0) {
            finished = true;
            progress.onGetMessage(value[0], "DFU refused by the device", percent());
        }
    }

    private void writePacket(BluetoothGatt gatt) {
        if (offset >= firmware.length) {
            finished = true;
            BluetoothGattCharacteristic control = characteristic(gatt, controlUuid);
            if (control != null) {
                control.setValue(new byte[]{0x02});
                gatt.writeCharacteristic(control);
            }
            progress.onGetMessage(0, "DFU finished", 100);
            return;
        }
        BluetoothGattCharacteristic data = characteristic(gatt, dataUuid);
        if (data == null) {
            return;
        }
        int end = Math.min(offset + PACKET, firmware.length);
        data.setValue(Arrays.copyOfRange(firmware, offset, end));
        offset = end;
        gatt.writeCharacteristic(data);
        progress.onGetMessage(0, "DFU sending", percent());
    }

    private int percent() {
        return firmware == null || firmware.length == 0 ? 0 : Math.max(0, offset) * 100 / firmware.length;
    }

    private BluetoothGattCharacteristic characteristic(BluetoothGatt gatt, UUID uuid) {
        BluetoothGattService service = gatt == null ? null : gatt.getService(serviceUuid);
        return service == null ? null : service.getCharacteristic(uuid);
    }
}
