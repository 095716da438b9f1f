/*
 * Robolectric tests of the me tab, the profile screen, settings and logging out, run against the
 * stub server. meTab logs in a new user with the given profile fields and clears the tab
 * fragments. It then builds the main screen, selects tab index 3 and waits for the user's name
 * view. Finally it drops every screen started so far, so the next started intent is the test's
 * own. Tests click views and check which screen each click started, the toasts, and the profile
 * the server stored, read back through profile(user). The main-screen controller is kept in a
 * field so that pause and resume can refresh the tab, and so that @After can destroy it before the
 * next test builds its own.
 */
package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.profile;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.SpUtils;
import com.prirenia.hospitalmodule.activity.appointment.AppointmentSelfActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultConsumeActivity;
import com.ralbedor.fuyou.activity.person.MyInfoActivity;
import com.ralbedor.fuyou.activity.person.SettingsActivity;
import com.ralbedor.fuyou.activity.welcome.LaunchActivity;
import com.ralbedor.fuyou.activity.welcome.PasswordEditActivity;
import com.ralbedor.fuyou.activity.welcome.WelcomeActivity;
import com.ralbedor.fuyou.controller.ConsultIMController;
import com.tencent.TIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;

/** The me tab, the profile and avatar, settings and logging out. */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {

    /**
     * This is set by meTab; the profile and upload checks read this user's data on the server.
     */
    private TestSupport.TestUser user;
    private ActivityController<MainActivity> main;

    /** A user with the profile fields logged in, and the main screen on its me tab. */
    private Activity meTab(JsonObject fields) throws Exception {
        // The fields may be null, as several tests pass them.
        user = TestSupport.loginNewUser(fields);
        // The tab fragments are cleared before the screen is built, so this main screen creates
        // its own tabs.
        TestSupport.newTabs();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) main.get().findViewById(R.id.main_tab_layout)).getTabAt(3).select();
        // The me tab's views are laid out only after the tab is selected, so the wait goes on
        // until its name view exists.
        waitFor(() -> main.get().findViewById(R.id.fragment_persion_text_user) != null);
        // Without this, opens() would pick up the home tab's permission screen instead of the
        // screen the click started.
        dropStartedScreens();
        return main.get();
    }

    /** The tab fragments go with their main screen, so that the next test's main screen makes new ones. */
    @After
    public void closeMainScreen() {
        // It stays null when a test fails before meTab.
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** Drops the screens started so far (the home tab asks for its permissions). */
    private static void dropStartedScreens() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /**
     * The arguments are read as key, value pairs; an odd count throws at pairs[i + 1]. Every value
     * is stored as a JSON string, including ones like "1".
     */
    private static JsonObject fields(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    /** The screen a click on the view opened. */
    private static String opens(Activity activity, int id) {
        click(activity, id);
        // The click is expected to start the screen right away; if nothing started,
        // getNextStartedActivity returns null and this line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void meTabShowsTheUserAndOpensItsScreens() throws Exception {
        // The last period began 14 days ago in a 28-day cycle, so the next one is 14 days away,
        // which makes today the ovulation day shown below.
        Activity me = meTab(fields("realName", "王芳", "pregnantStage", "1", "userStatus", "3", "binding", "1",
                "lastPeriod", LocalDate.now().minusDays(14).toString(), "period", "5", "cycle", "28"));
        assertEquals("王芳", text(me, R.id.fragment_persion_text_user));
        assertEquals("当前：排卵期", text(me, R.id.fragment_persion_text_week));
        assertEquals(MyInfoActivity.class.getName(), opens(me, R.id.fragment_persion_layout_info));
        assertEquals(SettingsActivity.class.getName(), opens(me, R.id.person_image_settings));
        assertEquals(AppointmentSelfActivity.class.getName(), opens(me, R.id.person_layout_appointment));
        assertEquals(ConsultConsumeActivity.class.getName(), opens(me, R.id.person_consume));
    }

    @Test
    public void pregnantUserSeesTheGestationAndUnboundUserNoAppointments() throws Exception {
        // the hospital record of an earlier test's user is still kept by the app's user manager
        UserManager.getInstance(RuntimeEnvironment.getApplication()).setHosUserInfo(null);
        Activity me = meTab(fields("pregnantStage", "2", "gestation", "孕20周"));
        // No real name is given, so the tab shows the phone number instead.
        assertEquals(user.phone, text(me, R.id.fragment_persion_text_user));
        // The gestation text is filled in only after the server answers, so the test waits for it.
        waitFor(() -> "孕20周".equals(text(me, R.id.fragment_persion_text_week)));
        // This profile has no binding field, so the appointment entry refuses with a toast instead
        // of opening a screen.
        click(me, R.id.person_layout_appointment);
        assertTrue(ShadowToast.showedToast("请先绑定"));
    }

    /** The me tab's info row opens the profile screen. */
    private Activity myInfo(Activity me) {
        click(me, R.id.fragment_persion_layout_info);
        return next(me, MyInfoActivity.class);
    }

    /**
     * This sets the text directly, with no key events, which is enough for screens that read
     * getText on save.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void editedProfileIsStoredAndShownOnTheMeTab() throws Exception {
        Activity me = meTab(null);
        Activity info = myInfo(me);
        type(info, R.id.my_info_edit_nickname, "小芳");
        type(info, R.id.my_info_edit_occupation, "教师");
        click(info, R.id.my_info_button_save);
        // The profile is saved asynchronously, so the success toast marks the point where the
        // server has stored it.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("教师", profile(user).get("occupation").getAsString());
        // Pause and resume make the me tab read the user again, which picks up the new nickname.
        main.pause().resume();
        assertEquals("小芳", text(me, R.id.fragment_persion_text_user));
        // the screen shows what the server answered
        Activity again = myInfo(me);
        // This screen was opened after the save, so its occupation came back from the server.
        assertEquals("教师", ((EditText) again.findViewById(R.id.my_info_edit_occupation)).getText().toString());
    }

    @Test
    public void tooLongContactIsRefused() throws Exception {
        Activity info = myInfo(meTab(null));
        // Twelve digits is one more than the 11 allowed; the screen refuses at once, so no wait is
        // needed before the toast check.
        type(info, R.id.my_info_edit_contact, "138000000001");
        click(info, R.id.my_info_button_save);
        assertEquals("联系电话不能超过11位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarIsUploadedAndStoredWithTheProfile() throws Exception {
        Activity info = myInfo(meTab(null));
        // The avatar click starts a picker for a result; the result is then delivered by hand with
        // a file Uri, as if the user had picked that file.
        click(info, R.id.my_info_image_header);
        File photo = new File(info.getCacheDir(), "me.jpg");
        // Three bytes are enough, because only the upload and the stored URL are checked, never
        // the image itself.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> profile(user).has("headPicUrl"));
        String url = profile(user).get("headPicUrl").getAsString();
        String host = "http://static.upload.example/";
        assertTrue(url, url.startsWith(host));
        // The part of the URL after the host names the file that the stub upload service kept for
        // this user.
        assertNotNull(TestSupport.uploadedFile(user, url.substring(host.length())));
        // what the me tab loads when told that the avatar changed
        waitFor(() -> url.equals(UserManager.getInstance(info).getUserInfo().getHeadPicUrl()));
        assertTrue(shadowOf(info.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "update_header_success".equals(i.getAction())));
    }

    /** The me tab's settings icon opens the settings. */
    private Activity settings() throws Exception {
        Activity me = meTab(null);
        click(me, R.id.person_image_settings);
        return next(me, SettingsActivity.class);
    }

    @Test
    public void settingsOpenAboutAndPasswordChange() throws Exception {
        Activity settings = settings();
        assertEquals("关于我们", text(settings.findViewById(R.id.settings_about), R.id.settings_item_text_title));
        click(settings, R.id.settings_about);
        next(settings, AboutActivity.class);
        assertEquals(PasswordEditActivity.class.getName(), opens(settings, R.id.settings_password));
    }

    @Test
    public void logOutClearsTheCredentialsAndLeavesToWelcome() throws Exception {
        Activity settings = settings();
        // saved at the login, as the login screen and the launch do
        Context app = RuntimeEnvironment.getApplication();
        // These are the values that login leaves behind, so logging out has something to clear.
        SpUtils.put(app, "user_name", user.phone);
        SpUtils.put(app, "user_password", user.password);
        SpUtils.put(app, "leyun_first_open", false);
        ConsultIMController.loginIM("sig", app);
        click(settings, R.id.settings_logout);
        next(settings, WelcomeActivity.class);
        // The user name is expected to be overwritten with an empty string, not removed; a removed
        // key would return the null default.
        assertEquals("", SpUtils.getString(app, "user_name", null));
        // Logging out also signs the user out of the IM session started above.
        assertEquals(null, TIMManager.getInstance().getLoginUser());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "exit_login_success".equals(i.getAction())));
        // the next start asks to log in
        dropStartedScreens();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent[] started = new Intent[1];
        waitFor(() -> {
            // Each pass moves the main looper's clock forward one second, so the launch screen's
            // delayed navigation can run within the wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (started[0] = shadowOf(launch).getNextStartedActivity()) != null;
        });
        assertEquals(WelcomeActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
