/*
 * Robolectric tests of the about screen against a local HTTP server that TestSupport starts once
 * for the class. Each test builds the real AboutActivity and taps a row. It then checks where the
 * app went, using the started-activity queue, or what it said, using the latest toast. Network
 * answers arrive asynchronously, so results are polled with TestSupport.waitFor instead of being
 * read at once.
 */
package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.prirenia.basictools.mvp.model.UpdateVerionModule;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** About / check version, through the real screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Runs once before all tests in the class, so every test talks to the same server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void newerVersionOnServerOpensUpdatePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Fails early if base_url does not use port 18080, before any test waits on a request.
        assertEquals(18080, Uri.parse(app.getString(R.string.base_url)).getPort());
        final AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        click(activity, R.id.about_version_update);
        // A one-slot array lets the lambda below store the intent it found, since a lambda may not
        // assign a local variable.
        final Intent[] started = new Intent[1];
        // Polls until the version check answers and the screen starts its next activity.
        // getNextStartedActivity consumes the intent, so it is kept in started[0].
        TestSupport.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(VersionUpdateActivity.class.getName(), started[0].getComponent().getClassName());
        UpdateVerionModule.VersionData data = (UpdateVerionModule.VersionData) started[0].getSerializableExtra("updateModule");
        // The server reports version 2. sameVersionOnServerSaysUpToDate relies on this by setting
        // the installed versionCode to 2.
        assertEquals(2, data.getVersions_number());
        // Also checks that the update screen can start from the intent as passed, serialized extra
        // included.
        assertNotNull(Robolectric.buildActivity(VersionUpdateActivity.class, started[0]).setup().get());
    }

    @Test
    public void praiseWithoutAStoreAppKeepsTheScreen() {
        // With this set, Robolectric throws if startActivity finds no activity for the intent, as
        // on a device with no store app. The screen must handle that without finishing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        click(activity, R.id.about_give_good);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sameVersionOnServerSaysUpToDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The installed versionCode now equals the server's 2, so the check must report no update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        click(activity, R.id.about_version_update);
        final String upToDate = app.getString(R.string.version_update_lastest);
        TestSupport.waitFor(() -> upToDate.equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, nothing was started: the same version must not open the update page.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
