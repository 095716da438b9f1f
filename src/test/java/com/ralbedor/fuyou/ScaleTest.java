package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.ralbedor.fuyou.activity.home.HealthCheckActivity;
import com.ralbedor.fuyou.activity.home.HealthCheckCareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/** The body scale over classic Bluetooth, and the health check screen a pushed link opens. */
@RunWith(RobolectricTestRunner.class)
public class ScaleTest {

    /**
     * The scale's serial-port socket (the one the shadow device hands out). Its stream fails once the socket
     * is closed, as an Android socket's does: that is what ends BluetoothConnection's read loop.
     */
    private static BluetoothSocket scaleSocket(BluetoothDevice scale, Thread[] reader) throws Exception {
        BluetoothSocket socket = scale.createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // The shadow's stream is wrapped, not replaced: bytes still come from the feeder below.
        InputStream pipe = ReflectionHelpers.getField(shadowOf(socket), "inputStream");
        ReflectionHelpers.setField(shadowOf(socket), "inputStream", new FilterInputStream(pipe) {
            @Override
            public int available() throws IOException {
                // The thread that polls the stream is recorded so the test can join it later. It
                // stays null until the read loop first calls available().
                reader[0] = Thread.currentThread();
                if (!socket.isConnected()) {
                    throw new IOException("socket closed");
                }
                return super.available();
            }
        });
        return socket;
    }

    @Test
    public void weightFromTheScaleIsShownStoredListedAndOnTheHealthCheckScreen() throws Exception {
        TestSupport.TestUser[] user = new TestSupport.TestUser[1];
        Activity first = HealthCareTest.healthCheck(user);
        click(first, R.id.health_check_care_layout_no_data_tizhi);
        HealthCheckCareActivity weight = next(first, HealthCheckCareActivity.class);
        assertEquals("体重", text(weight, R.id.toolbar_title));

        // the pair button scans; the scan finds the scale, the code opens its socket and starts reading
        BluetoothDevice scale = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        shadowOf(scale).setName("Electronic Scale");
        Thread[] reader = new Thread[1];
        // The socket is set up before the pair click, so the wrapped stream is already in place
        // when the code opens it.
        BluetoothSocket socket = scaleSocket(scale, reader);
        click(weight, R.id.check_care_messure_image_pair);
        // The scan callback exists only after the pair click, so it is fetched here, after that
        // click.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(scale, -50, new byte[0]);
        waitFor(() -> ShadowToast.showedToast("体脂仪设备已连接"));

        // start: the weighing command goes to the scale
        click(weight, R.id.check_care_messure_image_weight);
        byte[] sent = new byte[8];
        // The command is exactly 8 bytes; a shorter or longer write fails here.
        assertEquals(8, shadowOf(socket).getOutputStreamSink().read(sent));
        assertArrayEquals(new byte[]{(byte) 0xFE, 0x03, 0x01, 0x00, (byte) 0xAA, 0x19, 0x01, (byte) 0xB0}, sent);
        // the scale's weight frames (0xCF, tenths of a kilogram in bytes 4 and 5): a reading under 25.6 kg
        // (no high byte) shows, but is not the one uploaded; 0x0271 is
        OutputStream fromScale = shadowOf(socket).getInputStreamFeeder();
        // Bytes 4 and 5 are 0x00 and 0x50: 80 tenths, shown as 8.0.
        fromScale.write(new byte[]{(byte) 0xCF, 0, 0, 0, 0, 0x50, 0, 0});
        fromScale.flush();
        waitFor(() -> "8.0".equals(text(weight, R.id.check_care_messure_single_text_value)));
        // Bytes 4 and 5 are 0x02 and 0x71: 0x0271 is 625 tenths, which is 62.5 kg.
        fromScale.write(new byte[]{(byte) 0xCF, 0, 0, 0, 0x02, 0x71, 0, 0});
        fromScale.flush();
        waitFor(() -> "62.5".equals(text(weight, R.id.check_care_messure_single_text_value)));
        // This polls until the upload lands, because stored() is null before the first record.
        waitFor(() -> TestSupport.stored(user[0], "care/weight") != null
                && TestSupport.stored(user[0], "care/weight").getAsJsonArray().size() > 0);
        JsonArray stored = TestSupport.stored(user[0], "care/weight").getAsJsonArray();
        // A single record proves the 8.0 reading was not uploaded.
        assertEquals("1 62.5", stored.size() + " " + stored.get(0).getAsJsonObject().get("weight").getAsString());
        RecyclerView list = weight.findViewById(R.id.health_check_care_list_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertNotNull(TestSupport.shown(list, "62.5"));

        // the scale goes: the socket closes and the read thread ends
        socket.close();
        // The join is bounded, so a read loop that does not end fails the assertion below instead
        // of hanging the run.
        reader[0].join(5000);
        assertFalse(reader[0].isAlive());

        // a pushed link to the health check opens it from the main screen; it shows the latest weight
        Activity check = TestSupport.pushed("leyunUser://ToHealthCheck", HealthCheckActivity.class);
        // Only 62.5 was stored, so this is the latest weight the screen can show.
        waitFor(() -> "62.5".equals(text(check, R.id.health_check_machine_item_1_text_value11)));
    }
}
