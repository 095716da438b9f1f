/*
 * Drives the appointment screens end to end under Robolectric. Each test calls main() to log in a
 * new user and open the main screen, then moves from screen to screen by clicking views;
 * TestSupport.next takes the activity the previous screen started, and loaded waits for a list to
 * reach a given size. orderScreen chains the hospital, rules, department, doctor and schedule
 * screens into the order screen, which the booking, cancelling and refusal tests share. Each of
 * those tests checks its result in the user's stored appointments. tearDown clears the fragments'
 * static instances and the payment flag so nothing from one test reaches the next.
 */
package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.laidOut;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.stored;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.ClickUtils;
import com.prirenia.hospitalmodule.activity.appointment.AppointmentOrderDetailActivity;
import com.prirenia.hospitalmodule.activity.appointment.AppointmentSelfActivity;
import com.prirenia.hospitalmodule.activity.appointment.AppointmentConfirmActivity;
import com.ralbedor.fuyou.activity.NormalWebUrlActivity;
import com.ralbedor.fuyou.activity.appointment.AppointmentDepartmentActivity;
import com.ralbedor.fuyou.activity.appointment.AppointmentDetailActivity;
import com.ralbedor.fuyou.activity.appointment.AppointmentDoctorActivity;
import com.ralbedor.fuyou.activity.appointment.AppointmentHospitalActivity;
import com.ralbedor.fuyou.activity.appointment.AppointmentOrderActivity;
import com.ralbedor.fuyou.fragment.HomeFragment;
import com.ralbedor.fuyou.fragment.PersonFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Book an appointment, pay it, my appointments and an order's detail, cancel. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {

    /**
     * Set by main() and read through stored(user, ...); every test calls main() before it reads
     * this field.
     */
    private TestSupport.TestUser user;

    /** The main screen of a fresh pregnant user of Wuxi, bound to its hospital. */
    private MainActivity main() throws Exception {
        // The profile is built before loginNewUser receives it, and the main screen opens only
        // afterwards, so the screen starts as this user with these fields.
        JsonObject profile = new JsonObject();
        profile.addProperty("cityName", "无锡市");
        profile.addProperty("pregnantStage", 2);
        profile.addProperty("binding", "1");
        profile.addProperty("orgnId", 1);
        user = TestSupport.loginNewUser(profile);
        return TestSupport.mainScreen();
    }

    /**
     * Runs after every test, including a failed one, so the next test's main screen cannot pick up
     * fragments or a paid flag left from this one.
     */
    @After
    public void tearDown() {
        // Both fragments keep a static instance; nulling it stops a later test from reaching the
        // previous test's fragment and its destroyed activity.
        ReflectionHelpers.setStaticField(HomeFragment.class, "instance", null);
        ReflectionHelpers.setStaticField(PersonFragment.class, "instance", null);
        // bookFromTheHomeHospitalBlockAndPay turns the paid answer on partway through; resetting
        // it here makes later payments start from the not-paid answer again.
        PayTask.setPaidForTest(false);
    }

    /**
     * Polls until the laid-out activity holds the list with an adapter reporting exactly count
     * items, then looks the list up again because the view found inside the lambda is not kept.
     * For example, the hospital list is loaded with 2 before a search and with 1 after it; a count
     * that never matches leaves the outcome to waitFor.
     */
    private static RecyclerView loaded(Activity activity, int id, int count) throws Exception {
        waitFor(() -> {
            RecyclerView list = laidOut(activity).findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return activity.findViewById(id);
    }

    /** A patient of the Wuxi hospital, added through the app's own add-patient call. */
    private static void addPatient() throws Exception {
        // Called synchronously through execute(), so the patient exists before the order screen
        // loads. The response is not read; the tests instead wait for the patient's name to appear
        // on the order screen.
        BaseApp.apiService.submitUserCard("320201199001011234", "王芳", "13700000000", "女", "1990-01-01", "1",
                "无锡市", "本人", "", "1").execute();
    }

    /** From the home hospital block: Wuxi's hospital, its rules agreed, 产科门诊, 王丽, her Monday morning. */
    private static AppointmentOrderActivity orderScreen(MainActivity main) throws Exception {
        // Every step waits for its list's expected size before clicking row 0, and each next call
        // names the class the previous screen must have started, so the chain only passes in this
        // fixed order.
        waitFor(() -> laidOut(main).findViewById(R.id.ll_hos_order) != null);
        click(main.findViewById(R.id.ll_hos_order));
        Activity hospitals = next(main, AppointmentHospitalActivity.class);
        click(row(loaded(hospitals, R.id.appointment_hospital_recyclerview, 2), 0));
        NormalWebUrlActivity rules = next(hospitals, NormalWebUrlActivity.class);
        // The rules page is agreed through the first item of its options menu, and that item
        // starts the department screen.
        rules.onOptionsItemSelected(shadowOf(rules).getOptionsMenu().getItem(0));
        Activity departments = next(rules, AppointmentDepartmentActivity.class);
        // The group list is only waited for; it is the room list, once it holds two rows, that
        // opens the doctor screen.
        loaded(departments, R.id.appointment_department_recyclerview_group, 2);
        click(row(loaded(departments, R.id.appointment_department_recyclerview_room, 2), 0));
        Activity doctors = next(departments, AppointmentDoctorActivity.class);
        click(row(loaded(doctors, R.id.appointment_doctor_recyclerview, 2), 0));
        Activity schedule = next(doctors, AppointmentDetailActivity.class);
        click(row(loaded(schedule, R.id.appointment_detail_recyclerview, 2), 0));
        return next(schedule, AppointmentOrderActivity.class);
    }

    @Test
    public void hospitalsSearchedByName() throws Exception {
        MainActivity main = main();
        waitFor(() -> laidOut(main).findViewById(R.id.ll_hos_order) != null);
        click(main.findViewById(R.id.ll_hos_order));
        Activity hospitals = next(main, AppointmentHospitalActivity.class);
        loaded(hospitals, R.id.appointment_hospital_recyclerview, 2);
        EditText search = hospitals.findViewById(R.id.appointment_hospital_search);
        // Setting the text alone does not filter the list. The editor's search action does, and
        // after it the list must shrink from two hospitals to one.
        search.setText("人民");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = loaded(hospitals, R.id.appointment_hospital_recyclerview, 1);
        assertEquals("无锡市人民医院", text(row(found, 0), R.id.appointment_hospital_item_text_hos));
        // the part found is drawn in the primary colour
        Spanned name = (Spanned) ((TextView) row(found, 0).findViewById(R.id.appointment_hospital_item_text_hos)).getText();
        // marks[0] is the first colour span on the name, and it must cover exactly the searched
        // characters.
        ForegroundColorSpan[] marks = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals("人民", name.subSequence(name.getSpanStart(marks[0]), name.getSpanEnd(marks[0])).toString());
        assertEquals(hospitals.getResources().getColor(R.color.colorPrimary), marks[0].getForegroundColor());
    }

    @Test
    public void bookFromTheHomeHospitalBlockAndPay() throws Exception {
        MainActivity main = main();
        addPatient();
        AppointmentOrderActivity order = orderScreen(main);
        RecyclerView times = loaded(order, R.id.appointment_order_time_recyclerview, 2);
        waitFor(() -> "王芳".equals(text(order, R.id.appointment_order_text_user)));
        // Committing with no slot chosen must be refused with a toast before any slot is clicked.
        click(order, R.id.appointment_order_button_commit);
        assertEquals("请选择就诊时段", ShadowToast.getTextOfLatestToast());
        // the full slot can't be picked; the free one can
        click(row(times, 1));
        assertEquals("", text(order, R.id.appointment_order_text_time));
        click(row(times, 0));
        assertEquals("08:00-09:00", text(order, R.id.appointment_order_text_time));
        // getNextStartedActivity removes each intent it returns, so the empty loop drains every
        // activity already started. The next activity started after the commit is then the confirm
        // screen.
        while (shadowOf(order).getNextStartedActivity() != null) {
            // the screens the home tab opened on its own (the permission request)
        }
        click(order, R.id.appointment_order_button_commit);
        // peekNextStartedActivity only looks and does not consume, so next can still take the
        // confirm screen that the commit started.
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        AppointmentConfirmActivity confirm = next(order, AppointmentConfirmActivity.class);
        // Booking already stores the order before payment, with status 8 and the schedule's date;
        // the payment checks below compare against this record.
        JsonObject booked = stored(user, "appointments").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("王芳", booked.get("patientName").getAsString());
        assertEquals(8, booked.get("status").getAsInt());
        assertEquals("2030-01-07", booked.get("regDate").getAsString());

        // the Alipay stand-in answers not paid
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", -100000L);
        click(confirm, R.id.consult_confrim_button_pay);
        // The payment answer arrives asynchronously, so the test waits for the toast. A refused
        // payment leaves the status at 8.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(8, stored(user, "appointments").getAsJsonArray().get(0).getAsJsonObject().get("status").getAsInt());
        // paid (set by the test): the code's paid path, and Alipay's notice marks the order booked
        PayTask.setPaidForTest(true);
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", -100000L);
        click(confirm, R.id.consult_confrim_button_pay);
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the paid path moves the stored status from 8 to 1.
        assertEquals(1, stored(user, "appointments").getAsJsonArray().get(0).getAsJsonObject().get("status").getAsInt());
    }
    /** Places left with 王丽 of 产科门诊, as the doctor list tells them. */
    private static int placesLeft(Activity activity) throws Exception {
        // Asks the doctor list synchronously with fixed arguments and reads the first doctor's
        // order count, the same doctor orderScreen picks from row 0. A null body from a failed
        // call throws NullPointerException here.
        return BaseApp.retrofitClient.getDoctors(UserManager.getInstance(activity).getBasePath(), "101", "1", "10", 0, 10, "")
                .execute().body().getList().get(0).getOrderCount();
    }

    @Test
    public void myAppointmentsFromTheMeTabShowTheOrderAndCancelIt() throws Exception {
        MainActivity main = main();
        addPatient();
        AppointmentOrderActivity order = orderScreen(main);
        // Read before the commit so the count can be compared afterwards: booking must take one
        // place and cancelling must give it back.
        int places = placesLeft(order);
        click(row(loaded(order, R.id.appointment_order_time_recyclerview, 2), 0));
        waitFor(() -> "王芳".equals(text(order, R.id.appointment_order_text_user)));
        click(order, R.id.appointment_order_button_commit);
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(places - 1, placesLeft(order));
        // Kept from the stored record so the detail screen's order number can be matched against
        // it.
        String appointNo = stored(user, "appointments").getAsJsonArray().get(0).getAsJsonObject().get("appointNo").getAsString();

        // the me tab's appointments row (a bound user)
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(3).select();
        waitFor(() -> main.findViewById(R.id.person_layout_appointment) != null);
        click(main, R.id.person_layout_appointment);
        Activity mine = next(main, AppointmentSelfActivity.class);
        // Only the adapter is waited for, not a count; this user has made a single booking, so row
        // 0 is that order.
        waitFor(() -> ((RecyclerView) laidOut(mine).findViewById(R.id.appointment_self_recyclerview)).getAdapter() != null);
        View booked = row(mine.findViewById(R.id.appointment_self_recyclerview), 0);
        assertEquals("王丽", text(booked, R.id.appointment_self_item_text_name));
        assertEquals("待支付", text(booked, R.id.appointment_self_text_status));
        assertEquals("王芳", text(booked, R.id.appointment_self_text_person));
        click(booked);
        Activity detail = next(mine, AppointmentOrderDetailActivity.class);
        assertEquals(appointNo, text(detail, R.id.tv_order_number));
        assertEquals("王丽", text(detail, R.id.tv_order_doc));

        // cancel it from the list: confirmed, the place comes back and the unpaid order goes
        click(booked.findViewById(R.id.appointment_self_item_text_cancel));
        // Cancelling asks for confirmation in a dialog, and only the sure button in the latest
        // dialog carries the cancel out.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.appointment_order_cancel_text_sure));
        // The stored list empties asynchronously, so the test waits for it before comparing the
        // places.
        waitFor(() -> stored(user, "appointments").getAsJsonArray().size() == 0);
        assertEquals(places, placesLeft(order));
    }
    @Test
    public void submittingWithoutAPatientIsRefused() throws Exception {
        // addPatient is not called here, so no patient is set. The commit is refused even though a
        // slot is picked, and no appointment is stored.
        AppointmentOrderActivity order = orderScreen(main());
        click(row(loaded(order, R.id.appointment_order_time_recyclerview, 2), 0));
        click(order, R.id.appointment_order_button_commit);
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored(user, "appointments").getAsJsonArray().size());
    }
}
