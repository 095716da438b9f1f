/*
 * Each test logs in a new user with a chosen profile, starts a screen, drives it through the
 * TestSupport helpers and then checks two things: the profile stored for that user, and what the
 * home tab of the next main screen shows. Every test depends on the fragment singletons being
 * reset around it. The Geocoder shadow is applied only to the city picker test. pickDate needs the
 * app's date dialog to be open, and confirmPopup needs the last-period popup that follows it. The
 * stage values used are -1 for none, 1 preparing, 2 pregnant, 3 after birth and 4 general public.
 */
package com.ralbedor.fuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.mandlat.citypicker.CityPickerActivity;
import com.prirenia.basictools.utils.SpUtils;
import com.ralbedor.fuyou.activity.settings.HomeBePregnantActivity;
import com.ralbedor.fuyou.activity.settings.StateForAfPregnantActivity;
import com.ralbedor.fuyou.activity.settings.StateForInPregnantActivity;
import com.ralbedor.fuyou.activity.settings.StateForPeopleActivity;
import com.ralbedor.fuyou.activity.welcome.OrgOpenActivity;
import com.ralbedor.fuyou.fragment.HomeFragment;
import com.ralbedor.fuyou.fragment.NewShopFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The city (the open cities' list, the city picker with the device's location) and the stage
 * screens (preparing, pregnant, general public): what they store on the server and what the
 * home tab shows after them.
 */
@RunWith(RobolectricTestRunner.class)
public class StageTest {

    /**
     * The application context is used to build the launch intents, reach the location service,
     * read SpUtils and resolve the expected message strings.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The tab fragments are process singletons: each main screen of this run (and of the next
     * tests) gets new ones. The phone state permission that the home tab asks for is granted.
     */
    @Before
    @After
    public void newMainScreen() {
        // Clearing the static fields makes the next main screen build new fragments instead of
        // reusing ones tied to an earlier activity. Running in @Before covers instances left by
        // another test class, and running in @After leaves none for the classes after it.
        ReflectionHelpers.setStaticField(HomeFragment.class, "instance", null);
        ReflectionHelpers.setStaticField(NewShopFragment.class, "sInstance", null);
        // The permission is granted here so that the home tab's request is answered without a
        // permission screen being started in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void cityChosenAtTheStartIsStoredAndShownOnTheHome() throws Exception {
        // The profile has stage 2 with a due date 140 days ahead but no cityName, and the missing
        // city is what makes the launch open the city list.
        TestSupport.TestUser user = TestSupport.loginNewUser(profile(2, null));
        // the launch opens the list when the user has no city; back can't skip it
        Activity cities = TestSupport.start(new Intent(app, OrgOpenActivity.class));
        // Back is pressed on purpose: without a city, the list must stay open rather than finish.
        cities.onBackPressed();
        assertFalse(cities.isFinishing());
        RecyclerView list = cities.findViewById(R.id.org_open_recycler);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // The second row is chosen, and the assertions that follow expect its city to be 南京市.
        TestSupport.click(TestSupport.row(list, 1));
        Activity main = TestSupport.next(cities, MainActivity.class);
        // The update reaches the stored profile asynchronously, so the test polls until the city
        // arrives. After that it also checks the local copy under "user_cityname".
        TestSupport.waitFor(() -> "南京市".equals(field(TestSupport.profile(user), "cityName")));
        assertEquals("南京市", SpUtils.getString(app, "user_cityname", ""));
        // the home tab shows the city, and tapping it opens the list again, now with a way back
        assertEquals("南京市", TestSupport.text(home(main), R.id.location_text));
        TestSupport.click(home(main).findViewById(R.id.home_topview_location));
        // Tapping the location starts the list again. The "from_main" extra, defaulting to false,
        // is what marks this second visit as one that may go back.
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(OrgOpenActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getBooleanExtra("from_main", false));
    }

    /** The device's geocoding service: positions around Wuxi lie in 无锡市, others are unknown. */
    @Implements(Geocoder.class)
    public static class WuxiGeocoder {
        /**
         * Returning true lets code that checks for a geocoder go on to call getFromLocation.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The tolerance is 0.3 degrees in each coordinate around 31.49, 120.31. For example, a
            // latitude of 45.0 differs by 13.51, so it yields an empty list.
            if (Math.abs(latitude - 31.49) > 0.3 || Math.abs(longitude - 120.31) > 0.3) {
                return new ArrayList<>();
            }
            // Only the admin area and locality are filled, and the picker is expected to show the
            // locality.
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("江苏省");
            address.setLocality("无锡市");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = WuxiGeocoder.class)
    public void cityPickerOffersTheDevicesCity() throws Exception {
        // The user's stored city is 南京市, so seeing 无锡市 in the picker proves the located city comes
        // from the position, not from the profile.
        TestSupport.loginNewUser(profile(2, "南京市"));
        // Without the fine location permission, the last known GPS location could not be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.49);
        location.setLongitude(120.31);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // the shop page's "edit info" opens the base info form, whose city row opens the picker
        Activity main = TestSupport.start(new Intent(app, MainActivity.class));
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(2).select();
        TestSupport.waitFor(() -> main.findViewById(R.id.weburl_webview) != null);
        WebView page = main.findViewById(R.id.weburl_webview);
        // The bridge only answers pages from the portal, so a portal page start is simulated
        // first. Its lat and lon are empty.
        shadowOf(page).getWebViewClient().onPageStarted(page, "http://portal.example//shop/index?lat=&lon=", null);
        ((NewShopFragment.JsBridge) shadowOf(page).getJavascriptInterface("native")).editInfo("李梅", "320200199001011234");
        Activity baseInfo = TestSupport.next(main, BaseInfoActivity.class);
        TestSupport.click(baseInfo, R.id.base_info_init_text_city);
        Activity picker = TestSupport.next(baseInfo, CityPickerActivity.class);
        assertEquals("无锡市", TestSupport.text(picker, R.id.city_picker_located));
        TestSupport.click(picker, R.id.city_picker_located);
        assertEquals(CityPickerActivity.RESULT_CITY, shadowOf(picker).getResultCode());
        // The picker's code and data are handed back through the intent the form started for a
        // result, just as Android would deliver them.
        shadowOf(baseInfo).receiveResult(shadowOf(baseInfo).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("无锡市", TestSupport.text(baseInfo, R.id.base_info_init_text_city));

        // a position that resolves to no address: the picker says so instead of locating on
        location.setLatitude(45.0);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // A newly built picker reads the changed location when it is created. The existing one
        // already showed its city.
        Activity far = Robolectric.buildActivity(CityPickerActivity.class).setup().get();
        assertEquals(far.getString(R.string.city_picker_locate_failed), TestSupport.text(far, R.id.city_picker_located));
    }

    @Test
    public void preparingStoresThePeriodAndTheHomeFollows() throws Exception {
        // The profile is stage 1 with a city but no period fields, which makes this screen the one
        // to open.
        TestSupport.TestUser user = TestSupport.loginNewUser(profile(1, "南京市"));
        // the launch (and the home header) opens it for a preparing user without period data
        Activity screen = TestSupport.start(new Intent(app, HomeBePregnantActivity.class));
        TestSupport.click(screen, R.id.be_pregnant_text_last_period);
        // pickDate answers the date in ISO form, so the stored lastPeriod must use the yyyy-MM-dd
        // form to match it.
        String lastPeriod = pickDate(LocalDate.now().minusDays(10));
        ((EditText) screen.findViewById(R.id.be_pregnant_edit_period)).setText("5");
        ((EditText) screen.findViewById(R.id.be_pregnant_edit_cycle)).setText("28");
        TestSupport.click(screen, R.id.be_pregnant_button_use);
        // Saving happens asynchronously, and the screen finishes only once the profile is stored.
        TestSupport.waitFor(() -> screen.isFinishing());
        JsonObject stored = TestSupport.profile(user);
        assertEquals(lastPeriod, field(stored, "lastPeriod"));
        assertEquals("5", field(stored, "period"));
        assertEquals("28", field(stored, "cycle"));
        Activity main = TestSupport.next(screen, MainActivity.class);
        assertTrue(home(main).findViewById(R.id.home_topview_bar_before).isShown());
        // Once the preparing bar shows, no further screen, such as this form again, is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void pregnantDueDateFromTheLastPeriodIsStoredAndTheHomeFollows() throws Exception {
        TestSupport.TestUser user = TestSupport.loginNewUser(profile(-1, "南京市"));
        // The flag is stored before the main screen is built, so the screen reads it when it is
        // created.
        SpUtils.put(app, "guide_showed", true);
        TestSupport.newTabs();
        // The controller is kept so that pause and resume can later make the same main screen
        // refresh.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // no stage yet: the home's status bar opens the stage choice
        View bar = home(main).findViewById(R.id.home_topview_bar_unbind);
        TestSupport.click(bar.findViewById(R.id.home_topview_unstatus_bar_layout_status));
        Activity choice = TestSupport.next(main, InitialHomeActivity.class);
        TestSupport.click(choice, R.id.initial_layout_in_pregnant);
        Activity screen = TestSupport.next(choice, StateForInPregnantActivity.class);
        TestSupport.click(screen, R.id.set_state_middle_layout_calculate);
        // A last period 100 days ago leaves 180 days of a 280-day term, so the due date is 180
        // days from today.
        pickDate(LocalDate.now().minusDays(100));
        confirmPopup();
        String due = LocalDate.now().plusDays(180).toString();
        assertEquals(due, TestSupport.text(screen, R.id.set_state_middle_text_bday));
        TestSupport.click(screen, R.id.set_state_middle_use);
        TestSupport.waitFor(() -> screen.isFinishing());
        assertEquals(due, field(TestSupport.profile(user), "confinementDate"));
        assertEquals("2", field(TestSupport.profile(user), "pregnantStage"));
        // back on the main screen, the home tab shows the pregnant stage
        controller.pause().resume();
        assertTrue(main.findViewById(R.id.home_topview_bar_middle).isShown());
    }

    @Test
    public void publicUsersBmiIsStoredAndShownOnTheHome() throws Exception {
        TestSupport.TestUser user = TestSupport.loginNewUser(profile(-1, null));
        // a user without a stage who picks Wuxi chooses the stage next
        Activity cities = TestSupport.start(new Intent(app, OrgOpenActivity.class));
        RecyclerView list = cities.findViewById(R.id.org_open_recycler);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // The first row is Wuxi, and that choice both offers the other users' app and leads on to
        // the stage choice.
        TestSupport.click(TestSupport.row(list, 0));
        // and the other users' app is offered (its download page when it is not installed)
        assertEquals("market", shadowOf(cities).getNextStartedActivity().getData().getScheme());
        Activity choice = TestSupport.next(cities, InitialHomeActivity.class);
        TestSupport.click(choice, R.id.initial_layout_people);
        Activity screen = TestSupport.next(choice, StateForPeopleActivity.class);
        TestSupport.type(screen, R.id.state_for_people_height, "160");
        TestSupport.type(screen, R.id.state_for_people_weight, "55");
        // 55 kg / (1.6 m)^2
        assertEquals("21.48", TestSupport.text(screen.findViewById(R.id.state_for_people_bmi), R.id.health_book_detail_item_edit));
        TestSupport.click(screen, R.id.set_state_people_use);
        TestSupport.waitFor(() -> screen.isFinishing());
        // Stage 4 marks a general public user.
        assertEquals("4", field(TestSupport.profile(user), "pregnantStage"));
        assertEquals("21.48", field(TestSupport.profile(user), "bmi"));
        Activity main = TestSupport.next(screen, MainActivity.class);
        View home = home(main);
        TestSupport.waitFor(() -> home.findViewById(R.id.home_topview_people_bmi) != null);
        assertEquals("21.48", TestSupport.text(home, R.id.home_topview_people_bmi));
    }

    @Test
    public void birthFromTheOverdueHomeRowIsStoredAndTheHomeFollows() throws Exception {
        JsonObject profile = profile(2, "南京市");
        // A due date 3 days past makes the pregnant home show the row asking after the birth.
        profile.addProperty("confinementDate", LocalDate.now().minusDays(3).toString());
        TestSupport.TestUser user = TestSupport.loginNewUser(profile);
        TestSupport.newTabs();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // past the due date the home list's header asks after the birth
        home(main);
        // The row sits in the home list's header view, which is reached through HomeFragment's
        // indexHeadView field rather than through the activity's view tree.
        View row = ((View) ReflectionHelpers.getField(HomeFragment.getInstance(), "indexHeadView")).findViewById(R.id.home_pregnant_rl);
        // the header shows once the home list holds it
        TestSupport.waitFor(() -> TestSupport.laidOut(main) != null && row.isShown());
        TestSupport.click(row);
        Activity screen = TestSupport.next(main, StateForAfPregnantActivity.class);
        TestSupport.click(screen, R.id.af_pregnant_text_birthday);
        // The birth date chosen is 2 days ago, one day after the overdue due date.
        String birthday = pickDate(LocalDate.now().minusDays(2));
        TestSupport.click(screen, R.id.af_pregnant_radio_girl);
        TestSupport.click(screen, R.id.af_pregnant_button_use);
        TestSupport.waitFor(() -> screen.isFinishing());
        JsonObject stored = TestSupport.profile(user);
        assertEquals("3", field(stored, "pregnantStage"));
        assertEquals(birthday, field(stored, "bBrith"));
        // The girl option is stored as bGender "2".
        assertEquals("2", field(stored, "bGender"));
        // After the birth, the screen starts a new main screen. The existing one is then resumed
        // to check that it also follows.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        controller.pause().resume();
        assertTrue(main.findViewById(R.id.home_topview_bar_after).isShown());
    }

    /** A last period outside 22 to 279 days ago is refused with the code's message and moved into range. */
    @Test
    public void lastPeriodTooEarlyIsMovedIntoRange() throws Exception {
        TestSupport.loginNewUser(profile(-1, "南京市"));
        Activity screen = TestSupport.start(new Intent(app, StateForInPregnantActivity.class));
        TestSupport.click(screen, R.id.set_state_middle_layout_calculate);
        // the picker opens on the first day of last year, more than 279 days ago
        TestSupport.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("请输入有效的月经时间!", ShadowToast.getTextOfLatestToast());
        confirmPopup();
        // The date is moved to 279 days ago, so 279 days ago plus 280 days is tomorrow.
        assertEquals(LocalDate.now().plusDays(1).toString(), TestSupport.text(screen, R.id.set_state_middle_text_bday));
    }

    @Test
    public void emptyStageFormsAreRefused() throws Exception {
        TestSupport.loginNewUser(profile(-1, "南京市"));
        // Each row holds the screen, its save button and the expected message's resource. A null
        // resource stands for the people form, whose message is a literal.
        Object[][] forms = {
                {HomeBePregnantActivity.class, R.id.be_pregnant_button_use, R.string.be_pregnant_remind_last_period},
                {StateForInPregnantActivity.class, R.id.set_state_middle_use, R.string.welcome_setstate_pregnant_init},
                {StateForPeopleActivity.class, R.id.set_state_people_use, null},
        };
        for (Object[] form : forms) {
            Activity screen = TestSupport.start(new Intent(app, (Class<?>) form[0]));
            TestSupport.click(screen, (Integer) form[1]);
            assertEquals(form[2] == null ? "请输入身高体重！" : app.getString((Integer) form[2]), ShadowToast.getTextOfLatestToast());
            // A refused form must stay open, so nothing past the message may run.
            assertFalse(screen.isFinishing());
        }
    }

    private static JsonObject profile(int stage, String city) {
        JsonObject profile = new JsonObject();
        profile.addProperty("pregnantStage", stage);
        if (city != null) {
            profile.addProperty("cityName", city);
        }
        // Only stage 2 gets a due date, set 140 days ahead, so pregnant users never lack one.
        if (stage == 2) {
            profile.addProperty("confinementDate", LocalDate.now().plusDays(140).toString());
        }
        return profile;
    }

    /** The home tab of the main screen, once it is shown. */
    private static View home(Activity main) throws Exception {
        // The unbind bar's presence is taken as the sign that the home tab has been inflated.
        TestSupport.waitFor(() -> main.findViewById(R.id.home_topview_bar_unbind) != null);
        return main.findViewById(R.id.main_container);
    }

    private static String field(JsonObject profile, String name) {
        // A missing field answers null instead of throwing. getAsString turns the numeric stage 2
        // into "2", which is why stages are compared as strings.
        return profile.has(name) ? profile.get(name).getAsString() : null;
    }

    /** Sets the open date picker (the app's own dialog) to the date and confirms it; answers the date. */
    private static String pickDate(LocalDate date) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first child of the dialog's view is taken as its DatePicker.
        DatePicker picker = (DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        // DatePicker months are zero-based, so, for example, March (3) is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        TestSupport.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        return date.toString();
    }

    /** Confirms the last period popup on the date it opened on. */
    private void confirmPopup() {
        // The popup is the most recent one the application opened, so it must be confirmed before
        // any other popup appears.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.click(popup.getContentView().findViewById(R.id.calculate_date_btn_sure));
    }
}
