/*
 * Robolectric tests that drive the hospital-patient screens against the local stub server, then
 * check both what the screens show and what the server stored. patients() logs in a fresh Wuxi
 * user and reads the appointment data file. It points the first hospital at the stub server and
 * starts the order screen with hospital, department, doctor and schedule extras. It then taps "add
 * patient" and builds the patient list from the intent that tap started. Tests wait on the
 * server's asynchronous replies with waitFor. takenNumber puts an order straight into the server
 * through reflection so the queue screens have something to show. The user field, set by each test
 * or by patients(), is the store that saved() and stored() read.
 */
package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.pickDate;
import static com.ralbedor.fuyou.TestSupport.pickOption;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.stored;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.type;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDepartmentData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDetailModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDoctorModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.utils.ClickUtils;
import com.prirenia.hospitalmodule.activity.appointment.AppointmentUserAddActivity;
import com.prirenia.hospitalmodule.activity.appointment.AppointmentUserAddDetailActivity;
import com.prirenia.hospitalmodule.activity.appointment.AppointmentUserEditDetailActivity;
import com.prirenia.hospitalmodule.activity.appointment.AppointmentUsersActivity;
import com.prirenia.hospitalmodule.activity.appointment.GetAppointmentNoActivity;
import com.prirenia.hospitalmodule.activity.qa.WaitSeeDocActivity;
import com.prirenia.hospitalmodule.activity.qa.WaitSeeDocDetailActivity;
import com.ralbedor.fuyou.activity.appointment.AppointmentOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

/** The booking patients (bind a card, create one, edit, default, delete), the queue, taking a number. */
@RunWith(RobolectricTestRunner.class)
public class PatientTest {

    /**
     * One Gson turns the data file's JSON elements into the app's model classes for the intent
     * extras, matching JSON keys to field names.
     */
    private static final Gson GSON = new Gson();

    /**
     * This must be set before saved() or stored() is called, because they read this user's
     * server-side store; each test sets it through patients() or loginNewUser.
     */
    private TestSupport.TestUser user;

    /**
     * The booking's last step (time and patient) for the data file's first doctor of the Wuxi
     * hospital, as the booking chain starts it, and the patient screen its "add patient" opens.
     */
    private ActivityController<AppointmentUsersActivity> patients() throws Exception {
        // Each call logs in a new user, so a test starts with an empty patient list no matter what
        // earlier tests stored.
        JsonObject profile = new JsonObject();
        profile.addProperty("binding", "1");
        profile.addProperty("cityName", "无锡市");
        user = TestSupport.loginNewUser(profile);
        // The path is relative to the working directory, so the test has to run from the directory
        // that holds stubs/server.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("appointment");
        // The first hospital, department, doctor and schedule are used, so the order of entries in
        // the data file decides which booking this is.
        JsonObject hospital = data.getAsJsonArray("hospitals").get(0).getAsJsonObject();
        // the hospital list answers each hospital with its booking root on the server
        hospital.addProperty("medicalUrl", "127.0.0.1:" + TestSupport.PORT + "/hospital");
        // The extra keys must match the order screen's keys exactly, spelling included; a key it
        // doesn't read would leave that extra null on the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentOrderActivity.class)
                .putExtra("appointment_hospitial", GSON.fromJson(hospital, AppointmentHospitalData.class))
                .putExtra("appointment_department", GSON.fromJson(data.getAsJsonArray("departments").get(0).getAsJsonObject()
                        .getAsJsonArray("deptList").get(0), AppointmentDepartmentData.class))
                .putExtra("appointment_doctor", GSON.fromJson(data.getAsJsonArray("doctors").get(0), AppointmentDoctorModule.AppointmentDoctorData.class))
                .putExtra("appointment_time", GSON.fromJson(data.getAsJsonArray("schedules").get(0), AppointmentDetailModule.AppointmentDetailData.class));
        // setup() takes the screen through create, start and resume, so its views exist before the
        // click.
        Activity order = Robolectric.buildActivity(AppointmentOrderActivity.class, intent).setup().get();
        click(order, R.id.appointment_order_text_add_user);
        // The started intent is taken here and reused below, so the patient list gets the same
        // extras the order screen passed it.
        Intent users = shadowOf(order).getNextStartedActivity();
        assertEquals(AppointmentUsersActivity.class.getName(), users.getComponent().getClassName());
        // The controller is returned rather than the activity, so a test can pause and resume the
        // screen to make it reload its list.
        return Robolectric.buildActivity(AppointmentUsersActivity.class, users).setup();
    }

    /** A tap a while after the last one (the screens drop a second tap within a second, an earlier test's too). */
    private static void tapLater(Object parent, int id) {
        // A last-click time of -100000 makes any current time far more than a second later, so the
        // guard lets the next tap through. This holds even when the static field still holds a
        // time from another screen or test.
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", -100000L);
        // The parent can be a screen, a list row or a dialog's decor view; the view with that id
        // is looked up inside it.
        click(parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id));
    }

    /**
     * The position counts in the server's stored order, which the asserts below expect to match
     * the list's row order.
     */
    private JsonObject saved(int position) throws Exception {
        return stored(user, "apt/patients").getAsJsonArray().get(position).getAsJsonObject();
    }

    @Test
    public void patientsAreAddedByCardAndCreatedThenEditedMadeDefaultAndDeleted() throws Exception {
        ActivityController<AppointmentUsersActivity> controller = patients();
        AppointmentUsersActivity users = controller.get();
        // The empty-list message shows that the new user starts with no patients, which the later
        // count of 2 depends on.
        waitFor(() -> "暂无就诊人，请添加".equals(text(users, R.id.no_result_text)));

        // bind the hospital card: the card's patient is filled in, the contact is added
        click(users, R.id.btn_commit);
        Activity add = next(users, AppointmentUserAddActivity.class);
        type(add, R.id.appointment_user_name, "王小宝");
        pickOption(add, R.id.appointment_user_sex, 1);
        pickDate(add, R.id.appointment_user_age);
        type(add, R.id.appointment_user_card, "20170001");
        click(add, R.id.btn_commit);
        // The add screen closes once the server accepts the card, and it starts the detail screen
        // with the card number filled in.
        waitFor(() -> add.isFinishing());
        Activity bound = next(add, AppointmentUserAddDetailActivity.class);
        assertEquals("20170001", text(bound, R.id.appointment_user_card));
        type(bound, R.id.appointment_user_contact_name, "王强");
        type(bound, R.id.appointment_user_contact_cell, "13912345678");
        click(bound, R.id.btn_commit);
        waitFor(() -> bound.isFinishing());

        // create one: the hospital issues her card first
        click(users, R.id.btn_commit);
        Activity add2 = next(users, AppointmentUserAddActivity.class);
        // The previous tap, on the list's add button, came only moments before, so this tap goes
        // through tapLater to avoid being dropped.
        tapLater(add2, R.id.btn_add);
        Activity created = next(add2, AppointmentUserAddDetailActivity.class);
        type(created, R.id.appointment_user_name, "李梅");
        type(created, R.id.appointment_user_idcard, "320202199005011227");
        type(created, R.id.appointment_user_address, "无锡市滨湖区");
        type(created, R.id.appointment_user_contact_name, "王强");
        type(created, R.id.appointment_user_contact_cell, "13912345678");
        click(created, R.id.tv_getid);
        // The card number is filled in only when the server's answer arrives, and committing
        // before then would send an empty card.
        waitFor(() -> !text(created, R.id.appointment_user_card).isEmpty());
        click(created, R.id.btn_commit);
        waitFor(() -> created.isFinishing());

        // back on the list: both, the first one the default
        controller.pause().resume();
        RecyclerView list = users.findViewById(R.id.app_users_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("李梅", text(row(list, 1), R.id.user_name));
        assertEquals("女", text(row(list, 1), R.id.user_sex));
        // Neither sex nor birth date was typed for this patient; the expected 1990-05-01 matches
        // characters 7 to 14 of the id number typed above.
        assertEquals("1990-05-01", text(row(list, 1), R.id.user_age));
        // Only the id number's first three and last two characters are shown; every character
        // between them is a star.
        assertEquals("320*************27", text(row(list, 1), R.id.user_idcard));
        // The first patient added, the card-bound one, is the default.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.user_default).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.user_default).getVisibility());

        // make the second the default
        click(row(list, 1).findViewById(R.id.user_selected));
        // This waits on the count as well, because the list may be rebuilt after the server's
        // reply while the check runs.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && row(list, 1).findViewById(R.id.user_default).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.user_default).getVisibility());

        // edit the first one's address
        tapLater(row(list, 0), R.id.user_edit);
        Activity edit = next(users, AppointmentUserEditDetailActivity.class);
        assertEquals("编辑就诊人", text(edit, R.id.toolbar_title));
        type(edit, R.id.appointment_user_address, "无锡市新吴区");
        type(edit, R.id.appointment_user_contact_name, "王强");
        click(edit, R.id.btn_commit);
        waitFor(() -> edit.isFinishing());
        // The new address is checked in the server's store, not only on the screen.
        assertEquals("无锡市新吴区", saved(0).get("address").getAsString());

        // delete the second (the default) one: a long press shows its delete button
        row(list, 1).performLongClick();
        click(row(list, 1).findViewById(R.id.btn_delete));
        // The toast can arrive before the list has reloaded, so the wait needs both the toast and
        // the new count.
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 1);
        assertEquals("王小宝", text(row(list, 0), R.id.user_name));
        // Once the default patient is deleted, the one left over shows as the default.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.user_default).getVisibility());
        assertEquals(1, stored(user, "apt/patients").getAsJsonArray().size());
    }

    /** Gives the user an order of Wang Li's this morning, its number taken at the hospital (status 11). */
    private static void takenNumber(TestSupport.TestUser user, String appointNo) throws Exception {
        // The order is built by hand and put on the server, so the queue screens don't depend on
        // any booking made through the UI.
        JsonObject order = new JsonObject();
        order.addProperty("appointNo", appointNo);
        order.addProperty("status", 11);
        // Both dates use today, so the order counts as today's for the queue.
        order.addProperty("regDate", LocalDate.now().toString());
        order.addProperty("seeDate", LocalDate.now() + " 上午");
        order.addProperty("doctorName", "王丽");
        order.addProperty("deptName", "产科门诊");
        order.addProperty("hospitalName", "无锡市妇幼保健院");
        order.addProperty("memberName", "王芳");
        // Like medicalUrl above, the url has no scheme and points at the stub server's hospital
        // root.
        order.addProperty("url", "127.0.0.1:" + TestSupport.PORT + "/hospital");
        // The server is held only as an Object, so addOrder is called by reflection. Its signature
        // must stay (String, String), or getMethod throws NoSuchMethodException.
        Object server = TestSupport.startServer();
        server.getClass().getMethod("addOrder", String.class, String.class).invoke(server, user.phone, order.toString());
    }

    @Test
    public void queueShowsThePeopleAheadAndTellsHowToTakeANumber() throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("binding", "1");
        profile.addProperty("cityName", "无锡市");
        profile.addProperty("pregnantStage", 2);
        // someone who took her number for the same doctor before
        takenNumber(TestSupport.loginNewUser(profile), "Q" + System.nanoTime());
        user = TestSupport.loginNewUser(profile);
        // nanoTime makes each appointNo differ from the one above and from any made in earlier
        // runs in the same process.
        takenNumber(user, "Q" + System.nanoTime());
        MainActivity main = TestSupport.mainScreen();
        // the home grid's "more", then the queue tool
        Activity tools = TestSupport.fromToolList(main, "候诊排队");
        Activity queue = next(tools, WaitSeeDocActivity.class);
        RecyclerView list = queue.findViewById(R.id.appointment_doctor_recyclerview);
        // The test asks for at least one row rather than exactly one, so other orders on the
        // server don't break it.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        assertEquals("王丽", text(row(list, 0), R.id.appointment_doctor_item_text_name));
        click(row(list, 0));
        Activity place = next(queue, WaitSeeDocDetailActivity.class);
        // "1人" is one person ahead: the first user's order, placed before this one.
        waitFor(() -> "1人".equals(text(place, R.id.wait_see_numbers)));
        assertEquals("王芳", text(place, R.id.wait_see_user));

        // how to take a number, from the queue's menu
        queue.onOptionsItemSelected(new RoboMenuItem(R.id.get_appointment_no));
        Activity howTo = next(queue, GetAppointmentNoActivity.class);
        assertTrue(text(howTo, R.id.tv).contains("自主取号机取号"));
    }

    @Test
    public void aCardMustMatchAndAPatientNeedsHerIdCard() throws Exception {
        ActivityController<AppointmentUsersActivity> controller = patients();
        click(controller.get(), R.id.btn_commit);
        Activity add = next(controller.get(), AppointmentUserAddActivity.class);
        // Committing with an empty form is refused on the name check first, before any server
        // call.
        click(add, R.id.btn_commit);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        // a card the hospital doesn't know for her: the code's own dialog, which offers to get one
        type(add, R.id.appointment_user_name, "王小宝");
        pickOption(add, R.id.appointment_user_sex, 0);
        pickDate(add, R.id.appointment_user_age);
        type(add, R.id.appointment_user_card, "20170001");
        click(add, R.id.btn_commit);
        // The wait also looks for the message view, so it ends only on the error dialog and not on
        // any other dialog that is the latest one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_text_message) != null);
        assertEquals("您输入的就诊卡号与院内患者信息不匹配，请重新输入或获取就诊卡",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.error_dialog_text_message));
        // The dialog's confirm button opens the detail screen, where a new patient can be entered
        // without a card.
        tapLater(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.error_dialog_button_confirm);
        Activity detail = next(add, AppointmentUserAddDetailActivity.class);
        type(detail, R.id.appointment_user_name, "王小宝");
        click(detail, R.id.btn_commit);
        // The id number is checked on the screen, so nothing reaches the server.
        assertEquals("身份证不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refusal stored anything, so the server's patient list is still empty.
        assertEquals(0, stored(user, "apt/patients").getAsJsonArray().size());
    }
}
