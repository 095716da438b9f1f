/*
 * Checks the start with a saved user: it makes a user on the server, stores her phone and password
 * as the login screen would, and builds the launcher. It then waits until the launcher starts the
 * main screen, and on each of the four tabs waits for a text from the user's profile or data.
 */
package com.ralbedor.fuyou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;

import com.google.gson.JsonObject;
import com.prirenia.basictools.utils.SpUtils;
import com.ralbedor.fuyou.activity.welcome.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;

/** The start: the launcher, auto-login with the saved credentials, and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void savedUserReachesTheFourTabs() throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("cityName", "无锡市");
        profile.addProperty("pregnantStage", 2);
        profile.addProperty("confinementDate", LocalDate.now().plusDays(140).toString());
        TestSupport.TestUser user = TestSupport.loginNewUser(profile);
        Context app = RuntimeEnvironment.getApplication();
        // the login screen keeps the credentials for the next start
        SpUtils.put(app, "user_name", user.phone);
        SpUtils.put(app, "user_password", user.password);
        // Marks the app as opened before, so this start is not the first open that StartScreens
        // walks through.
        SpUtils.put(app, "leyun_first_open", false);

        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> {
            // Advancing the looper's clock by a second lets delayed posts run; waitFor alone only
            // idles tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The array slot keeps the started intent, since a lambda can't assign a local
            // variable.
            return (next[0] = shadowOf(launch).getNextStartedActivity()) != null;
        });
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        Activity main = TestSupport.start(next[0]);
        TabLayout tabs = main.findViewById(R.id.main_tab_layout);
        assertEquals(4, tabs.getTabCount());
        // home: the feed of the user's stage; knowledge: the first label's articles; shop; me: the user
        String[] shown = {"孕中期如何合理补钙", "备孕前需要做哪些检查", null, user.phone};
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            // Copied to a local because the lambda needs an effectively final value, and i is not.
            String text = shown[i];
            // A null text (the shop tab) passes at once, so that tab is only selected; any other
            // fails after waitFor's 20 seconds.
            TestSupport.waitFor(() -> text == null || TestSupport.shown(main.getWindow().getDecorView(), text) != null);
        }
    }
}
