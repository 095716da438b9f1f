/*
 * Checks the book hub's gate for the family base info. While the user has none, the pregnant tile
 * starts the base info form and passes the section's class name in "params". The submitted form
 * stores the info under "msb/base" and then starts that named section itself. After the hub is
 * resumed and its hasBaseInfo flag turns true, the same tile opens the section directly.
 */
package com.ralbedor.fuyou.healthbook;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.pickOption;
import static com.ralbedor.fuyou.TestSupport.submit;
import static com.ralbedor.fuyou.TestSupport.type;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.TestSupport;
import com.ralbedor.fuyou.activity.healthbook.HealthBookBaseInfoActivity;
import com.ralbedor.fuyou.activity.healthbook.HealthBookTypeActivity;
import com.ralbedor.fuyou.activity.healthbook.pregnant.HealthBookRecordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The four-section hub asks for the family base info first, then opens the sections. */
@RunWith(RobolectricTestRunner.class)
public class HealthBookHubTest {

    /**
     * Starts the server once for every test in this class, before any login.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void baseInfoFirstThenTheSection() throws Exception {
        TestSupport.TestUser user = TestSupport.loginNewUser();
        // setup() takes the hub through create, start and resume, so its tiles are ready to tap.
        ActivityController<HealthBookTypeActivity> hub = Robolectric.buildActivity(HealthBookTypeActivity.class).setup();
        click(hub.get(), R.id.health_book_type_pregnant);
        Intent intent = shadowOf(hub.get()).getNextStartedActivity();
        assertEquals(HealthBookBaseInfoActivity.class.getName(), intent.getComponent().getClassName());
        // "params" carries the section that the form should open after saving.
        assertEquals(HealthBookRecordActivity.class.getName(), intent.getStringExtra("params"));

        // The form is built from the hub's own intent so that it receives "params".
        HealthBookBaseInfoActivity form = Robolectric.buildActivity(HealthBookBaseInfoActivity.class, intent).setup().get();
        type(form, R.id.health_book_baseinfo_item_m_name, "王芳");
        type(form, R.id.health_book_baseinfo_item_m_age, "28");
        type(form, R.id.health_book_baseinfo_item_m_tel, "13700001111");
        type(form, R.id.health_book_baseinfo_item_f_name, "李强");
        // the occupation is picked from the screen's option list
        pickOption(form, R.id.health_book_baseinfo_item_m_occupation, 1);
        submit(form);
        waitFor(form::isFinishing);

        JsonObject stored = TestSupport.stored(user, "msb/base").getAsJsonObject();
        assertEquals("王芳", stored.get("mName").getAsString());
        assertEquals("13700001111", stored.get("mTel").getAsString());
        // Option index 1 of the occupation list is stored as "专业技术人员".
        assertEquals("专业技术人员", stored.get("mOccupation").getAsString());
        assertEquals("李强", stored.get("fName").getAsString());
        // Once saved, the form starts the section named in "params" rather than going back to the
        // hub.
        assertEquals(HealthBookRecordActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // back on the hub, the base info is there: the tile opens its section
        hub.pause().resume();
        // hasBaseInfo is a private field read by reflection; it turns true only after that check's
        // answer comes back, hence the wait.
        waitFor(() -> ReflectionHelpers.<Boolean>getField(hub.get(), "hasBaseInfo"));
        click(hub.get(), R.id.health_book_type_pregnant);
        assertEquals(HealthBookRecordActivity.class.getName(),
                shadowOf(hub.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
