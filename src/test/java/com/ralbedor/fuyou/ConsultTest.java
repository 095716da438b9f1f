/*
 * Drives the consult screens end to end under Robolectric. Each test logs in a fresh user through
 * TestSupport and seeds consult orders on the test server by reflection. It then walks from the
 * main screen's me tab to my doctors or to the doctor list, and checks both the texts shown and
 * the JSON the server stored for that user. The helpers share two fields: user, set by main(), and
 * mine, set by fromMyDoctors. So main() must run before any order is added or stored data is read,
 * and fromMyDoctors before a test reads mine.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.utils.ClickUtils;
import com.prirenia.hospitalmodule.activity.consult.ConsultActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultApplyActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultChatActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultConfirmActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultConsumeActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultConsumeDetailActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultDoctorActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultDoctorDetailActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultEvaluationActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultSearchActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultServiceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Find a doctor, his page and a service bought, paid (or cancelled),
 * the patient's information sent, my doctors, evaluating a consult, the consumption records.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

    /**
     * Set by main(). addConsultOrder reads its phone and order reads its stored data, so both
     * throw a NullPointerException if called before main().
     */
    private TestSupport.TestUser user;
    /** My doctors, as fromMyDoctors left it. */
    private ConsultDoctorActivity mine;

    /**
     * Runs after every test, failed ones included. The payment switch is static, and a test that
     * turned it on would otherwise make the next test's first payment succeed.
     */
    @After
    public void tearDown() {
        PayTask.setPaidForTest(false);
    }

    /** The main screen of a fresh pregnant user of Wuxi. */
    private MainActivity main() throws Exception {
        // Logs in a new user whose city is the one the area filter later selects. The user field
        // is replaced, so later helpers read the new user's stored data.
        user = TestSupport.loginNewUser(new JsonParser().parse("{\"cityName\": \"无锡市\", \"pregnantStage\": 2}").getAsJsonObject());
        return TestSupport.mainScreen();
    }

    /** The me tab's "my doctors" row. */
    private static ConsultDoctorActivity myDoctors(MainActivity main) throws Exception {
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(3).select();
        // Selecting the tab does not make the row available at once, so the view is polled until
        // it exists before the click.
        waitFor(() -> main.findViewById(R.id.person_layout_doctor) != null);
        // The click must start exactly one activity, which next then returns as the type given.
        click(main, R.id.person_layout_doctor);
        return next(main, ConsultDoctorActivity.class);
    }

    /** My doctors with the user's one consult (given as the doctor's side left it), its row, showing the text, clicked. */
    private <T extends Activity> T fromMyDoctors(String orderJson, int field, String shown, Class<T> type) throws Exception {
        // Login comes first because addConsultOrder needs the new user's phone.
        MainActivity main = main();
        // The order is added before the list opens, so the list's first load can already include
        // it.
        addConsultOrder(orderJson);
        mine = myDoctors(main);
        // The list must hold exactly this one text in the given field, which proves the order's
        // state reached the list before its row is clicked.
        shows(mine, R.id.consult_my_doctor_recycler, field, shown);
        // Row 0 is the order added above.
        click(row(mine.findViewById(R.id.consult_my_doctor_recycler), 0));
        return next(mine, type);
    }

    /** My doctors' menu "find a doctor". */
    private static ConsultActivity findDoctor(MainActivity main) throws Exception {
        ConsultDoctorActivity mine = myDoctors(main);
        // Calls the menu handler directly with a fake item instead of opening the options menu, so
        // only the item id matters.
        mine.onOptionsItemSelected(new RoboMenuItem(R.id.action_doctor_find));
        return next(mine, ConsultActivity.class);
    }

    /** The texts of a view of each row of a list, once they are the expected ones. */
    private static void shows(Activity activity, int list, int field, String... expected) throws Exception {
        // Compares the whole ordered list, so extra rows, missing rows or a different order keep
        // the wait going.
        waitFor(() -> Arrays.asList(expected).equals(texts(laidOut(activity).findViewById(list), field)));
    }

    private static List<String> texts(RecyclerView list, int field) {
        List<String> texts = new ArrayList<>();
        // The adapter is checked on every pass because the list may have none yet; in that case
        // the result is empty.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Rows lacking the field are skipped, so the result holds only rows that have it.
            if (row.findViewById(field) != null) {
                texts.add(text(row, field));
            }
        }
        return texts;
    }

    /** Clicks a filter header of the doctor list, then the option at the position of its panel. */
    private static void filter(ConsultActivity doctors, int header, int position) throws Exception {
        click(doctors, header);
        // Only the panel's left list is used. The area filter, which also needs its right list, is
        // clicked step by step in the tests.
        click(row(laidOut(doctors).findViewById(R.id.consult_option_list_left), position));
    }

    private JsonObject order(int index) throws Exception {
        // Reads the server's stored orders for the current user afresh on each call, so a later
        // call sees status changes made since the previous one.
        return stored(user, "consult/orders").getAsJsonArray().get(index).getAsJsonObject();
    }

    private void addConsultOrder(String json) throws Exception {
        // The server object is reached by reflection, so a renamed method or a changed parameter
        // type shows up only at run time as an exception.
        Object server = TestSupport.startServer();
        // The order JSON is passed unchanged, with the user's phone identifying its owner.
        server.getClass().getMethod("addConsultOrder", String.class, String.class).invoke(server, user.phone, json);
    }

    /**
     * The screen the activity opens once the server answered, built; what was opened meanwhile (the
     * main screen's permission request, the album picker) is passed over.
     */
    private static <T extends Activity> T opened(Activity from, Class<T> type) throws Exception {
        // Started activities are inspected one at a time. Any intent with no component, or for
        // another class, is consumed and the poll goes on; the wait ends only when the head of the
        // queue is the wanted class.
        waitFor(() -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            if (intent != null && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName()))) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            // No started activity yet means the answer has not come back, so the wait continues.
            return intent != null;
        });
        return next(from, type);
    }

    private static void noFastClick() {
        // Puts the last click time far in the past, so the click guard treats the next click as
        // not fast. Tests call this before a click that follows another one closely.
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", -100000L);
    }

    @Test
    public void findADoctorByAreaHospitalDepartmentSortAndName() throws Exception {
        ConsultActivity doctors = findDoctor(main());
        int name = R.id.consult_item_text_name;
        int list = R.id.consult_recyclerview;
        // Unfiltered, all five doctors are listed in their default order.
        shows(doctors, list, name, "周文", "吴静", "郑敏", "孙兰", "何芳");
        // 华东 → 无锡市
        click(doctors, R.id.consult_layout_area);
        // Left position 0 is the region and right position 0 its first city; afterwards three
        // doctors remain.
        click(row(laidOut(doctors).findViewById(R.id.consult_option_list_left), 0));
        click(row(laidOut(doctors).findViewById(R.id.consult_option_list_right), 0));
        assertEquals("无锡市", text(doctors, R.id.consult_text_area));
        shows(doctors, list, name, "周文", "吴静", "郑敏");
        // the lowest price first
        filter(doctors, R.id.consult_layout_sequence, 3);
        shows(doctors, list, name, "郑敏", "吴静", "周文");
        assertEquals("15.0元 起", text(row(doctors.findViewById(list), 0), R.id.consult_item_text_price));
        // the city's hospitals, then the hospital's departments
        filter(doctors, R.id.consult_layout_hospital, 0);
        assertEquals("无锡市妇幼保健院", text(doctors, R.id.consult_text_hospital));
        shows(doctors, list, name, "吴静", "周文");
        // The click is retried inside the wait until the header shows the expected department,
        // since a single click may not select it.
        waitFor(() -> {
            filter(doctors, R.id.consult_layout_department, 1);
            return "儿科".equals(text(doctors, R.id.consult_text_department));
        });
        shows(doctors, list, name, "吴静");

        // search by name
        click(doctors, R.id.consult_layout_search);
        ConsultSearchActivity search = next(doctors, ConsultSearchActivity.class);
        // Searching with the name field empty shows a prompt toast instead of a result.
        click(search, R.id.consult_search_text_search);
        assertEquals("请输入医生姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.toolbar_title)).setText("文");
        // Searching matches part of a name: the one character typed above finds the single doctor
        // whose name contains it.
        click(search, R.id.consult_search_text_search);
        shows(search, R.id.consult_search_recycler, name, "周文");
    }

    @Test
    public void theBestScoredFirst() throws Exception {
        ConsultActivity doctors = findDoctor(main());
        click(doctors, R.id.consult_layout_area);
        click(row(laidOut(doctors).findViewById(R.id.consult_option_list_left), 0));
        click(row(laidOut(doctors).findViewById(R.id.consult_option_list_right), 0));
        // Sequence option 1 is best score first, as the header text confirms.
        filter(doctors, R.id.consult_layout_sequence, 1);
        assertEquals("评分最高", text(doctors, R.id.consult_text_sequence));
        // the three of Wuxi (users' evaluations count too), best first
        waitFor(() -> texts(laidOut(doctors).findViewById(R.id.consult_recyclerview), R.id.consult_item_text_score).size() == 3);
        List<String> scores = texts(doctors.findViewById(R.id.consult_recyclerview), R.id.consult_item_text_score);
        List<String> sorted = new ArrayList<>(scores);
        // Reverse natural order is applied to the shown strings. This equals numeric order only
        // while every score has the same number of characters.
        sorted.sort(java.util.Collections.reverseOrder());
        assertEquals(sorted, scores);
    }

    /** From the doctor list: 周文's page, his single consult bought; answers the pay screen. */
    private ConsultConfirmActivity buySingleConsult(MainActivity main) throws Exception {
        ConsultActivity doctors = findDoctor(main);
        shows(doctors, R.id.consult_recyclerview, R.id.consult_item_text_name, "周文", "吴静", "郑敏", "孙兰", "何芳");
        click(row(doctors.findViewById(R.id.consult_recyclerview), 0));
        ConsultDoctorDetailActivity detail = next(doctors, ConsultDoctorDetailActivity.class);
        // the header, then his evaluations
        int count = BaseApp.apiService.getEvaluations(1, 0, 10).execute().body().getCount();
        waitFor(() -> ("评价（" + count + "）").equals(text(detail, R.id.consult_doctor_detail_header_text_comment_count)));
        // containsAll rather than equals, because the page may list more evaluations than these
        // three.
        assertTrue(texts(laidOut(detail).findViewById(R.id.consult_doctor_detail_recycler), R.id.consult_doctor_detail_item_text_content)
                .containsAll(Arrays.asList("回复很及时，讲得很清楚", "很耐心", "专业")));
        click(detail, R.id.doctor_detail_header_layout_single);
        ConsultServiceActivity service = next(detail, ConsultServiceActivity.class);
        assertEquals("单次咨询", text(service, R.id.consult_service_text_title));
        assertEquals("30.0元", text(service, R.id.consult_service_text_price));
        // The guard is reset because the buy click closely follows the earlier clicks.
        noFastClick();
        click(service, R.id.consult_service_button_buy);
        // opened rather than next, because the confirm screen starts only after the server
        // answers, and other starts queued earlier must be consumed first.
        ConsultConfirmActivity confirm = opened(service, ConsultConfirmActivity.class);
        // The shown order number must be that of the first order stored for this user.
        assertEquals(order(0).get("orderNo").getAsString(), text(confirm, R.id.consult_confrim_text_order_num));
        assertEquals("30.0元", text(confirm, R.id.consult_confrim_text_price_value));
        // Status 0 is the unpaid state the order is created in.
        assertEquals(0, order(0).get("status").getAsInt());
        // the doctor's page learns of the unpaid consult
        waitFor(() -> "待支付".equals(text(detail, R.id.doctor_detail_header_text_single_value)));
        return confirm;
    }

    @Test
    public void buyPayAndSendThePatientsInformation() throws Exception {
        ConsultConfirmActivity confirm = buySingleConsult(main());
        // the Alipay stand-in answers not paid
        noFastClick();
        // With the payment switch off, paying shows the failure toast and leaves the status at 0.
        click(confirm, R.id.consult_confrim_button_pay);
        waitFor(() -> ShadowToast.showedToast("支付失败"));
        assertEquals(0, order(0).get("status").getAsInt());
        // paid (set by the test): Alipay's notice marks it paid, the apply screen opens
        PayTask.setPaidForTest(true);
        noFastClick();
        click(confirm, R.id.consult_confrim_button_pay);
        ConsultApplyActivity apply = opened(confirm, ConsultApplyActivity.class);
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertEquals(1, order(0).get("status").getAsInt());

        ((EditText) apply.findViewById(R.id.consult_apply_text_name)).setText("王芳");
        ((EditText) apply.findViewById(R.id.consult_apply_text_age)).setText("28");
        click(apply, R.id.consult_apply_layout_sex);
        // The sex picker is a private field read by reflection, so renaming it breaks this test.
        PopupWindow sex = ReflectionHelpers.getField(apply, "sexPicker");
        click(sex.getContentView().findViewById(R.id.sex_picker_text_female));
        ((EditText) apply.findViewById(R.id.consult_apply_edit_input)).setText("孕28周，最近腿抽筋");
        click(apply, R.id.consult_apply_layout_add);
        // The album picker is answered with the named file; its started activity is later consumed
        // by opened.
        TestSupport.pickFromAlbum(apply, "leg.jpg");
        click(apply, R.id.consult_apply_button_submit);
        // Submitting returns to my doctors once the server has accepted the information.
        opened(apply, ConsultDoctorActivity.class);
        assertTrue(ShadowToast.showedToast("完善个人信息成功"));
        JsonObject sent = order(0);
        // The accepted submit moves the order to status 2, and the female choice is stored as
        // gender "2".
        assertEquals(2, sent.get("status").getAsInt());
        assertEquals("王芳", sent.get("realName").getAsString());
        assertEquals("2", sent.get("gender").getAsString());
        String url = sent.get("imgs").getAsString();
        // The last path part of the stored image URL must name a file the server received for this
        // user.
        assertNotNull(TestSupport.uploadedFile(user, url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void cancelAnUnpaidConsult() throws Exception {
        ConsultConfirmActivity confirm = buySingleConsult(main());
        // Cancelling from the menu opens a confirmation dialog, and its confirm button deletes the
        // order.
        confirm.onOptionsItemSelected(new RoboMenuItem(R.id.action_order_cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.consult_order_delete_button_confirm));
        waitFor(confirm::isFinishing);
        // After the screen finishes, the user's stored order list is empty.
        assertEquals(0, stored(user, "consult/orders").getAsJsonArray().size());
    }

    @Test
    public void myDoctorsRowsGoByTheConsultsState() throws Exception {
        MainActivity main = main();
        // Orders for doctors 5 down to 1 get statuses 6, 4, 2, 1 and 0. The list shows them in
        // reverse, so row 0 is the status 0 order of doctor 1 and row 4 the status 6 order of
        // doctor 5.
        int[] statuses = {6, 4, 2, 1, 0};
        for (int i = 0; i < statuses.length; i++) {
            addConsultOrder("{\"doctorId\": " + (5 - i) + ", \"status\": " + statuses[i] + "}");
        }
        ConsultDoctorActivity mine = myDoctors(main);
        int list = R.id.consult_my_doctor_recycler;
        shows(mine, list, R.id.consult_doctor_item_text_state, "待支付", "待提交", "申请中", "服务中", "已完成");
        RecyclerView rows = mine.findViewById(list);
        // Each state leads somewhere different: status 0 to the confirm screen, 1 to the apply
        // screen, 2 to a toast only, 4 to chat and 6 to evaluation.
        click(row(rows, 0));
        next(mine, ConsultConfirmActivity.class);
        click(row(rows, 1));
        next(mine, ConsultApplyActivity.class);
        click(row(rows, 2));
        // Status 2 starts nothing and only shows a toast.
        assertEquals("申请已提交，请耐心等待", ShadowToast.getTextOfLatestToast());
        click(row(rows, 3));
        // The chat screen is checked only by its intent's class name and is never built.
        assertEquals(ConsultChatActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        click(row(rows, 4));
        next(mine, ConsultEvaluationActivity.class);
    }

    /** Touches the rating bar at its star (1 to 5). */
    private static void rate(Activity evaluation, int star) {
        View bar = laidOut(evaluation).findViewById(R.id.consult_evaluation_rating);
        // Touches the middle of the chosen star. For star 4 and a width of 500 pixels, x = 500 ×
        // 3.5 / 5 = 350, which lies inside the fourth fifth of the bar (300 to 400).
        float x = bar.getWidth() * (star - 0.5f) / 5;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time form one tap on that star.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }

    @Test
    public void evaluateAFinishedConsultAndChangeIt() throws Exception {
        // A finished order (status 6) that has not been evaluated; the screen should show doctor
        // 5's name.
        ConsultEvaluationActivity evaluation = fromMyDoctors("{\"doctorId\": 5, \"status\": 6}", R.id.consult_doctor_item_text_judge, "未评价", ConsultEvaluationActivity.class);
        assertEquals("何芳", text(evaluation, R.id.consult_evaluation_text_name));
        // Submitting before any rating shows a prompt.
        click(evaluation, R.id.consult_evaluation_button_submit);
        assertEquals("请先给医生评分", ShadowToast.getTextOfLatestToast());
        rate(evaluation, 4);
        ((EditText) evaluation.findViewById(R.id.consult_evaluation_edit_content)).setText("讲解细致");
        noFastClick();
        click(evaluation, R.id.consult_evaluation_button_submit);
        waitFor(evaluation::isFinishing);
        assertTrue(ShadowToast.showedToast("评价成功"));
        JsonArray written = stored(user, "consult/evaluations").getAsJsonArray();
        // The first stored evaluation carries the rating of the star touched.
        assertEquals(4, written.get(0).getAsJsonObject().get("score").getAsInt());

        // the list learns of it; the evaluated consult opens its evaluation to change it
        shows(mine, R.id.consult_my_doctor_recycler, R.id.consult_doctor_item_text_judge, "已评价");
        click(row(mine.findViewById(R.id.consult_my_doctor_recycler), 0));
        // An evaluated row opens the same screen, prefilled with the saved text.
        ConsultEvaluationActivity change = next(mine, ConsultEvaluationActivity.class);
        assertEquals("讲解细致", text(change, R.id.consult_evaluation_edit_content));
        rate(change, 5);
        noFastClick();
        click(change, R.id.consult_evaluation_button_submit);
        waitFor(change::isFinishing);
        JsonObject changed = stored(user, "consult/evaluations").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(5, changed.get("score").getAsInt());
        // Changing the rating updates the single stored evaluation instead of adding a second one.
        assertEquals(1, stored(user, "consult/evaluations").getAsJsonArray().size());
    }

    @Test
    public void consumptionRecordsAndTheirDetail() throws Exception {
        MainActivity main = main();
        // An order with buyType 1 for doctor 1 is listed as -100.0 and detailed as 100.0.
        addConsultOrder("{\"doctorId\": 1, \"buyType\": 1}");
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(3).select();
        // The row is polled for after the tab switch, as in myDoctors.
        waitFor(() -> main.findViewById(R.id.person_consume) != null);
        click(main, R.id.person_consume);
        ConsultConsumeActivity records = next(main, ConsultConsumeActivity.class);
        // The list shows the price with a minus sign; the detail shows it without one.
        shows(records, R.id.consult_consume_recycler, R.id.consult_consume_item_text_price, "-100.0");
        click(row(records.findViewById(R.id.consult_consume_recycler), 0));
        ConsultConsumeDetailActivity detail = next(records, ConsultConsumeDetailActivity.class);
        assertEquals(order(0).get("orderNo").getAsString(), text(detail, R.id.consult_consume_detail_text_order_num));
        assertEquals("周文 包周咨询", text(detail, R.id.consult_consume_detail_text_project));
        assertEquals("100.0", text(detail, R.id.consult_consume_detail_text_price));
    }

    @Test
    public void applyRefusesMissingOrWrongFields() throws Exception {
        // Status 1 waits for the patient's information, so its row opens the apply screen.
        ConsultApplyActivity apply = fromMyDoctors("{\"doctorId\": 1, \"status\": 1}", R.id.consult_doctor_item_text_state, "待提交", ConsultApplyActivity.class);
        EditText name = apply.findViewById(R.id.consult_apply_text_name);
        EditText age = apply.findViewById(R.id.consult_apply_text_age);
        // Each submit stops at the first missing field, in this order: name, age, sex,
        // description.
        click(apply, R.id.consult_apply_button_submit);
        assertEquals("请先输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("王芳1");
        // Setting the text alone triggers the character check, before any submit.
        assertEquals("只能输入汉字和字母", ShadowToast.getTextOfLatestToast());
        name.setText("王芳");
        click(apply, R.id.consult_apply_button_submit);
        assertEquals("请先输入年龄", ShadowToast.getTextOfLatestToast());
        // An age of 100 is refused as soon as it is typed, while 28 passes.
        age.setText("100");
        assertEquals("请输入正确的年龄", ShadowToast.getTextOfLatestToast());
        age.setText("28");
        click(apply, R.id.consult_apply_button_submit);
        assertEquals("请先选择性别", ShadowToast.getTextOfLatestToast());
        click(apply, R.id.consult_apply_layout_sex);
        PopupWindow sex = ReflectionHelpers.getField(apply, "sexPicker");
        click(sex.getContentView().findViewById(R.id.sex_picker_text_male));
        click(apply, R.id.consult_apply_button_submit);
        assertEquals("请先描述您哪儿不舒服", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.consult_apply_edit_input)).setText("痛");
        click(apply, R.id.consult_apply_button_submit);
        // A one-character description falls outside the allowed length.
        assertEquals("描述文字必须在2～100字内", ShadowToast.getTextOfLatestToast());
        // None of the refused submits changed the order, which stays at status 1.
        assertEquals(1, order(0).get("status").getAsInt());
    }
}
