package com.milink.air.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for the milink wristband SDK's Parser, which no registry serves: it writes the app's
 * requests to the band's write characteristic and decodes the band's notification frames into
 * {@link BleOptionCallBack} calls.
 * <p>
 * Frames of this stand-in are 20 or 12 bytes long (AirBLEService passes only frames of 20, 12 or 1
 * bytes on): byte 0 is the command, the last byte the checksum (sum of the bytes before it, low
 * 8 bits), unused bytes are zero; one-byte frames carry only the command. Numbers are big-endian.
 * Band to phone: 0x01 current sport data (step 4, distance 4, calorie 4, battery 1),
 * 0x02 history sport data (year 2, month 1, day 1, step 4, distance 4, calorie 4),
 * 0x03 detail sport data (year 2, month 1, day 1, hour 1, step 4), 0x04 sleep (sleep hour, sleep
 * minute, wake hour, wake minute), 0x05 sport data done, 0x06 setting written (tag),
 * 0x07 settings (light, press vibrate, message vibrate, step length), 0x08 time synchronised,
 * 0x09 control from the band (tag).
 * Phone to band: 0x11 sport data request, 0x12 settings request, 0x13 sleep request, 0x14 call,
 * 0x15 call ended, 0x16 message, 0x17 setting, 0x18 time sync; packets of at most 20 bytes, the
 * next one written when the band confirmed the write before ({@link #ContinueSend}).
 */
public class Parser {

    private static final int PACKET = 20;

    private final BluetoothGatt gatt;
    private final BluetoothGattCharacteristic writeCharacteristic;
    private final Context context;
    private final ArrayDeque<byte[]> pending = new ArrayDeque<>();
    private boolean writing;
    private BleOptionCallBack callBack;

    public Parser(BluetoothGatt gatt, BluetoothGattCharacteristic writeCharacteristic, Context context) {
        this.gatt = gatt;
        this.writeCharacteristic = writeCharacteristic;
        this.context = context;
        Calendar now = Calendar.getInstance();
        send(new byte[]{0x18, (byte) (now.get(Calendar.YEAR) % 100), (byte) (now.get(Calendar.MONTH) + 1),
                (byte) now.get(Calendar.DAY_OF_MONTH), (byte) now.get(Calendar.HOUR_OF_DAY),
                (byte) now.get(Calendar.MINUTE), (byte) now.get(Calendar.SECOND)});
    }

    public void setBleOptionCallBack(BleOptionCallBack callBack) {
        this.callBack = callBack;
    }

    /** Decodes one notification frame of the band. */
    public void getArray(BluetoothGattCharacteristic characteristic) {
        byte[] f = characteristic.getValue();
        if (f == null || f.length == 0 || callBack == null) {
            return;
        }
        if (f.length == 1) {
            if (f[0] == 0x05) {
                callBack.receiveSpDataDoneCall();
            } else if (f[0] == 0x08) {
                callBack.receiveTimeSyncCall();
            }
            return;
        }
        int sum = 0;
        for (int i = 0; i < f.length - 1; i++) {
            sum += f[i];
        }
        if ((byte) sum != f[f.length - 1]) {
            callBack.onCrcError(f[0]);
            return;
        }
        switch (f[0]) {
            case 0x01:
                callBack.receiveCurSpDataCall(num(f, 1, 4), num(f, 5, 4), num(f, 9, 4), num(f, 13, 1));
                break;
            case 0x02:
                callBack.receiveHisSpDataCall(date(f, 1), num(f, 5, 4), num(f, 9, 4), num(f, 13, 4));
                break;
            case 0x03:
                callBack.receiveDetailSpDataCall(new DetailSpData[]{
                        new DetailSpData(date(f, 1), (int) num(f, 5, 1), num(f, 6, 4))}, 1);
                break;
            case 0x04:
                SleepData sleep = new SleepData();
                sleep.sleepHour = f[1];
                sleep.sleepMin = f[2];
                sleep.wakeHour = f[3];
                sleep.wakeMin = f[4];
                callBack.receiveSleepDataCall(sleep);
                break;
            case 0x06:
                callBack.receiveSetDeviceConfig(tag(f[1]));
                break;
            case 0x07:
                ConfigInfo info = new ConfigInfo();
                info.displayLight = f[1] != 0;
                info.pressVibrate = f[2] != 0;
                info.msgVibrate = f[3] != 0;
                info.stepLength = (int) num(f, 4, 1);
                callBack.receiveDeviceConfigCall(info);
                break;
            case 0x09:
                callBack.receiveDeviceCtrl(tag(f[1]));
                break;
            default:
                break;
        }
    }

    /** The band confirmed the last write: the next packet goes out. */
    public void ContinueSend(BluetoothGattCharacteristic characteristic) {
        writing = false;
        writeNext();
    }

    public void getSpData(boolean history, int arg1, int arg2, int arg3) {
        send(new byte[]{0x11, (byte) (history ? 1 : 0), (byte) arg1, (byte) arg2, (byte) arg3});
    }

    public void getDeviceConfig() {
        send(new byte[]{0x12});
    }

    public void getSleepData() {
        send(new byte[]{0x13});
    }

    public void sendPhoneCall(String phone, String text) {
        send(withText((byte) 0x14, phone + "\n" + text));
    }

    public void sendCallEnd() {
        send(new byte[]{0x15});
    }

    public void sendPhoneMessage(String phone, String content) {
        send(withText((byte) 0x16, phone + "\n" + content));
    }

    public void setDeviceConfig(ConfigTag tag, boolean value) {
        send(new byte[]{0x17, (byte) tag.ordinal(), (byte) (value ? 1 : 0)});
    }

    public void setDeviceConfig(ConfigTag tag, int value) {
        send(new byte[]{0x17, (byte) tag.ordinal(), (byte) value});
    }

    public void setDeviceConfig(ConfigTag tag, ClockType[] clocks) {
        byte[] frame = new byte[2 + clocks.length * 4];
        frame[0] = 0x17;
        frame[1] = (byte) tag.ordinal();
        for (int i = 0; i < clocks.length; i++) {
            int days = 0;
            String[] parts = clocks[i].workDays.split("-");
            for (int d = 0; d < parts.length; d++) {
                if ("1".equals(parts[d])) {
                    days |= 1 << d;
                }
            }
            frame[2 + i * 4] = (byte) days;
            frame[3 + i * 4] = (byte) clocks[i].hour;
            frame[4 + i * 4] = (byte) clocks[i].min;
            frame[5 + i * 4] = (byte) (clocks[i].isOpen ? 1 : 0);
        }
        send(frame);
    }

    private static byte[] withText(byte command, String text) {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[body.length + 1];
        frame[0] = command;
        System.arraycopy(body, 0, frame, 1, body.length);
        return frame;
    }

    /** Adds the checksum and queues the frame in packets of at most 20 bytes. */
    private synchronized void send(byte[] body) {
        byte[] frame = new byte[body.length + 1];
        int sum = 0;
        for (int i = 0; i < body.length; i++) {
            frame[i] = body[i];
            sum += body[i];
        }
        frame[body.length] = (byte) sum;
        for (int start = 0; start < frame.length; start += PACKET) {
            int len = Math.min(PACKET, frame.length - start);
            byte[] packet = new byte[len];
            System.arraycopy(frame, start, packet, 0, len);
            pending.add(packet);
        }
        writeNext();
    }

    private synchronized void writeNext() {
        if (writing || pending.isEmpty() || gatt == null || writeCharacteristic == null) {
            return;
        }
        writeCharacteristic.setValue(pending.poll());
        writing = gatt.writeCharacteristic(writeCharacteristic);
    }

    private static long num(byte[] f, int from, int len) {
        long v = 0;
        for (int i = from; i < from + len && i < f.length; i++) {
            v = (v << 8) | (f[i] & 0xFF);
        }
        return v;
    }

    private static String date(byte[] f, int from) {
        return String.format(Locale.US, "%04d-%02d-%02d", num(f, from, 2), num(f, from + 2, 1), num(f, from + 3, 1));
    }

    private static ConfigTag tag(byte ordinal) {
        ConfigTag[] tags = ConfigTag.values();
        return ordinal >= 0 && ordinal < tags.length ? tags[ordinal] : null;
    }
}
