/*
 * Drives the child section of the health book through real screens and checks what the server
 * stored. Each test logs in a new user with saved base info and reaches its screen from the book
 * hub's child tile. It fills a form through the TestSupport helpers and submits it. It then reads
 * the stored record under a key such as "cdn/bases", or "cdn/oneY#" or "cdn/safe#" followed by the
 * child's id, and often reopens the screen to read the values back. fromChildHub must run before
 * any key that uses baby, because it is the only place that sets that field.
 */
package com.ralbedor.fuyou.healthbook;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.fromBookHub;
import static com.ralbedor.fuyou.TestSupport.pickDate;
import static com.ralbedor.fuyou.TestSupport.pickOption;
import static com.ralbedor.fuyou.TestSupport.start;
import static com.ralbedor.fuyou.TestSupport.stored;
import static com.ralbedor.fuyou.TestSupport.submit;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.type;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.TestSupport;
import com.ralbedor.fuyou.activity.healthbook.child.HealthBookChildActivity;
import com.ralbedor.fuyou.activity.healthbook.child.HealthBookChildAddActivity;
import com.ralbedor.fuyou.view.healthbook.HealthBookContentItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Child section from the book hub: add and edit a child, a year record, teeth, safety test. */
@RunWith(RobolectricTestRunner.class)
public class HealthBookChildTest {

    private TestSupport.TestUser user;
    /**
     * Id of the child created by fromChildHub; it stays null in tests that only use open, and
     * forms the per-child storage keys.
     */
    private String baby;

    /**
     * Runs before every test, so the hub already has base info when the child tile is tapped.
     */
    @Before
    public void logInWithBaseInfo() throws Exception {
        user = TestSupport.loginNewUser();
        TestSupport.saveBaseInfo(user);
    }

    /** Book hub → child tile, once base info and the children have loaded. */
    private static Activity open(Class<? extends Activity> expected) throws Exception {
        // expected is the screen the tile lands on: the add form while the user has no child, the
        // child hub once one exists, as the tests below use it.
        return fromBookHub(R.id.health_book_type_child, expected);
    }

    /** A child (added on the server), the child hub showing it, and the hub row's screen. */
    private Activity fromChildHub(int rowId) throws Exception {
        // The child is created directly on the server, not through the form, so the id comes back
        // at once for the keys.
        baby = TestSupport.addChild(user, "小红", "女", "2024-01-01");
        Activity hub = open(HealthBookChildActivity.class);
        // The hub's rows act on the child it shows, so wait until the loaded name appears before
        // tapping.
        waitFor(() -> text(hub, R.id.health_book_child_babyname).equals("小红"));
        click(hub, rowId);
        // The intent the row launched is started as a real screen, so the caller gets the form for
        // this child.
        return start(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void aChildWithoutANameIsRefused() throws Exception {
        // No child exists yet, so the tile leads to the add form.
        Activity add = open(HealthBookChildAddActivity.class);
        submit(add);
        // A missing name is refused with a toast, and the form stays open.
        assertEquals("请输入宝宝姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void childIsAddedWithPhotoShownInTheChildHubAndEdited() throws Exception {
        Activity add = open(HealthBookChildAddActivity.class);
        type(add, R.id.health_book_child_add_item_name, "小明");
        pickOption(add, R.id.health_book_child_add_item_sex, 0);
        // The birthday picker's chosen date is stored as today's date, as the check against new
        // Date() below shows.
        pickDate(add, R.id.health_book_child_add_item_birthday);
        // the photo: "from album", and the picker answers with a file
        click(add, R.id.health_book_child_add_item_image);
        TestSupport.pickFromAlbum(add, "baby.jpg");
        submit(add);
        // The form finishes only after the save, so this wait marks the record as stored.
        waitFor(add::isFinishing);

        // The user has only this one child, so it is the first entry of the array.
        JsonObject child = stored(user, "cdn/bases").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("小明", child.get("name").getAsString());
        assertEquals("男", child.get("sex").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), child.get("birthDay").getAsString());
        String image = child.get("image").getAsString();
        // The URL is on the media host; what follows the host prefix names the uploaded file,
        // which is looked up next.
        assertTrue(image, image.startsWith("http://static.media.example/"));
        assertNotNull(TestSupport.uploadedFile(user, image.substring("http://static.media.example/".length())));

        // With a child now stored, the same tile opens the child hub instead of the add form.
        Activity hub = open(HealthBookChildActivity.class);
        waitFor(() -> text(hub, R.id.health_book_child_babyname).equals("小明"));
        // The head edit reopens the add form with the same field ids, filled for this child.
        click(hub, R.id.health_book_child_headedit);
        Activity edit = start(shadowOf(hub).getNextStartedActivity());
        type(edit, R.id.health_book_child_add_item_name, "小明明");
        submit(edit);
        waitFor(edit::isFinishing);
        // The hub is reopened so that the new name is loaded again from the server.
        Activity again = open(HealthBookChildActivity.class);
        waitFor(() -> text(again, R.id.health_book_child_babyname).equals("小明明"));
        // the edit kept the photo
        assertEquals(image, stored(user, "cdn/bases").getAsJsonArray().get(0).getAsJsonObject().get("image").getAsString());
    }

    @Test
    public void oneYearRecordIsSavedAndReadBack() throws Exception {
        Activity a = fromChildHub(R.id.health_book_child_itemview_month_12);
        // Unlike the birthday, this year field's picked date is stored as "2017-01-01".
        pickDate(a, R.id.health_book_child_12_month_item_year);
        // Option 0 of the breast-milk item is stored as "是".
        pickOption(a, R.id.health_book_child_12_month_item_breast_milk, 0);
        type(a, R.id.health_book_child_12_month_item_tooth_count, "6");
        submit(a);
        waitFor(a::isFinishing);
        JsonObject saved = stored(user, "cdn/oneY#" + baby).getAsJsonObject();
        assertEquals("2017-01-01", saved.get("dayTime").getAsString());
        assertEquals("是", saved.get("breastFeed").getAsString());
        assertEquals("6", saved.get("toothCt").getAsString());

        // A copy of the same intent reopens the record for the same child, so the saved values are
        // loaded back.
        Activity again = start(new Intent(a.getIntent()));
        View teeth = again.findViewById(R.id.health_book_child_12_month_item_tooth_count);
        // The count sits in the edit box inside the item view and fills only after the load, hence
        // the wait.
        waitFor(() -> text(teeth, R.id.health_book_detail_item_edit).equals("6"));
        assertEquals("是", text(again.findViewById(R.id.health_book_child_12_month_item_breast_milk),
                R.id.health_book_detail_item_text_remind));
    }

    @Test
    public void toothRecordIsAddedAndListed() throws Exception {
        Activity a = fromChildHub(R.id.health_book_child_itemview_tooth);
        type(a, R.id.health_book_child_tooth_item_number, "2");
        pickDate(a, R.id.health_book_child_tooth_item_date);
        submit(a);
        // This form stays open and reports success with a toast, so the wait is on the toast text.
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        ListView list = start(new Intent(a.getIntent())).findViewById(R.id.health_book_child_tooth_list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Passing no recycled view makes the adapter build the first row fresh, ready to be read.
        View row = list.getAdapter().getView(0, null, list);
        // The typed number 2 appears in the row as "萌出2颗".
        assertEquals("萌出2颗", text(row, android.R.id.text1));
        // The picked date is today's, shown in year-month-day form with Chinese units.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), text(row, android.R.id.text2));
    }

    @Test
    public void safetyTestAnswersAreSavedAndMarkTheHub() throws Exception {
        Activity a = fromChildHub(R.id.health_book_child_itemview_test);
        // Eleven answers, all yes except the third (i == 2); below, yes is stored as "1" and no as
        // "2".
        for (int i = 0; i < 11; i++) {
            click(a, i == 2 ? R.id.health_book_child_test_radio_no : R.id.health_book_child_test_radio_yes);
        }
        submit(a);
        waitFor(a::isFinishing);
        JsonObject saved = stored(user, "cdn/safe#" + baby).getAsJsonObject();
        assertEquals("1", saved.get("one").getAsString());
        assertEquals("2", saved.get("three").getAsString());
        assertEquals("1", saved.get("eleven").getAsString());

        Activity hub = open(HealthBookChildActivity.class);
        HealthBookContentItemView item = hub.findViewById(R.id.health_book_child_itemview_test);
        // After the answers are stored, the hub marks the test item as looked, which it sets once
        // it has loaded.
        waitFor(item::isLooked);
    }
}
