package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.laidOut;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.prirenia.basictools.example.urionservice.BluetoothFhrService;
import com.ralbedor.fuyou.activity.home.HealthCareActivity;
import com.ralbedor.fuyou.activity.home.ToolsActivity;
import com.ralbedor.fuyou.activity.home.fhr.HealthFhrCareActivity;
import com.taltavel.lmtpdecorder.protocol.FrameBuffer;
import com.taltavel.lmtpdecorder.protocol.Packet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Comparator;

/** The fetal heart doppler's frames to the screen, the recording, the upload and the list. */
@RunWith(RobolectricTestRunner.class)
public class FetalHeartTest {

    /** A long frame as the doppler sends it: the rate, a status byte, 100 bytes of heart sound. */
    private static byte[] longFrame(int fhr) {
        byte[] frame = new byte[107];
        frame[0] = 0x55;
        frame[1] = (byte) 0xAA;
        frame[2] = 9;
        frame[3] = (byte) fhr;
        frame[6] = 0x20 | (5 << 2) | 3;
        Arrays.fill(frame, 7, 107, (byte) 0x90);
        return frame;
    }

    private static byte[] frames(int... rates) {
        byte[] all = new byte[rates.length * 107];
        for (int i = 0; i < rates.length; i++) {
            System.arraycopy(longFrame(rates[i]), 0, all, i * 107, 107);
        }
        return all;
    }

    private static RecyclerView list(Activity activity, int id, int count) throws Exception {
        waitFor(() -> {
            RecyclerView list = laidOut(activity).findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= count;
        });
        return activity.findViewById(id);
    }

    private TestSupport.TestUser user;

    /** A bound pregnant user's main screen → all tools → health care → the fetal heart screen. */
    private HealthFhrCareActivity fhrScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        JsonObject profile = new JsonObject();
        profile.addProperty("binding", "1");
        profile.addProperty("cityName", "无锡市");
        profile.addProperty("pregnantStage", 2);
        profile.addProperty("confinementDate", LocalDate.now().plusDays(140).toString());
        user = TestSupport.loginNewUser(profile);
        MainActivity main = TestSupport.mainScreen();
        click(row(list(main, R.id.home_list_header_recyclerview_type, 4), 3));
        Activity tools = next(main, ToolsActivity.class);
        click(row(list(tools, R.id.tools_recyclerview, 8), 7));
        Activity care = next(tools, HealthCareActivity.class);
        click(care, R.id.viewfhr);
        return next(care, HealthFhrCareActivity.class);
    }

    @Test
    public void dopplerRateShownRecordedUploadedAndListed() throws Exception {
        HealthFhrCareActivity fhr = fhrScreen();
        // the doppler: Bluetooth on, the service bound as Android binds it, the device found by the scan
        ShadowBluetoothAdapter adapter = shadowOf(BluetoothAdapter.getDefaultAdapter());
        adapter.setEnabled(true);
        BluetoothFhrService service = Robolectric.buildService(BluetoothFhrService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(fhr, BluetoothFhrService.class), service.onBind(null));
        click(fhr, R.id.check_care_messure_image_pair);
        BluetoothDevice doppler = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(doppler).setName("LCFD88-0001");
        adapter.getSingleLeScanCallback().onLeScan(doppler, -40, new byte[0]);
        // connected: the pair button gives way to the start button
        waitFor(() -> fhr.findViewById(R.id.check_care_messure_image_xueya).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fhr.findViewById(R.id.check_care_messure_image_pair).getVisibility());

        // the socket's bytes: two frames decode (the buffer keeps the last until more come)
        click(fhr, R.id.check_care_messure_image_xueya);
        BluetoothSocket socket = ReflectionHelpers.getField(service, "socket");
        OutputStream device = shadowOf(socket).getInputStreamFeeder();
        device.write(frames(140, 142, 143));
        device.flush();
        waitFor(() -> "142".equals(text(fhr, R.id.tv_fhr)));

        // record three frames: the 8-bit WAV, the 16-bit WAV beside the MP3 (its encoder a stand-in)
        click(fhr, R.id.recordBt);
        device.write(frames(150, 151, 152));
        device.flush();
        waitFor(() -> "151".equals(text(fhr, R.id.tv_fhr)));
        click(fhr, R.id.recordBt);
        assertEquals(fhr.getString(R.string.record_finished), ShadowToast.getTextOfLatestToast());
        File[] files = new File(Environment.getExternalStorageDirectory(), "taltavel/data").listFiles();
        // the 8-bit file first (by name alone it sorts after the 16-bit one started in the same millisecond)
        Arrays.sort(files, Comparator.comparing((File file) -> file.getName().endsWith("-16.wav")));
        assertEquals(2, files.length);
        assertEquals(44 + 3 * 100, files[0].length());
        assertEquals(44 + 3 * 200, files[1].length());

        // end the measurement: the shown rate is uploaded, stored for the user and listed
        click(fhr, R.id.btn_test);
        RecyclerView records = list(fhr, R.id.health_check_care_list_recycler, 1);
        assertEquals("151", text(row(records, 0), R.id.health_check_machine_item_1_text_value));

        // the link breaks after the measurement ended: the pair button is back, nothing more is uploaded
        device.close();
        waitFor(() -> fhr.findViewById(R.id.check_care_messure_image_pair).getVisibility() == View.VISIBLE);
        waitFor(() -> App.httpClient.dispatcher().runningCallsCount() == 0);
        assertEquals(1, TestSupport.stored(user, "care/fetalHeart").getAsJsonArray().size());
    }

    /** The decoder: a short frame carries the rate without sound; a wrong checksum or type drops the frame. */
    @Test
    public void damagedFramesAreDropped() {
        byte[] good = {0x55, (byte) 0xAA, 3, (byte) 138, 0, 0, 0x20, 0, 0, (byte) (138 + 0x20)};
        byte[] badSum = good.clone();
        badSum[9]++;
        byte[] badType = good.clone();
        badType[2] = 5;
        FrameBuffer buffer = new FrameBuffer();
        for (byte[] bytes : new byte[][]{good, badSum, badType, frames(0, 0)}) {
            buffer.appendBytes(bytes, 0, bytes.length);
        }
        Packet packet = Packet.decode(buffer.nextFrame());
        assertEquals(138, packet.fhr1);
        assertEquals(1, packet.isHaveFhr1);
        assertNull(packet.audio);
        assertNull(Packet.decode(buffer.nextFrame()));
        // the unknown type and then each of its other seven bytes yield no packet; the long frame
        // after them decodes with its sound
        for (int i = 0; i < 8; i++) {
            assertNull(Packet.decode(buffer.nextFrame()));
        }
        assertNotNull(Packet.decode(buffer.nextFrame()).audio);
    }
}
