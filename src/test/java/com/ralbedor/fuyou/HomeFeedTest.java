/*
 * Checks the home tab of the main screen against the test server, for users of each stage.
 * home(stage) logs in a new user with a full profile, marks the guide as seen, resets the tabs and
 * waits until a known article shows; close() runs posted work, then destroys the screen. The
 * static lastUser, set by home(), lets the tests read what the server stored for that user.
 * stageChangedOnTheServer changes the stage through the API, then pulls twice so the feed follows
 * it. Tests cover the feed per stage, the device report, tool links, rumour and PK answers,
 * notices, and the floating and popup ads.
 */
package com.ralbedor.fuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.SpUtils;
import com.ralbedor.fuyou.activity.home.EatMainActivity;
import com.ralbedor.fuyou.activity.home.PastRumourActivity;
import com.ralbedor.fuyou.fragment.HomeFragment;
import com.ralbedor.fuyou.fragment.NewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** The home tab: the feed of each stage, its links, rumour and PK, notices, the ads. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /** The main screen of a fresh user of the stage (with what the launch routing asks of it), on the home tab. */
    private static ActivityController<MainActivity> home(int stage) throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("cityName", "南京市");
        profile.addProperty("pregnantStage", stage);
        // Every date is relative to today and the profile fills the dates for all stages at once,
        // so the same helper serves stages 0 to 4.
        profile.addProperty("lastPeriod", LocalDate.now().minusDays(10).toString());
        profile.addProperty("period", "5");
        profile.addProperty("cycle", "28");
        profile.addProperty("confinementDate", LocalDate.now().plusDays(140).toString());
        profile.addProperty("bBrith", LocalDate.now().minusDays(100).toString());
        lastUser = TestSupport.loginNewUser(profile);
        // Marks the guide as already shown, part of what the launch routing checks.
        SpUtils.put(RuntimeEnvironment.getApplication(), "guide_showed", true);
        TestSupport.newTabs();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // This article shows on the home of every stage in these tests, so waiting for it means
        // the feed has loaded.
        TestSupport.waitFor(() -> shows(controller.get(), "孕期能不能喝咖啡"));
        return controller;
    }

    /** Closes the screen once its posted work has run (the single home fragment is then made anew). */
    private static void close(ActivityController<MainActivity> controller) {
        // One second of looper time first; pause, stop and destroy are then called in lifecycle
        // order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.pause().stop().destroy();
    }

    @Test
    public void feedOfEachStageAndPullToRefresh() throws Exception {
        // Indexed by stage; null means no stage-specific article is checked, only the common one
        // home() waited for.
        String[] article = {null, "备孕前需要做哪些检查", "孕中期如何合理补钙", null, null};
        for (int stage = 0; stage <= 4; stage++) {
            ActivityController<MainActivity> controller = home(stage);
            String text = article[stage];
            // text is an effectively final local, so the lambda can capture it.
            TestSupport.waitFor(() -> text == null || shows(controller.get(), text));
            if (stage == 2) {
                // the feed has no more pages: its end shows no loading row
                RecyclerView list = controller.get().findViewById(R.id.home_recycler);
                // Last adapter position; a loading footer would be a ViewGroup whose first child
                // is a LoadFooterView.
                View last = TestSupport.row(list, list.getAdapter().getItemCount() - 1);
                assertFalse(last instanceof ViewGroup && ((ViewGroup) last).getChildAt(0) instanceof LoadFooterView);
                // pull to refresh loads the feed of the stage the server now holds
                RecyclerView.Adapter before = list.getAdapter();
                stageChangedOnTheServer(controller.get(), 1);
                TestSupport.waitFor(() -> shows(controller.get(), article[1]) && !shows(controller.get(), text));
                // The same adapter object has to serve the refreshed feed, since the refresh
                // changes its data and not the adapter.
                assertEquals(before, list.getAdapter());
            }
            close(controller);
        }
    }

    /**
     * The user's stage changed elsewhere: a pull takes it over from the server, and the next pull
     * loads the home with it.
     */
    private static void stageChangedOnTheServer(MainActivity main, int stage) throws Exception {
        // Updates the stage through the app's API, and execute() waits for the call to finish.
        App.apiService.updateMemberStage(stage, null, null, null).execute();
        // The home fragment is registered under the tag tab0.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        // The first pull brings the new stage into the local user info, which waitFor holds for;
        // the second pull then loads the home for that stage.
        home.onRefresh();
        TestSupport.waitFor(() -> UserManager.getInstance(main).getUserInfo().getPregnantStage() == stage);
        home.onRefresh();
    }

    /** The home tab reports the device, each value under the key that names it. */
    @Test
    public void deviceIsReportedUnderItsKeys() throws Exception {
        // Granted before home() builds the screen that reports the device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<MainActivity> controller = home(2);
        // Polls the user's server profile until the resolution key appears, then reads every key
        // from one snapshot.
        TestSupport.waitFor(() -> TestSupport.profile(lastUser).has("resolution"));
        JsonObject device = TestSupport.profile(lastUser);
        DisplayMetrics screen = controller.get().getResources().getDisplayMetrics();
        // Resolution is width*height in pixels, e.g. 320*470 for a 320 by 470 display.
        assertEquals(screen.widthPixels + "*" + screen.heightPixels, device.get("resolution").getAsString());
        assertEquals("1.0", device.get("appVersion").getAsString());
        assertEquals(Build.MANUFACTURER, device.get("deviceType").getAsString());
        close(controller);
    }

    @Test
    public void toolOpensItsScreenThroughLinkRouter() throws Exception {
        ActivityController<MainActivity> controller = home(2);
        RecyclerView tools = controller.get().findViewById(R.id.home_list_header_recyclerview_type);
        // Stage 2 gets four tools; row 1 is the one whose link the comment names.
        TestSupport.waitFor(() -> tools.getAdapter() != null && tools.getAdapter().getItemCount() == 4);
        TestSupport.click(TestSupport.row(tools, 1));   // 产检时间: leyunUser://ToProductTime
        TestSupport.next(controller.get(), CheckTimeActivity.class);
        close(controller);
    }

    @Test
    public void rumourAnswerAndPastRumours() throws Exception {
        ActivityController<MainActivity> controller = home(2);
        MainActivity main = controller.get();
        // Answers wrong; the server then holds the answer "0" under key 1.
        TestSupport.click(main, R.id.ll_rumour_wrong);
        TestSupport.waitFor(() -> TestSupport.stored(lastUser, "home/rumours") != null);
        assertEquals("0", TestSupport.stored(lastUser, "home/rumours").getAsJsonObject().get("1").getAsString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_rumour_answer).getVisibility());
        TestSupport.click(main, R.id.ll_past_rumour);
        PastRumourActivity past = TestSupport.next(main, PastRumourActivity.class);
        RecyclerView list = past.findViewById(R.id.past_rumour_recycler);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertTrue(shows(past, "孕期要补充叶酸"));
        close(controller);
    }

    @Test
    public void pkVoteIsStoredAndCounted() throws Exception {
        ActivityController<MainActivity> controller = home(2);
        MainActivity main = controller.get();
        int before = count(TestSupport.text(main, R.id.tv_pk_num));
        TestSupport.click(main, R.id.ll_pk_wrong);
        TestSupport.waitFor(() -> TestSupport.stored(lastUser, "home/pk") != null);
        // The wrong side is stored as "2" under key 1.
        assertEquals("2", TestSupport.stored(lastUser, "home/pk").getAsJsonObject().get("1").getAsString());
        // the server counts the vote: a refreshed feed shows it
        ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0")).onRefresh();
        TestSupport.waitFor(() -> count(TestSupport.text(main, R.id.tv_pk_num)) == before + 1);
        close(controller);
    }

    @Test
    public void noticeReadAndDeleted() throws Exception {
        ActivityController<MainActivity> controller = home(2);
        View icon = controller.get().findViewById(R.id.home_topview_middle_bar_image_news);
        TestSupport.click(icon);
        NewsActivity news = TestSupport.next(controller.get(), NewsActivity.class);
        TestSupport.waitFor(() -> shows(news, "孕妇学校开课通知"));
        NewsFragment page = (NewsFragment) news.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = news.findViewById(R.id.fragment_news_recycler);
        // Row count before the delete, so the check below can expect one row fewer.
        int rows = list.getAdapter().getItemCount();
        // the row's swipe menu "删除", then the confirm dialog
        org.robolectric.util.ReflectionHelpers.setField(page, "deletePosition", 0);
        ((com.ralbedor.fuyou.widget.ConfirmDialog) org.robolectric.util.ReflectionHelpers.getField(page, "confirmDialog")).showDialog();
        TestSupport.click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // Deleting has the server record the notice under notices/read.
        TestSupport.waitFor(() -> TestSupport.stored(lastUser, "notices/read") != null);
        assertEquals(rows - 1, list.getAdapter().getItemCount());
        // the server keeps it read for the user: the list opened again leaves it out
        NewsActivity again = Robolectric.buildActivity(NewsActivity.class).setup().get();
        TestSupport.waitFor(() -> shows(again, "产检提醒"));
        assertTrue(!shows(again, "孕妇学校开课通知"));
        close(controller);
    }

    @Test
    public void doctorNotificationsFromANotice() throws Exception {
        ActivityController<MainActivity> controller = home(3);
        TestSupport.click(controller.get().findViewById(R.id.home_topview_after_bar_image_news));
        NewsActivity news = TestSupport.next(controller.get(), NewsActivity.class);
        TestSupport.waitFor(() -> shows(news, "医生发来新通知"));
        // a bound user: the notice's link (leyunUser://ToDocNotification) opens the doctor notifications
        UserManager.getInstance(news).getUserInfo().setBinding("1");
        TestSupport.click(TestSupport.row(news.findViewById(R.id.fragment_news_recycler), 0));
        NewsDoctorActivity doctor = TestSupport.next(news, NewsDoctorActivity.class);
        TestSupport.waitFor(() -> shows(doctor, "请下周二来院复查血常规"));
        close(controller);
    }

    @Test
    public void floatingAdAndPopupAdOnceADay() throws Exception {
        ActivityController<MainActivity> controller = home(3);
        MainActivity main = controller.get();
        // Each poll advances the looper by 100 ms, so delayed dialog tasks run until a dialog
        // shows.
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog popup = ShadowDialog.getLatestDialog();
        // Showing the popup saves today's date as the day its ad was seen.
        assertEquals(LocalDate.now().toString(), SpUtils.getAdvShowDate(main));
        // the floating ad routes its link (leyunUser://ToAgencyList)
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_suspend).getVisibility());
        TestSupport.click(main, R.id.home_adv_suspend);
        TestSupport.next(main, FindAgencyActivity.class);
        // the ads of a later load (a stage without ads) leave the popup's: it opens its link (leyunUser://ToEat)
        stageChangedOnTheServer(main, 0);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        // Waits until the fragment's popupAdvList is empty after the reload for stage 0; the popup
        // already shown keeps its own link.
        TestSupport.waitFor(() -> ((List<?>) ReflectionHelpers.getField(home, "popupAdvList")).isEmpty());
        TestSupport.click(popup.findViewById(R.id.home_adv_popup));
        TestSupport.next(main, EatMainActivity.class);
        close(controller);
        // Clears the dialog record, so the check below sees only dialogs of the new screen.
        ShadowDialog.reset();
        ActivityController<MainActivity> again = home(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Same day: after a second of looper time the new home has shown no dialog, since the
        // saved date marks the popup as seen.
        assertNull(ShadowDialog.getLatestDialog());
        close(again);
    }

    /** The user that home() logged in last. */
    private static TestSupport.TestUser lastUser;

    private static int count(String text) {
        // Removes every non-digit before parsing, e.g. a label 12人 gives 12; a label with no
        // digits would throw.
        return Integer.parseInt(text.replaceAll("\\D", ""));
    }

    /** Whether a shown TextView of the screen, laid out on a tall window, holds the text. */
    private static boolean shows(Activity activity, String text) {
        // Searches from the window's decor view, so any shown view in the window counts.
        return TestSupport.shown(activity.getWindow().getDecorView(), text) != null;
    }
}
