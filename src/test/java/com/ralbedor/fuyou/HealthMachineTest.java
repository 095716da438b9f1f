/*
 * Tests the health check machine screens against the test server. bound() logs in a new bound
 * user, and visits() has the server record two machine visits for her by calling the server object
 * through reflection. The tests then open the machine screen from the main screen's tool list or
 * build the screens directly, and check the values, times and list sizes the screens load, plus
 * the scan login that stores a token for the user. The user field links bound(), reading() and the
 * stored checks, so bound() has to run first in each test.
 */
package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.pickDate;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralbedor.fuyou.activity.home.HealthCheckMachineActivity;
import com.ralbedor.fuyou.activity.home.HealthCheckMachineDetailActivity;
import com.ralbedor.fuyou.activity.home.HealthCheckTrendActivity;
import com.ralbedor.fuyou.activity.home.HealthMachineActivity;
import com.ralbedor.fuyou.controller.HealthBookNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** The health check machine's latest readings, a measure's detail, trend and history, the scan login. */
@RunWith(RobolectricTestRunner.class)
public class HealthMachineTest {

    /**
     * Today's ISO date (yyyy-MM-dd), fixed when the class loads; the visit dates and the date
     * range text are compared against it.
     */
    private static final String TODAY = LocalDate.now().toString();

    /**
     * Set by bound(); reading() addresses the server by its phone.
     */
    private TestSupport.TestUser user;

    /** A pregnant user bound to her hospital. */
    private void bound() throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("binding", 1);
        profile.addProperty("cityName", "无锡市");
        profile.addProperty("pregnantStage", 2);
        // Due date 140 days from today.
        profile.addProperty("confinementDate", LocalDate.now().plusDays(140).toString());
        user = TestSupport.loginNewUser(profile);
    }

    /** Her visits at the machine: today and three days before. */
    private void visits() throws Exception {
        // The older visit has the higher blood pressure, 126, so the high-low text is 126-118;
        // only today's visit carries oxygen, height and temperature.
        reading("{dDatetime:'" + LocalDate.now().minusDays(3) + " 09:10:00', dHigh:126, dLow:80, dAvgRate:75, dWet:59.8}");
        reading("{dDatetime:'" + TODAY + " 08:30:00', dHigh:118, dLow:76, dAvgRate:72, dSpo2:98, dWet:60.5, dHgt:162,"
                + " temperature:36.6}");
    }

    /** The machine uploads a visit's readings for the user (the app has no way to send them). */
    private void reading(String json) throws Exception {
        // startServer returns an untyped object, and addMachineReading is looked up by name with
        // two String parameters, so a change to its signature fails only at run time.
        Object server = TestSupport.startServer();
        server.getClass().getMethod("addMachineReading", String.class, String.class).invoke(server, user.phone, json);
    }

    /** The machine screen, reached from the main screen: home tools, "more", the machine's tool. */
    private static Activity machineFromMain() throws Exception {
        // fromToolList picks the tool labelled 健康一体机 and returns the screen it lands on; next then
        // expects the machine screen to open from there.
        Activity tools = TestSupport.fromToolList(TestSupport.mainScreen(), "健康一体机");
        return next(tools, HealthMachineActivity.class);
    }

    private static String lastValue(Activity machine, int item) {
        // Finds the item view first, then the last-value text inside it.
        return text(machine.findViewById(item), R.id.health_check_machine_data_item_text_last_value);
    }

    @Test
    public void latestReadingsDetailTrendAndHistory() throws Exception {
        bound();
        visits();
        Activity machine = machineFromMain();
        // 118/76 is today's visit, the later of the two.
        waitFor(() -> lastValue(machine, R.id.health_check_machine_data_item_xueya).equals("118/76"));
        // the highest and lowest of the visits
        assertEquals("126-118", text(machine.findViewById(R.id.health_check_machine_data_item_xueya),
                R.id.health_check_machine_data_item_text_high_value));
        assertEquals("36.6", lastValue(machine, R.id.health_check_machine_data_item_temp));

        click(machine, R.id.health_check_machine_data_item_weight);
        Activity detail = next(machine, HealthCheckMachineDetailActivity.class);
        // The weight detail shows today's 60.5 and its time 08:30 in hour-and-minute form.
        waitFor(() -> text(detail, R.id.health_check_machine_item_1_text_value).equals("60.5"));
        assertEquals("08时30分", text(detail, R.id.health_check_machine_item_text_time));
        click(detail, R.id.health_check_machine_item_image_expand);
        Activity trend = next(detail, HealthCheckTrendActivity.class);
        // The trend screen receives, as its weburl extra, the weight URL built with both arguments
        // null.
        assertEquals(HealthBookNavigator.weightUrl(null, null), trend.getIntent().getStringExtra("weburl"));

        // Calls the menu handler directly with a fake menu item instead of opening the options
        // menu.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.health_check_machine_more));
        Activity history = next(detail, HealthCheckMachineActivity.class);
        RecyclerView list = history.findViewById(R.id.health_check_machine_recycler);
        // Both visits are listed; row 1 is the older one, 59.8.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("59.8", text(row(list, 1), R.id.health_check_machine_item_1_text_value));
        // from today to today
        pickDate(history, R.id.health_check_machine_layout_time_range);
        // Accepting the picker with its preset dates leaves a range of today to today, so only
        // today's visit remains.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(TODAY + " 至 " + TODAY, text(history, R.id.health_check_machine_text_time_range));
    }

    @Test
    public void scannedTokenLogsInToTheMachine() throws Exception {
        bound();
        // Built directly rather than reached from the main screen; the user has no visits yet.
        Activity machine = Robolectric.buildActivity(HealthMachineActivity.class).setup().get();
        // no readings yet: the scan icon shows instead of them
        View scanIcon = machine.findViewById(R.id.check_machine_image_icon);
        waitFor(() -> scanIcon.getVisibility() == View.VISIBLE);
        click(scanIcon);
        ShadowActivity.IntentForResult scan = shadowOf(machine).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        // the scanner app's answer: the token the machine's QR code holds
        shadowOf(machine).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "aio-7f3a"));
        waitFor(() -> scanIcon.getVisibility() == View.GONE);
        // The server keeps the logins under machineLogins; element 0 is the only one.
        assertEquals("aio-7f3a", TestSupport.stored(user, "machineLogins").getAsJsonArray().get(0)
                .getAsJsonObject().get("token").getAsString());
        // With no readings, the value shows the app's common default string.
        assertEquals(machine.getString(R.string.common_default), lastValue(machine, R.id.health_check_machine_data_item_xueya));
        // the machine uploads her visit; a refresh shows it
        visits();
        click(machine, R.id.health_check_machine_refresh);
        waitFor(() -> lastValue(machine, R.id.health_check_machine_data_item_xueya).equals("118/76"));
    }

    /** Each measure's type asks its own endpoint, on the detail and on the history screen. */
    @Test
    public void eachTypeReadsItsMeasure() throws Exception {
        bound();
        visits();
        // Expected first value for types 1 to 5 in order, indexed by type - 1.
        String[] values = {"118", "98.0", "60.5", "162.0", "36.6"};
        for (int type = 1; type <= 5; type++) {
            // The same intent is used for both screens; its type extra selects the measure.
            Intent intent = new Intent().putExtra("type", type).putExtra("name", "x");
            Activity detail = Robolectric.buildActivity(HealthCheckMachineDetailActivity.class, intent).setup().get();
            Activity history = Robolectric.buildActivity(HealthCheckMachineActivity.class, intent).setup().get();
            RecyclerView list = history.findViewById(R.id.health_check_machine_recycler);
            // Waits for the history adapter and a non-empty detail value together, then compares
            // both to the same expected string.
            waitFor(() -> list.getAdapter() != null && !text(detail, R.id.health_check_machine_item_1_text_value).isEmpty());
            assertEquals(values[type - 1], text(detail, R.id.health_check_machine_item_1_text_value));
            assertEquals(values[type - 1], text(row(list, 0), R.id.health_check_machine_item_1_text_value));
        }
    }
}
