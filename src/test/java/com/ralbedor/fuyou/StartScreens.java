package com.ralbedor.fuyou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prirenia.basictools.utils.CryptUtils;
import com.ralbedor.fuyou.activity.welcome.ChooseAppActivity;
import com.ralbedor.fuyou.activity.welcome.FWelcomeActivity;
import com.ralbedor.fuyou.activity.welcome.GuidActivity;
import com.ralbedor.fuyou.activity.welcome.LaunchActivity;
import com.ralbedor.fuyou.activity.welcome.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The README's start (not one of the tests: `mvn test` skips it): starts the server stand-in, makes
 * a user on it, runs the launcher through the app's own start chain on a first open (launch, choose
 * app, guide, welcome, login through its views, main screen) and saves a PNG of each screen reached,
 * and of each of the main screen's four tabs, under the directory of the system property
 * "screens.dir" (default target/screens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreens {

    /**
     * The tab names in the order of the tab positions, 0 to 3.
     */
    private static final String[] TABS = {"home", "knowledge", "shop", "me"};

    private final File dir = new File(System.getProperty("screens.dir", "target/screens"));

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        // the user who logs in below, made on the server as register would make her
        String phone = String.format("139%08d", System.currentTimeMillis() % 100000000L);
        String password = "start123";
        JsonObject profile = new JsonObject();
        profile.addProperty("cityName", "无锡市");
        profile.addProperty("pregnantStage", 2);
        Object server = TestSupport.startServer();
        // The server is reached by reflection because it may belong to another sandbox's class
        // loader. The password is stored the way the app sends it.
        server.getClass().getMethod("addUser", String.class, String.class, String.class)
                .invoke(server, phone, CryptUtils.encrypt(password), profile.toString());

        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        save(launch, "01-launch");
        Activity choose = TestSupport.next(launch, ChooseAppActivity.class);
        save(choose, "02-choose-app");
        TestSupport.click(choose, R.id.ll_capp_pre);

        Activity guide = TestSupport.next(choose, GuidActivity.class);
        ((ViewPager) guide.findViewById(R.id.guide_viewpager)).setCurrentItem(4, false);
        save(guide, "03-guide");
        TestSupport.click(guide, R.id.guide_button_goto);

        Activity welcome = TestSupport.next(guide, FWelcomeActivity.class);
        save(welcome, "04-welcome");
        TestSupport.click(welcome, R.id.welcome_button_login);

        Activity login = TestSupport.next(welcome, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_user)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        save(login, "05-login");
        TestSupport.click(login, R.id.bt_login);
        Intent[] next = new Intent[1];
        // A one-element array, so that the lambda can hand back the started intent.
        TestSupport.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        Activity main = TestSupport.start(next[0]);
        // Server answers and timers must settle before the first run's main screen is captured.
        settle();
        save(main, "06-main-first-run");
        View guideOverlay = main.findViewById(R.id.main_guide);
        // On a first run the guide overlay may cover the tabs; it is tapped before the tab screens
        // are taken.
        if (guideOverlay.getVisibility() == View.VISIBLE) {
            TestSupport.click(guideOverlay);
        }
        TabLayout tabs = (TabLayout) main.findViewById(R.id.main_tab_layout);
        for (int i = 0; i < TABS.length; i++) {
            tabs.getTabAt(i).select();
            settle();
            // The files are named 07-main-home through 10-main-me.
            save(main, String.format("%02d-main-%s", 7 + i, TABS[i]));
        }
    }

    /** Lets the server's answers arrive and the screen's timers run for two seconds. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            // idleFor moves the looper's clock forward for the timers, and the sleep gives the
            // network threads real time to post their answers. Twenty rounds of 100 ms make two
            // seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** Draws the activity's window, at the screen's size, into a PNG file. */
    private void save(Activity activity, String name) throws Exception {
        // Messages still pending are run before drawing, so the screen is drawn in its latest
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View decor = activity.getWindow().getDecorView();
        // The window is measured at the configured screen size: at 360 x 640 dp and xhdpi (2x),
        // that is 720 x 1280 px.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        // A white base, so that parts with no background don't come out transparent.
        bitmap.eraseColor(Color.WHITE);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(dir, name + ".png"));
    }
}
