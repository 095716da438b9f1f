/*
 * Drives the health care screens under Robolectric with shadowed Bluetooth. healthCheck logs in a
 * new bound user, grants the Bluetooth and location permissions and opens the health check screen
 * through a pushed link; each test then opens a device screen from its empty state. For the blood
 * pressure meter, pairMeter binds BluetoothLeService, feeds it a scan result and a connected GATT
 * carrying the expected service, meterSends injects notification frames, and startMeasuring
 * confirms the two dialogs. The wristband test does the same steps by hand for AirBLEService.
 * Results are checked on screen and in what the server stored for the user, read through
 * TestSupport.stored.
 */
package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.prirenia.basictools.example.urionservice.BluetoothLeService;
import com.ralbedor.fuyou.activity.home.HealthCareActivity;
import com.ralbedor.fuyou.activity.home.HealthCheckActivity;
import com.ralbedor.fuyou.activity.home.HealthCheckCareActivity;
import com.ralbedor.fuyou.fragment.HomeFragment;
import com.ralbedor.fuyou.view.home.AirBLEService;
import com.ralbedor.fuyou.view.home.CareTrendView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.UUID;

/** Health care, the blood pressure meter, the scale and the wristband; the list and the trend. */
@RunWith(RobolectricTestRunner.class)
public class HealthCareTest {

    /**
     * Address given to both the meter and the wristband in these tests; each test sets the
     * device's name before handing it to the scan callbacks.
     */
    private static final String METER = "00:11:22:33:44:55";

    /**
     * 健康评测 (HealthCheckActivity) of a bound pregnant user, opened as a pushed link opens it, once it
     * shows that she has no readings yet (health care, "健康关爱", then shows none of its meters).
     */
    static Activity healthCheck(TestSupport.TestUser[] user) throws Exception {
        // Profile of the new user: stage 2 with binding 1, plus a city name.
        JsonObject profile = new JsonObject();
        profile.addProperty("pregnantStage", 2);
        profile.addProperty("cityName", "无锡市");
        profile.addProperty("binding", 1);
        // The caller passes a one-element array so it gets the logged-in user back alongside the
        // returned activity, and can later check what the server stored for her.
        user[0] = TestSupport.loginNewUser(profile);
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the screens' Bluetooth code finds the scan, connect and location
        // permissions already granted.
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_SCAN");
        // Resets HomeFragment's static instance field to null, since static fields outlive each
        // test's activities in the same process.
        ReflectionHelpers.setStaticField(HomeFragment.class, "instance", null);
        // the meter's link flag is kept for the app's life; an earlier test's meter is gone
        HealthCareActivity.bluetoothConnected = false;
        // today's popup ad was seen (it would cover this job's dialogs)
        com.prirenia.basictools.utils.SpUtils.saveAdvShowDate(RuntimeEnvironment.getApplication());
        Activity check = TestSupport.pushed("leyunUser://ToHealthCheck", HealthCheckActivity.class);
        // The empty-state layout being shown means the screen has finished loading the user's
        // (absent) readings; callers click its device entries next.
        waitFor(() -> check.findViewById(R.id.health_check_care_layout_no_data).isShown());
        return check;
    }

    /** The page of the device screen of the type. */
    private static View page(Activity screen, Class<? extends View> type) {
        // Checks only the children attached to the pager at the time of the call; with no match it
        // fails, with the type's simple name as message.
        ViewGroup pager = screen.findViewById(R.id.health_check_care_viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (type.isInstance(pager.getChildAt(i))) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The user's first reading of the kind, once the server stored it. */
    private static JsonObject reading(TestSupport.TestUser user, String key) throws Exception {
        // stored(...) is queried again on each poll, so a null or empty array keeps waitFor
        // polling until the upload arrives; element 0 is then returned.
        waitFor(() -> TestSupport.stored(user, key) != null && TestSupport.stored(user, key).getAsJsonArray().size() > 0);
        return TestSupport.stored(user, key).getAsJsonArray().get(0).getAsJsonObject();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so work posted from the Bluetooth callbacks
        // has reached the screen before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The meter's GATT link, made by BluetoothLeService once the scan found "LYBP2" and the meter answered. */
    private static BluetoothGatt pairMeter(HealthCheckCareActivity bp) throws Exception {
        // Android binds the app's own service
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        Application app = RuntimeEnvironment.getApplication();
        // Registers this service's binder, so a bindService call for BluetoothLeService connects
        // to this instance and the test can read its GATT afterwards.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class),
                service.onBind(null));
        // The pair click is what starts the LE scan whose registered callbacks are fed below.
        click(bp, R.id.check_care_messure_image_pair);
        BluetoothDevice meter = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(METER);
        shadowOf(meter).setName("LYBP2");
        // Each registered LeScanCallback receives the renamed device, with RSSI -60 and an empty
        // scan record.
        for (BluetoothAdapter.LeScanCallback scan : shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()) {
            scan.onLeScan(meter, -60, new byte[0]);
        }
        idle();
        // assertNotNull fails here if handling the scan result did not lead the service to open a
        // GATT connection.
        BluetoothGatt gatt = service.getBluetoothGatt();
        assertNotNull(gatt);
        // A primary service with two characteristics, each with notify and write properties;
        // meterSends takes characteristic 0 as the notify one, so the order of the UUID array
        // matters.
        BluetoothGattService urion = new BluetoothGattService(UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (String uuid : new String[]{"0000FFF1-0000-1000-8000-00805F9B34FB", "0000FFF2-0000-1000-8000-00805F9B34FB"}) {
            urion.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(uuid),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        }
        // The service is added before the connection callback fires, so it is already in place for
        // whatever that callback triggers.
        shadowOf(gatt).addDiscoverableService(urion);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle();
        return gatt;
    }

    /** The meter sends a frame on its notify characteristic. */
    private static void meterSends(BluetoothGatt gatt, int... frame) {
        // Ints are narrowed to bytes, so frames can be written with unsigned literals; values
        // above 127 wrap to negative bytes, e.g. 0xFD becomes -3.
        byte[] bytes = new byte[frame.length];
        for (int i = 0; i < frame.length; i++) {
            bytes[i] = (byte) frame[i];
        }
        // Relies on pairMeter's layout: service 0, characteristic 0 is the notify characteristic.
        BluetoothGattCharacteristic notify = gatt.getServices().get(0).getCharacteristics().get(0);
        notify.setValue(bytes);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        // Idles so the handlers posted from the callback have updated the screen before the caller
        // asserts.
        idle();
    }

    /** Confirms the preparation dialog, then the remind dialog (yes: upload the reading). */
    private static void startMeasuring(HealthCheckCareActivity bp) {
        // Each later click takes ShadowDialog.getLatestDialog(), so the preparation dialog must be
        // showing before its button is clicked, and the remind dialog after it.
        click(bp, R.id.check_care_messure_image_xueya);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.home_health_care_prepare_button_yes));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.home_health_care_remind_button_yes));
    }

    @Test
    public void bloodPressureFromTheMeterIsShownStoredListedAndInTheTrend() throws Exception {
        TestSupport.TestUser[] user = new TestSupport.TestUser[1];
        Activity check = healthCheck(user);
        // Tapping the blood pressure entry of the empty state opens the device screen, which is
        // then identified by its toolbar title.
        click(check, R.id.health_check_care_layout_no_data_xyy);
        HealthCheckCareActivity bp = next(check, HealthCheckCareActivity.class);
        assertEquals("血压", text(bp, R.id.toolbar_title));
        BluetoothGatt gatt = pairMeter(bp);
        assertEquals("血压设备已连接", ShadowToast.getTextOfLatestToast());
        // The measure button is visible once the meter is connected; startMeasuring clicks it.
        assertEquals(View.VISIBLE, bp.findViewById(R.id.check_care_messure_image_xueya).getVisibility());

        startMeasuring(bp);
        // the start command went to the meter
        assertArrayEquals(new byte[]{(byte) 0xFD, (byte) 0xFD, (byte) 0xFA, 0x05, 0x0D, 0x0A},
                shadowOf(gatt).getLatestWrittenBytes());
        // the cuff pressure while measuring, then the result: 118/76 mmHg, pulse 82
        meterSends(gatt, 0xFD, 0xFD, 0xFB, 0x00, 0x64, 0x0D, 0x0A);
        meterSends(gatt, 0xFD, 0xFD, 0xFC, 118, 76, 82, 0x0D, 0x0A);
        // The result frame's three values show in the three result rows, in the order they were
        // sent.
        assertEquals("118", text(bp, R.id.check_care_messure_mute_above_text_value));
        assertEquals("76", text(bp, R.id.check_care_messure_mute_middle_text_value));
        assertEquals("82", text(bp, R.id.check_care_messure_mute_bottom_text_value));
        JsonObject stored = reading(user[0], "care/pressure");
        // The server keys dHigh, dLow and dAvgRate are joined, so one assertion checks all three
        // stored values.
        assertEquals("118/76/82", stored.get("dHigh").getAsString() + "/" + stored.get("dLow").getAsString()
                + "/" + stored.get("dAvgRate").getAsString());

        // the upload's answer reloads the list and the trend page from the server
        RecyclerView list = bp.findViewById(R.id.health_check_care_list_recycler);
        // Polls because the reload answer arrives asynchronously; one item stands for the single
        // stored reading.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("118", text(row(list, 0), R.id.health_check_machine_item_1_text_value));
        View trend = page(bp, CareTrendView.class);
        // The trend page is looked up among the pager's children and must show the low value 76 in
        // its second item.
        waitFor(() -> "76".equals(text(trend, R.id.health_check_machine_item_2_text_value)));
    }

    @Test
    public void wristbandStepsAreShownAndStoredWithTheirDistanceAndCalories() throws Exception {
        TestSupport.TestUser[] user = new TestSupport.TestUser[1];
        Activity check = healthCheck(user);
        click(check, R.id.health_check_care_layout_no_data_watch);
        HealthCheckCareActivity band = next(check, HealthCheckCareActivity.class);
        assertEquals("手环", text(band, R.id.toolbar_title));
        // Android binds the app's wristband service with the address of the band the scan found
        AirBLEService service = Robolectric.setupService(AirBLEService.class);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AirBLEService.class),
                service.onBind(new Intent().putExtra("address", METER)));
        click(band, R.id.check_care_messure_image_pair);
        BluetoothDevice air = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(METER);
        shadowOf(air).setName("AirIII");
        for (BluetoothAdapter.LeScanCallback scan : shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()) {
            scan.onLeScan(air, -60, new byte[0]);
        }
        idle();
        // Reads the service's gatt field directly after the scan result has been handled.
        BluetoothGatt gatt = service.gatt;
        // The main service gets a notify characteristic with a descriptor and a write
        // characteristic; a second service carries two characteristics under the service's DFU
        // UUIDs.
        BluetoothGattService main = new BluetoothGattService(UUID.fromString(
                "0000fff0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(AirBLEService.NOTIFY_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        BluetoothGattDescriptor config = new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0);
        notify.addDescriptor(config);
        main.addCharacteristic(notify);
        // no write property: the shadow then answers no write at once (the band confirms later, on its own)
        main.addCharacteristic(new BluetoothGattCharacteristic(AirBLEService.WRITE_CHARACTERISTIC_UUID, 0, 0));
        BluetoothGattService dfu = new BluetoothGattService(UUID.fromString(AirBLEService.DFU_SERVICE_UUID_STR),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        dfu.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(AirBLEService.DFU_DATA_UUID_STR), 0, 0));
        dfu.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(AirBLEService.DFU_CONTROL_UUID_STR), 0, 0));
        // Both services are added before the connection callback fires.
        shadowOf(gatt).addDiscoverableService(main);
        shadowOf(gatt).addDiscoverableService(dfu);
        // The callback is kept, so the same instance later receives the sport data notification.
        BluetoothGattCallback callback = shadowOf(gatt).getGattCallback();
        callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // the band took the notification setting (the shadow answers at once): the parser is made, "mil.bt" said
        idle();
        // The step button becomes visible only after the connection and notification setup above
        // has gone through.
        assertEquals(View.VISIBLE, band.findViewById(R.id.check_care_messure_image_foot).getVisibility());

        // today's sport data: 6543 steps, 4 km, 210 kcal, battery 80 (the stand-in's frame, summed in its last byte)
        byte[] frame = {0x01, 0, 0, 0x19, (byte) 0x8F, 0, 0, 0, 4, 0, 0, 0, (byte) 210, 80, 0, 0, 0, 0, 0, 0};
        // Sums every byte except the last into the last, which starts at 0; byte addition wraps,
        // so the result is the low 8 bits of the sum, e.g. a total of 300 leaves 44.
        for (int i = 0; i < frame.length - 1; i++) {
            frame[frame.length - 1] += frame[i];
        }
        notify.setValue(frame);
        callback.onCharacteristicChanged(gatt, notify);
        // waitFor rather than a single idle, because the step values reach the screen
        // asynchronously.
        waitFor(() -> "6543".equals(text(band, R.id.check_care_messure_mute_above_text_value)));
        assertEquals("4", text(band, R.id.check_care_messure_mute_middle_text_value));
        assertEquals("210", text(band, R.id.check_care_messure_mute_bottom_text_value));
        JsonObject stored = reading(user[0], "care/step");
        // stepNum, distance and calorie are joined so one assertion checks all three stored
        // values.
        assertEquals("6543/4/210", stored.get("stepNum").getAsString() + "/" + stored.get("distance").getAsString()
                + "/" + stored.get("calorie").getAsString());
    }

    @Test
    public void theMetersErrorAndMalformedFramesShowNoReading() throws Exception {
        TestSupport.TestUser[] user = new TestSupport.TestUser[1];
        Activity check = healthCheck(user);
        click(check, R.id.health_check_care_layout_no_data_xyy);
        HealthCheckCareActivity bp = next(check, HealthCheckCareActivity.class);
        BluetoothGatt gatt = pairMeter(bp);
        startMeasuring(bp);
        // an error frame (code 0x0E) and a cut-off frame: the screen keeps measuring, nothing goes up
        meterSends(gatt, 0xFD, 0xFD, 0xFD, 0x0E, 0x0D, 0x0A);
        // A three-byte frame with neither values nor end bytes.
        meterSends(gatt, 0xFD, 0xFD, 0xFC);
        // The measuring view stays and the result layout stays gone, so neither frame was taken as
        // a result.
        assertEquals(View.VISIBLE, bp.findViewById(R.id.health_measuring).getVisibility());
        assertEquals(View.GONE, bp.findViewById(R.id.check_care_messure_layout_mute).getVisibility());
        // Counts zero both when the server has no entry for the key and when its array is empty.
        assertEquals(0, TestSupport.stored(user[0], "care/pressure") == null ? 0
                : TestSupport.stored(user[0], "care/pressure").getAsJsonArray().size());
    }
}
