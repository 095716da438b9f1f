/*
 * Tests the baby growth diary under Robolectric. Each test logs in a fresh user whose baby was
 * born 30 days ago, seeds entries through the API and opens the diary from the home screen's baby
 * picture. It then checks both the list and the entries the server stored for that user. The list
 * and the record screen communicate only through the activity result, which back() delivers by
 * hand once the record screen finishes. So every change made on the record screen needs back()
 * before the list is checked.
 */
package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.laidOut;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.stored;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralbedor.fuyou.activity.home.BabyGrowActivity;
import com.ralbedor.fuyou.activity.home.BabyGrowEditActivity;
import com.ralbedor.fuyou.activity.home.BabyPreviewActivity;

import cn.finalteam.galleryfinal.widget.GFViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The baby growth diary from the home card of a born baby: add with a photo, edit, delete, preview. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    /**
     * Prefix of all photo URLs. Seeded entries use it, uploads must receive URLs under it, and the
     * rest of each URL is the uploaded file's name.
     */
    private static final String PHOTOS = "http://static.photos.example/";

    /**
     * Set by diary(); stored() reads this user's data.
     */
    private TestSupport.TestUser user;

    /** The diary list of a fresh user with a born baby, opened from the home card's baby picture; entries are "mood;photo;...". */
    private BabyGrowActivity diary(String... entries) throws Exception {
        JsonObject profile = new JsonParser().parse("{pregnantStage: 3, cityName: '无锡市'}").getAsJsonObject();
        // The birth date, 30 days before today, is stored as an ISO date string.
        profile.addProperty("bBrith", LocalDate.now().minusDays(30).toString());
        user = TestSupport.loginNewUser(profile);
        for (String entry : entries) {
            // Each entry is split at its first semicolon. For "a;u1;u2" the mood is "a", and
            // "u1;u2" is passed on whole as the photo list.
            int mood = entry.indexOf(';');
            App.apiService.addPhotos(entry.substring(0, mood), entry.substring(mood + 1)).execute();
        }
        MainActivity main = TestSupport.mainScreen();
        // The baby picture is polled for, since the home screen does not show it at once.
        waitFor(() -> laidOut(main).findViewById(R.id.home_topview_after_image) != null);
        click(main.findViewById(R.id.home_topview_after_image));
        return next(main, BabyGrowActivity.class);
    }

    /** The list's row once it shows the mood. */
    private static View entry(Activity diary, int position, String mood) throws Exception {
        RecyclerView list = diary.findViewById(R.id.baby_grow_recycler);
        // Waits for both enough rows and the mood at that position, because a row may still show
        // its older text right after an edit.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && mood.equals(text(row(list, position), R.id.baby_grow_edit_text_des)));
        return row(list, position);
    }

    /** The record screen opened from a row's edit link. */
    private static BabyGrowEditActivity edit(Activity diary, String mood) throws Exception {
        // Row 0's edit link; each test that edits seeds a single entry.
        click(entry(diary, 0, mood).findViewById(R.id.baby_grow_edit_text_change));
        return next(diary, BabyGrowEditActivity.class);
    }

    /** The record screen closed: the list gets its result, as the app hands it back. */
    private static void back(Activity diary, Activity edit) throws Exception {
        // The result is read only after the screen finishes, when its result code is set.
        waitFor(edit::isFinishing);
        // Robolectric does not pass the result back by itself. The starting intent identifies the
        // request being answered, and no result data is given.
        shadowOf(diary).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), null);
    }

    @Test
    public void entryWithAPhotoIsAddedAndListed() throws Exception {
        BabyGrowActivity diary = diary();
        // A fresh user has no entries, so the empty view shows its message.
        waitFor(() -> diary.findViewById(R.id.no_result_layout_main).getVisibility() == View.VISIBLE);
        assertEquals(diary.getString(R.string.result_no_baby_grow), text(diary, R.id.no_result_text));
        diary.onOptionsItemSelected(new RoboMenuItem(R.id.baby_grow_record));
        BabyGrowEditActivity add = next(diary, BabyGrowEditActivity.class);
        ((EditText) add.findViewById(R.id.baby_grow_edit_edittext)).setText("第一次翻身");
        // the add cell, "from album", and the picker answers with a file
        click(row(add.findViewById(R.id.baby_grow_edit_recyclerview), 0));
        TestSupport.pickFromAlbum(add, "roll.jpg");
        click(add, R.id.baby_grow_edit_button);
        // Delivers the add screen's result so the list reloads.
        back(diary, add);

        View row = entry(diary, 0, "第一次翻身");
        // One photo chosen gives one child in the row's photo container.
        assertEquals(1, ((ViewGroup) row.findViewById(R.id.baby_grow_item_layout_container)).getChildCount());
        String url = stored(user, "growUpDiary").getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("files").get(0).getAsJsonObject().get("url").getAsString();
        assertTrue(url, url.startsWith(PHOTOS));
        // The part of the URL after the prefix must name a file the server received for this user.
        assertNotNull(TestSupport.uploadedFile(user, url.substring(PHOTOS.length())));
    }

    @Test
    public void entryIsEdited() throws Exception {
        BabyGrowActivity diary = diary("会笑了;" + PHOTOS + "a.jpg");
        BabyGrowEditActivity edit = edit(diary, "会笑了");
        ((EditText) edit.findViewById(R.id.baby_grow_edit_edittext)).setText("会咯咯笑了");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        back(diary, edit);
        entry(diary, 0, "会咯咯笑了");
        JsonObject saved = stored(user, "growUpDiary").getAsJsonArray().get(0).getAsJsonObject();
        // Editing only the text leaves the seeded photo URL unchanged.
        assertEquals(PHOTOS + "a.jpg", saved.getAsJsonArray("files").get(0).getAsJsonObject().get("url").getAsString());
    }

    @Test
    public void entryIsDeletedOnConfirm() throws Exception {
        BabyGrowActivity diary = diary("长牙了;" + PHOTOS + "b.jpg");
        BabyGrowEditActivity edit = edit(diary, "长牙了");
        // On an existing entry the same button deletes the entry, after a confirmation dialog.
        click(edit, R.id.baby_grow_edit_button);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        back(diary, edit);
        waitFor(() -> diary.findViewById(R.id.no_result_layout_main).getVisibility() == View.VISIBLE);
        // Once confirmed, the user has no stored entries left.
        assertEquals(0, stored(user, "growUpDiary").getAsJsonArray().size());
    }

    @Test
    public void aPhotoOpensThePreviewAtIt() throws Exception {
        BabyGrowActivity diary = diary("去公园;" + PHOTOS + "c.jpg;" + PHOTOS + "d.jpg");
        // The container's first child holds the photos; clicking its child at index 1 must open
        // the preview at page 1.
        ViewGroup photos = (ViewGroup) ((ViewGroup) entry(diary, 0, "去公园")
                .findViewById(R.id.baby_grow_item_layout_container)).getChildAt(0);
        click(photos.getChildAt(1));
        BabyPreviewActivity preview = next(diary, BabyPreviewActivity.class);
        assertEquals("去公园", text(preview, R.id.baby_prepiew_text));
        assertEquals(1, ((GFViewPager) preview.findViewById(R.id.baby_prepiew_gfviewpager)).getCurrentItem());
    }

    @Test
    public void anEntryNeedsTextAndAPhoto() throws Exception {
        // Built directly, without login or the list, so only the screen's own checks before saving
        // are exercised.
        BabyGrowEditActivity add = Robolectric.buildActivity(BabyGrowEditActivity.class).setup().get();
        click(add, R.id.baby_grow_edit_button);
        assertEquals("还没输入内容呢宝贝", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.baby_grow_edit_edittext)).setText("  睡整觉 ");
        // The spaced text passes the text check, so the missing photo is reported next.
        click(add, R.id.baby_grow_edit_button);
        assertEquals("还没选择图片呢宝贝", ShadowToast.getTextOfLatestToast());
        // Neither refusal closes the screen.
        assertFalse(add.isFinishing());
    }
}
