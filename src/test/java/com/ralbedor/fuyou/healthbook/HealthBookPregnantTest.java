/*
 * Robolectric tests that drive the pregnancy screens of the health book as a freshly logged-in
 * user with saved base info. Each test reaches its screen through open, which walks from the book
 * hub into the pregnancy record screen and then launches whatever activity the chosen row started.
 * Tests that save wait for the screen to finish and then read stored(user, key) as JSON. Where a
 * record is reopened, the test waits for the loaded values to appear before asserting. The
 * doctor-record and home-visit tests only check what is displayed.
 */
package com.ralbedor.fuyou.healthbook;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.fromBookHub;
import static com.ralbedor.fuyou.TestSupport.pickDate;
import static com.ralbedor.fuyou.TestSupport.pickOption;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.start;
import static com.ralbedor.fuyou.TestSupport.stored;
import static com.ralbedor.fuyou.TestSupport.submit;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.TestSupport;
import com.ralbedor.fuyou.activity.healthbook.pregnant.HealthBookRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** Pregnancy section: self record, doctor record, fetal movements, from the hub. */
@RunWith(RobolectricTestRunner.class)
public class HealthBookPregnantTest {

    /**
     * Replaced before every test, so each test runs against its own account and its own stored
     * keys.
     */
    private TestSupport.TestUser user;

    /**
     * Base info is saved after login and before any test, because the hub's pregnancy tile is only
     * used once base info has loaded.
     */
    @Before
    public void logInWithBaseInfo() throws Exception {
        user = TestSupport.loginNewUser();
        TestSupport.saveBaseInfo(user);
    }

    /** Book hub → pregnancy tile (once base info has loaded) → the pregnancy hub's row. */
    private Activity open(int rowId) throws Exception {
        Activity record = fromBookHub(R.id.health_book_type_pregnant, HealthBookRecordActivity.class);
        click(record, rowId);
        // Robolectric records the started intent without running it, so it is taken here and
        // launched. Each call to open therefore yields a new screen instance.
        return start(shadowOf(record).getNextStartedActivity());
    }

    @Test
    public void monthsOneToThreeSelfRecordIsSavedAndReadBack() throws Exception {
        Activity a = open(R.id.health_book_record_itemview_record_3);
        // Edits start only once the dialog shown on opening has closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // last period: the date picker
        pickDate(a, R.id.health_book_pregnant3_item_last_period);
        // weight gain: the option list
        pickOption(a, R.id.health_book_pregnant3_item_weight, 1);
        // high-risk factors: "有" needs a description, the code refuses it empty
        click(a, R.id.health_book_pregnant3_item_danger);
        // The dialog just opened by the danger row, with its option list, description field and
        // confirm button.
        Dialog radio = ShadowDialog.getLatestDialog();
        click(row((RecyclerView) radio.findViewById(R.id.health_book_add_radio_recycler), 1));
        click(radio.findViewById(R.id.health_book_add_radio_button_sure));
        // The empty description is refused with a toast and the dialog stays open, so the same
        // dialog is filled in and confirmed again below.
        assertEquals("请输入描述", ShadowToast.getTextOfLatestToast());
        ((EditText) radio.findViewById(R.id.health_book_add_radio_edit)).setText("妊娠期高血压");
        click(radio.findViewById(R.id.health_book_add_radio_button_sure));
        View question = a.findViewById(R.id.health_book_pregnant3_item_question);
        ((EditText) question.findViewById(R.id.health_book_edit_item_edit)).setText("需要补钙吗");

        submit(a);
        // The save is asynchronous, and the activity finishing marks its end, so stored data is
        // read only after this.
        waitFor(a::isFinishing);
        JsonObject saved = stored(user, "ges/ose").getAsJsonObject();
        // The date confirmed by pickDate is stored in yyyy-MM-dd form.
        assertEquals("2017-01-01", saved.get("lastMenDate").getAsString());
        // Option index 1 of the weight list is stored as its label text, not as the index.
        assertEquals("在推荐范围内", saved.get("weightF").getAsString());
        assertEquals("有", saved.get("hRkF").getAsString());
        assertEquals("妊娠期高血压", saved.get("hRkR").getAsString());
        assertEquals("需要补钙吗", saved.get("askDtIssue").getAsString());

        Activity again = open(R.id.health_book_record_itemview_record_3);
        View danger = again.findViewById(R.id.health_book_pregnant3_item_danger);
        // On reopening, the danger row shows the stored description rather than the yes/no flag.
        // Waiting for it also ensures the weight row below has loaded.
        waitFor(() -> text(danger, R.id.health_book_detail_item_text_remind).equals("妊娠期高血压"));
        assertEquals("在推荐范围内", text(again.findViewById(R.id.health_book_pregnant3_item_weight),
                R.id.health_book_detail_item_text_remind));
    }

    @Test
    public void aDangerLeftUnansweredIsStoredAsNone() throws Exception {
        Activity a = open(R.id.health_book_record_itemview_record_3);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        submit(a);
        waitFor(a::isFinishing);
        // Submitting without touching the danger row still stores an explicit "无" flag instead of
        // leaving hRkF out.
        assertEquals("无", stored(user, "ges/ose").getAsJsonObject().get("hRkF").getAsString());
    }

    @Test
    public void monthsOneToThreeDoctorRecordShowsTheFirstCheck() throws Exception {
        Activity a = open(R.id.health_book_record_itemview_record_3_doc);
        // Waits for one displayed field to show the expected text before checking the others.
        waitFor(() -> text(a, R.id.health_book_pregnant3doc_item_qt).equals("甲状腺功能正常"));
        assertEquals("2026-02-10", text(a.findViewById(R.id.health_book_pregnant3doc_item_checkdate),
                R.id.health_book_detail_item_text_remind));
        assertEquals("王丽", text(a.findViewById(R.id.health_book_pregnant3doc_item_jcr),
                R.id.health_book_detail_item_text_remind));
    }

    @Test
    public void postpartumHomeVisitShowsItsDateAndOrganisation() throws Exception {
        Activity a = open(R.id.health_book_record_itemview_docvisit);
        View org = a.findViewById(R.id.health_book_doc_visit_item_org);
        waitFor(() -> text(org, R.id.health_book_detail_item_text_remind).equals("社区卫生服务中心"));
        assertEquals("2026-09-25", text(a.findViewById(R.id.health_book_doc_visit_item_date),
                R.id.health_book_detail_item_text_remind));
    }

    @Test
    public void fetalMovementsAreCountedStampedAnHourEarlierAndListed() throws Exception {
        Activity a = open(R.id.health_book_record_itemview_fetal_movement);
        for (int i = 0; i < 3; i++) {
            click(a, R.id.health_book_fetal_button_count);
        }
        // Three taps raise the live counter to 3 before anything is submitted.
        assertEquals("3", text(a, R.id.health_book_fetal_text_count));
        SimpleDateFormat stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The record is stamped one hour (3600000 ms) before now, to the minute. Because the
        // minute can roll over during the save, formatted bounds are taken both before and after.
        // For example, a submit at 10:30 expects "… 09:30".
        String before = stamp.format(new Date(System.currentTimeMillis() - 3600000));
        click(a, R.id.health_book_fetal_button_submit);
        RecyclerView list = a.findViewById(R.id.health_book_fetal_recycler);
        // Both conditions come after the save: the history list gains a row and the counter resets
        // to "0".
        waitFor(() -> list.getAdapter().getItemCount() > 0 && "0".equals(text(a, R.id.health_book_fetal_text_count)));
        String after = stamp.format(new Date(System.currentTimeMillis() - 3600000));

        // ges/fe holds an array; the new user's only fetal record is at index 0.
        JsonObject saved = stored(user, "ges/fe").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("3", saved.get("fetaCount").getAsString());
        // Date and time are stored as separate fields, so they are joined with a space to match
        // the stamp format.
        assertTrue(Arrays.asList(before, after).contains(saved.get("reDate").getAsString() + " " + saved.get("reTime").getAsString()));
        View row = row(list, 0);
        assertEquals("3", text(row, R.id.health_book_fetal_history_item_text_count));
        // The history row shows only the time part of the stamp.
        assertEquals(saved.get("reTime").getAsString(), text(row, R.id.health_book_fetal_history_item_text_hour));
    }
}
