/*
 * Robolectric tests that walk the app from a fresh user's main screen into the prenatal check
 * schedule, the hospital reports and the organisation finder, checking views, toasts, result
 * intents and the screens each click starts. Each test logs in a new user through TestSupport,
 * moves on to the activity the previous screen started with next, and uses waitFor to wait for the
 * server's answers. Most list checks go through loaded, which waits for an exact item count.
 * Reports are put on the test server through a method found by reflection, and the home tab's
 * static instance is cleared after every test.
 */
package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.laidOut;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirenia.basictools.mvp.model.AgencyModuel;
import com.prirenia.basictools.shared.UserManager;
import com.ralbedor.fuyou.activity.home.ReportActivity;
import com.ralbedor.fuyou.activity.home.ToolsActivity;
import com.ralbedor.fuyou.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The prenatal check schedule and its reminders, my hospital reports, the service organisations. */
@RunWith(RobolectricTestRunner.class)
public class HospitalContentTest {

    /** The main screen of a fresh pregnant user of Wuxi (more profile fields may be given). */
    private static MainActivity main(JsonObject profile) throws Exception {
        // These two fields are added after the caller's own, so they replace a city or stage the
        // caller gave; the callers here pass other fields (the binding and hospital id) or none.
        profile.addProperty("cityName", "无锡市");
        profile.addProperty("pregnantStage", 2);
        TestSupport.loginNewUser(profile);
        return TestSupport.mainScreen();
    }

    /** The next test's main screen gets its own home tab too. */
    @After
    public void tearDown() {
        // The static field is written by reflection, so it can stay private in HomeFragment.
        ReflectionHelpers.setStaticField(HomeFragment.class, "instance", null);
    }

    /**
     * Waits until the list with this id exists and its adapter holds exactly count items, then
     * returns it. A list that has only part of its items, or extra ones, keeps the wait going.
     * Footers count too: the hospital list below waits for 2 items, one hospital and the next-page
     * footer.
     */
    private static RecyclerView loaded(Activity activity, int id, int count) throws Exception {
        waitFor(() -> {
            RecyclerView list = laidOut(activity).findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return activity.findViewById(id);
    }

    /** The home tool grid: the stage's first three tools and "more". */
    private static View homeTool(MainActivity main, int position) throws Exception {
        // 4 is three tools plus "more"; the tests use position 1 (the check schedule) and position
        // 3 ("more", which opens the full tool list).
        return row(loaded(main, R.id.home_list_header_recyclerview_type, 4), position);
    }

    @Test
    public void checkScheduleFromTheHomeToolSetsAReminder() throws Exception {
        MainActivity main = main(new JsonObject());
        click(homeTool(main, 1));
        Activity schedule = next(main, CheckTimeActivity.class);
        // Four checks are expected. Row 1 is the second check, so its detail should later return
        // the check id "2".
        RecyclerView checks = loaded(schedule, R.id.check_time_recycler, 4);
        assertEquals("第2次产检 孕11-13周", text(row(checks, 1), R.id.time_item_text_title));
        click(row(checks, 1));
        Activity detail = next(schedule, CheckTimeDetailActivity.class);
        waitFor(() -> text(detail, R.id.check_time_detail_text_title).equals("第2次产检"));
        assertEquals("NT、建档、血压体重", text(detail, R.id.check_time_detail_text_content));
        // pick the reminder time (the picker opens on now) and confirm it
        click(detail, R.id.check_time_detail_layout_remind);
        // Confirming without changing the picker keeps its current time, so the expected reminder
        // is read from the screen afterwards and not fixed in the test.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> "提醒已设置".equals(ShadowToast.getTextOfLatestToast()));
        String time = text(detail, R.id.check_time_detail_text_remind);
        // The detail hands the check id and the chosen time back to the schedule through its
        // result intent.
        Intent result = shadowOf(detail).getResultIntent();
        assertEquals("2", result.getStringExtra(CheckTimeDetailActivity.EXTRA_CHECK_ID));
        assertEquals(time, result.getStringExtra(CheckTimeDetailActivity.EXTRA_REMIND_TIME));
        // the schedule opened again reads the reminder back from the server
        Activity again = Robolectric.buildActivity(CheckTimeDetailActivity.class, detail.getIntent()).setup().get();
        waitFor(() -> text(again, R.id.check_time_detail_text_remind).equals(time));
    }

    @Test
    public void myReportsFromTheHomeHospitalBlock() throws Exception {
        JsonObject profile = new JsonObject();
        // Without the binding and the hospital id, the report block only shows a toast (see
        // reportsNeedTheHospitalBinding).
        profile.addProperty("binding", "1");
        profile.addProperty("orgnId", 1);
        MainActivity main = main(profile);
        // Reports on the server are keyed by the user's phone number.
        String phone = UserManager.getInstance(main).getUserInfo().getCell();
        // the hospital's reports of this user
        addReport(phone, "{category:'43', name:'第3次产检', date:'2026-03-01', rows:{'血压':'110/70mmHg'}}");
        addReport(phone, "{category:'43', name:'第4次产检', date:'2026-05-01', rows:{'血压':'118/76mmHg', '宫高':'24cm'}}");
        // In a form report, each "titleN" key names a group, and a "group.item" key is a row under
        // that group. The test later expects 2 groups, with the rows shown by their item names
        // (for example "血红蛋白").
        addReport(phone, "{category:'45', name:'化验单', date:'2026-05-01', rows:{'title1':'血常规', '血常规.血红蛋白':'120g/L',"
                + " 'title2':'尿常规', '尿常规.尿蛋白':'阴性'}}");

        waitFor(() -> laidOut(main).findViewById(R.id.ll_hos_report) != null);
        click(main.findViewById(R.id.ll_hos_report));
        Activity reports = next(main, ReportActivity.class);
        // The category list should have three entries, with the prenatal check category first.
        RecyclerView categories = loaded(reports, R.id.report_recycler, 3);
        assertEquals("产前检查", text(row(categories, 0), R.id.report_item_text_title));
        click(row(categories, 0));
        Activity tabs = next(reports, PregnantCheckActivity.class);
        // the tab's page lists the category's reports, newest first
        RecyclerView list = loaded(tabs, R.id.pregnant_check_fragemnt_container_recylerview, 2);
        assertEquals("第4次产检", text(row(list, 0), R.id.pregnant_check_list_item_text_name));
        assertEquals("2026-05-01", text(row(list, 0), R.id.pregnant_check_list_item_text_time));
        // The click goes to the content layout inside the row, not the row view itself.
        click(row(list, 0).findViewById(R.id.pregnant_check_list_item_layout_content));
        Activity detail = next(tabs, PregnantCheckDetailActivity.class);
        // The header joins the report name, two spaces and the category title, then a newline and
        // the date.
        waitFor(() -> text(detail, R.id.pregnant_check_detail_text_head).equals("第4次产检  产前检查\n2026-05-01"));
        // The fourth check has two rows (blood pressure, then fundal height), so row 1 is fundal
        // height.
        RecyclerView rows = loaded(detail, R.id.pregnant_check_detail_recycler, 2);
        assertEquals("宫高", text(row(rows, 1), R.id.pregnant_check_detail_content_item_title_text));
        assertEquals("24cm", text(row(rows, 1), R.id.pregnant_check_detail_content_item_text_content));

        // a form category's tab: the newest report's rows, grouped under their titles
        ((ViewPager) tabs.findViewById(R.id.pregnant_check_viewpager)).setCurrentItem(2);
        // shown skips hidden views, so text on a page that is not displayed does not end the wait.
        waitFor(() -> shown(laidOut(tabs), "阴性") instanceof TextView);
        // The matched TextView's grandparent is taken as the list: the text sits directly in a
        // child item view, and that item view sits in the ExpandableListView.
        ExpandableListView form = (ExpandableListView) shown(tabs.getWindow().getDecorView(), "阴性").getParent().getParent();
        assertEquals(2, form.getExpandableListAdapter().getGroupCount());
        assertTrue(shown(form, "尿常规") != null && shown(form, "血红蛋白") != null);
    }

    @Test
    public void reportsNeedTheHospitalBinding() throws Exception {
        MainActivity main = main(new JsonObject());
        waitFor(() -> laidOut(main).findViewById(R.id.ll_hos_report) != null);
        // Empties the queue of started activities so the assertNull at the end sees only what the
        // click started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the home tab opened on its own (the permission request)
        }
        click(main.findViewById(R.id.ll_hos_report));
        // (the home of a user without a stage shows its own toast too)
        assertTrue(ShadowToast.showedToast("请先绑定"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void organisationsNearbyByTypeAndKeyword() throws Exception {
        // the device's position: central Wuxi
        Context app = RuntimeEnvironment.getApplication();
        // Location permission and a simulated fix are set up before the main screen opens, so the
        // finder can sort and limit by distance from this point.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(120.30);
        here.setLatitude(31.56);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        MainActivity main = main(new JsonObject());
        click(homeTool(main, 3));
        Activity tools = next(main, ToolsActivity.class);
        // The full list has 11 tools; row 6 is the organisation finder.
        RecyclerView all = loaded(tools, R.id.tools_recyclerview, 11);
        assertEquals("找机构", text(row(all, 6), R.id.tools_item_text));
        click(row(all, 6));
        Activity find = next(tools, FindAgencyActivity.class);
        // the first kind near here, nearest first (Nanjing's is too far)
        RecyclerView orgs = loaded(find, R.id.find_agency_recycler, 2);
        assertEquals("无锡市妇幼保健院", text(row(orgs, 0), R.id.agency_text_service_name));
        // The second type has one organisation. Switching back to the first type restores the two,
        // which gives the keyword search a known starting list.
        click(find, R.id.find_agency_text_type2);
        assertEquals("无锡月子护理中心", text(row(loaded(find, R.id.find_agency_recycler, 1), 0), R.id.agency_text_service_name));
        click(find, R.id.find_agency_text_type1);
        loaded(find, R.id.find_agency_recycler, 2);
        ((EditText) find.findViewById(R.id.find_agency_edit_keyword)).setText("滨湖");
        click(find, R.id.find_agency_btn_search);
        // The search should leave one organisation, and its name must contain the keyword.
        waitFor(() -> text(row(loaded(find, R.id.find_agency_recycler, 1), 0), R.id.agency_text_service_name).contains("滨湖"));
        click(row(find.findViewById(R.id.find_agency_recycler), 0));
        Activity detail = next(find, AgencyDetailActivity.class);
        assertEquals("无锡市滨湖区湖滨路8号", text(detail, R.id.agency_detail_text_org_address));
        // The detail shows both phone numbers joined by a semicolon.
        assertEquals("0510-85000001;0510-85000002", text(detail, R.id.agency_detail_text_org_tel));
    }

    @Test
    public void withoutAPositionTheOrganisationsAreNotLimitedToNearby() throws Exception {
        // No permission or location is given here, so the list is not limited by distance, and the
        // Nanjing organisation appears last.
        TestSupport.loginNewUser(new JsonObject());
        Activity find = Robolectric.buildActivity(FindAgencyActivity.class).setup().get();
        RecyclerView orgs = loaded(find, R.id.find_agency_recycler, 3);
        assertTrue(text(row(orgs, 2), R.id.agency_text_service_name).startsWith("南京"));
    }

    /** The base info's hospital list (started as BaseInfoActivity starts it): the city's hospitals; a pick goes back. */
    @Test
    public void hospitalsOfTheCityAndThePickGoesBack() throws Exception {
        TestSupport.loginNewUser(new JsonObject());
        // The city goes in under the "cityName" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgencyListActivity.class).putExtra("cityName", "南京市");
        Activity hospitals = Robolectric.buildActivity(AgencyListActivity.class, intent).setup().get();
        // Nanjing's one hospital, and the footer of the next page
        RecyclerView list = loaded(hospitals, R.id.agency_list_recycler, 2);
        assertEquals("南京市妇幼保健院", text(row(list, 0), R.id.agency_text_service_name));
        click(row(list, 0));
        // Picking a hospital should finish the list with result code 70 and the chosen
        // organisation under "city_name_back".
        assertEquals(70, shadowOf(hospitals).getResultCode());
        AgencyModuel.Orgn picked = (AgencyModuel.Orgn) shadowOf(hospitals).getResultIntent().getSerializableExtra("city_name_back");
        assertEquals("hospital", picked.getServer().getContext());
    }

    /** Gives the user a hospital report through the server's test method. */
    private static void addReport(String phone, String json) throws Exception {
        Object server = TestSupport.startServer();
        // The method is looked up at run time by name and by its (String, String) signature. A
        // renamed or changed server method therefore fails only when this line runs, with
        // NoSuchMethodException.
        server.getClass().getMethod("addReport", String.class, String.class).invoke(server, phone, json);
    }

    /** The shown view (a TextView holding the text) under the view, or null. */
    private static View shown(View view, String text) {
        // This is a depth-first search in child order that returns the first match. It returns
        // null for a hidden view and everything under it.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // For a view that is not a ViewGroup, the loop condition fails at once, so a leaf that
        // does not match falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
