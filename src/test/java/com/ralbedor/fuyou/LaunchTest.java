package com.ralbedor.fuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonObject;
import com.prirenia.basictools.mvp.model.SerializableMap;
import com.prirenia.basictools.utils.SpUtils;
import com.ralbedor.fuyou.activity.settings.HomeBePregnantActivity;
import com.ralbedor.fuyou.activity.tools.FetusChangeActivity;
import com.ralbedor.fuyou.activity.welcome.ChooseAppActivity;
import com.ralbedor.fuyou.activity.welcome.FWelcomeActivity;
import com.ralbedor.fuyou.activity.welcome.GuidActivity;
import com.ralbedor.fuyou.activity.welcome.LaunchActivity;
import com.ralbedor.fuyou.activity.welcome.LoginActivity;
import com.ralbedor.fuyou.activity.welcome.PasswordEditActivity;
import com.ralbedor.fuyou.activity.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

/**
 * The launch (splash ad, auto-login and where it leads), the first open (choose app, guide,
 * welcome) and push (registration at start, the payload's link).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The screen that both the splash ad's link and the push payload's link must open. Tests
     * compare class names, because a started intent carries a component and not a Class.
     */
    private static final String AD_LINK_SCREEN = FetusChangeActivity.class.getName();

    @Test
    public void splashAdCountsDownAndOpensItsLink() throws Exception {
        // saveUser logs in before any launch screen is built, so the push token has to be set and
        // sent up by this point.
        TestSupport.TestUser user = saveUser(profile(2, "无锡市"), null);
        // push registration at start: the token went up with the login
        assertNotNull(App.pushToken);
        assertEquals(App.pushToken, TestSupport.stored(user, "deviceKey").getAsString());

        // setup() runs create, start and resume, so the launch begins its login and ad requests
        // right away.
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity launch = controller.get();
        // The looper is advanced in 200 ms steps on each poll, because the ad layout shows only
        // after the server's answer is handled.
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return launch.findViewById(R.id.launch_layout_welcome).getVisibility() == View.VISIBLE;
        });
        // The countdown is read once the ad shows. After exactly one more second it must read one
        // less, e.g. 3 becomes 2.
        int shown = Integer.parseInt(TestSupport.text(launch, R.id.launch_text_time_value));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(shown - 1, Integer.parseInt(TestSupport.text(launch, R.id.launch_text_time_value)));
        // the ad's link opens through LinkRouter; back from it, the launch goes on
        TestSupport.click(launch, R.id.launch_image_ad);
        assertEquals(AD_LINK_SCREEN, shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        // The second start is looked for only after this pause and resume, which stand for coming
        // back from the ad's screen.
        controller.pause().resume();
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }

    /** A stage without a launch ad: the empty answer comes before the login's, and the launch goes on once the login is through. */
    @Test
    public void launchWithoutAnAdGoesOnAfterALateLogin() throws Exception {
        saveUser(profile(4, "无锡市"), null);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Calling showAdvertisements directly puts the empty answer ahead of the login's answer.
        // That order is what this test is about.
        launch.showAdvertisements(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Intent[] next = new Intent[1];
        // The one-slot array carries the intent out of the lambda, because captured locals must be
        // effectively final.
        TestSupport.waitFor(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void pushPayloadOpensItsScreenAfterSkip() throws Exception {
        saveUser(profile(2, "无锡市"), null);
        SerializableMap msg = new SerializableMap();
        // The payload's link goes under the "url" key. Its screen is expected to be started by the
        // main screen, not by the launch.
        msg.setMap(Collections.singletonMap("url", "leyunUser://ToFetusGrow"));
        Intent pushed = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class).putExtra("msg", msg);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, pushed).setup().get();
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return launch.findViewById(R.id.launch_layout_welcome).getVisibility() == View.VISIBLE;
        });
        // the countdown stands still from here: skip goes on as soon as the login is through
        Intent[] next = new Intent[1];
        // Skip is tapped on every poll, because a tap before the login is through starts nothing.
        // The loop ends at the first recorded start.
        TestSupport.waitFor(() -> {
            TestSupport.click(launch, R.id.launch_button_jump);
            return (next[0] = shadowOf(launch).getNextStartedActivity()) != null;
        });
        Activity main = TestSupport.start(next[0]);
        assertEquals(MainActivity.class, main.getClass());
        // among what the main screen starts (the home tab asks for its permissions too)
        Intent opened;
        // This drains the recorded starts until the link's screen turns up. Ending on null means
        // the link was never opened.
        do {
            opened = shadowOf(main).getNextStartedActivity();
        } while (opened != null && !AD_LINK_SCREEN.equals(opened.getComponent().getClassName()));
        assertNotNull(opened);
    }

    /**
     * Where the auto-login leads, by the user's state; a refused login leads to the welcome screen.
     * (The branch without a city is not reached: UserInfo.getCityName answers a fixed city.)
     */
    @Test
    public void autoLoginRoutesByTheUser() throws Exception {
        JsonObject mustChangePassword = profile(2, "无锡市");
        mustChangePassword.addProperty("pwdEdit", 1);
        Object[][] cases = {
                {mustChangePassword, null, PasswordEditActivity.class},
                {profile(1, "无锡市"), null, HomeBePregnantActivity.class},
                {profile(2, "无锡市"), "wrong", WelcomeActivity.class},
        };
        Intent next = null;
        for (Object[] c : cases) {
            // Each case logs in a new user over the stored credentials, so the cases don't lean on
            // one another. The last case leaves next at the welcome screen used below.
            saveUser((JsonObject) c[0], (String) c[1]);
            next = launchedNext();
            assertEquals(((Class<?>) c[2]).getName(), next.getComponent().getClassName());
            if (c[2] == PasswordEditActivity.class) {
                // The false default fails the check when the extra is missing altogether.
                assertTrue(next.getBooleanExtra("hind_back", false));
            }
        }
        // the welcome screen: log in or register; it closes when the main screen shows
        Activity welcome = TestSupport.start(next);
        TestSupport.click(welcome, R.id.welcome_button_login);
        TestSupport.next(welcome, LoginActivity.class);
        // The welcome screen listens for this broadcast. Idling the looper delivers it before
        // finishing is checked.
        welcome.sendBroadcast(new Intent("main_activity_show"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void firstOpenWalksToLogin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // No saveUser here, so the first-open flag is unset and the launch goes to the app choice.
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ChooseAppActivity choose = TestSupport.next(launch, ChooseAppActivity.class);
        TestSupport.click(choose, R.id.ll_capp_pre);
        // The true default makes this fail if the choice never wrote the flag.
        assertFalse(SpUtils.getBoolean(app, "leyun_first_open", true));
        GuidActivity guide = TestSupport.next(choose, GuidActivity.class);
        View go = guide.findViewById(R.id.guide_button_goto);
        // The go button stays hidden until the pager's fifth page (index 4) is current.
        assertEquals(View.GONE, go.getVisibility());
        ((ViewPager) guide.findViewById(R.id.guide_viewpager)).setCurrentItem(4);
        assertEquals(View.VISIBLE, go.getVisibility());
        TestSupport.click(go);
        FWelcomeActivity welcome = TestSupport.next(guide, FWelcomeActivity.class);
        TestSupport.click(welcome, R.id.welcome_button_login);
        TestSupport.next(welcome, LoginActivity.class);
        welcome.sendBroadcast(new Intent("main_activity_show"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(welcome.isFinishing());
        // the next start goes past the choice
        Activity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(WelcomeActivity.class.getName(), launchedNext(again).getComponent().getClassName());
    }

    /** The other users' choice opens the sister app's download page, or the app once it is installed. */
    @Test
    public void otherAppChoiceOpensTheSisterApp() {
        Context app = RuntimeEnvironment.getApplication();
        String pkg = app.getString(R.string.other_app_package);
        ChooseAppActivity choose = Robolectric.buildActivity(ChooseAppActivity.class).setup().get();
        TestSupport.click(choose, R.id.ll_capp_unpre);
        assertFalse(SpUtils.getBoolean(app, "leyun_first_open", true));
        // Without the sister app installed, the choice opens its store page for the package named
        // in resources.
        assertEquals(Uri.parse("market://details?id=" + pkg), shadowOf(choose).getNextStartedActivity().getData());

        // A launcher activity registered for the package makes it resolve as installed. A new
        // choice screen then starts that activity instead.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Start";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(main, info);
        choose = Robolectric.buildActivity(ChooseAppActivity.class).setup().get();
        TestSupport.click(choose, R.id.ll_capp_unpre);
        assertEquals(pkg + ".Start", shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
    }

    private static JsonObject profile(int stage, String city) {
        JsonObject profile = new JsonObject();
        profile.addProperty("pregnantStage", stage);
        profile.addProperty("cityName", city);
        profile.addProperty("confinementDate", "2027-03-01");
        return profile;
    }

    /**
     * A fresh user of the profile, her credentials kept on the device as the login screen keeps
     * them (with another password when one is given), past the first open.
     */
    private static TestSupport.TestUser saveUser(JsonObject profile, String password) throws Exception {
        TestSupport.TestUser user = TestSupport.loginNewUser(profile);
        Context app = RuntimeEnvironment.getApplication();
        SpUtils.put(app, "user_name", user.phone);
        // null keeps the registered password. Any other value makes the auto-login be refused.
        SpUtils.put(app, "user_password", password == null ? user.password : password);
        // A false first-open flag sends the launch past the choose-app screen.
        SpUtils.put(app, "leyun_first_open", false);
        return user;
    }

    private static Intent launchedNext() throws Exception {
        return launchedNext(Robolectric.buildActivity(LaunchActivity.class).setup().get());
    }

    /** The screen the launch goes on to, once the login, the ad and its countdown are through. */
    private static Intent launchedNext(Activity launch) throws Exception {
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> {
            // Each poll advances one second, so the ad countdown can run out before the launch
            // starts its next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (next[0] = shadowOf(launch).getNextStartedActivity()) != null;
        });
        return next[0];
    }
}
