/*
 * Drives the pregnancy hub screen under Robolectric: each test opens a record form from a hub row,
 * fills and submits it, then checks what the test support layer stored for the logged-in user.
 * Every test gets a fresh user and hub from the setup method, so tests share no state. Several
 * tests then return to the hub, pause and resume it so it reloads its row flags, and wait for the
 * row to count as holding data. They then click the row again to confirm it now leads to a list or
 * a prefilled form. Calls to waitFor cover work that finishes after a submit or load returns.
 */
package com.ralbedor.fuyou.healthbook;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.pickDate;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.submit;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.type;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.TestSupport;
import com.ralbedor.fuyou.activity.healthbook.HealthBookHappyTimeActivity;
import com.ralbedor.fuyou.activity.healthbook.HealthBookMotherActivity;
import com.ralbedor.fuyou.activity.healthbook.HealthBookSchoolActivity;
import com.ralbedor.fuyou.activity.healthbook.HealthBookWeightActivity;
import com.ralbedor.fuyou.activity.healthbook.HealthBookWeightRecordActivity;
import com.ralbedor.fuyou.activity.healthbook.pregnant.HealthBookRecordActivity;
import com.ralbedor.fuyou.activity.healthbook.pregnant.HealthBookSchollListActivity;
import com.ralbedor.fuyou.view.healthbook.HealthBookContentItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Forms from the pregnancy hub (孕产期篇), and the weight screen's rules. */
@RunWith(RobolectricTestRunner.class)
public class HealthBookPregnancyFormsTest {

    /**
     * User whose stored records and profile the assertions read back.
     */
    private TestSupport.TestUser user;
    /**
     * The controller is kept, not just the activity, so tests can pause and resume the hub later.
     */
    private ActivityController<HealthBookRecordActivity> hub;

    @Before
    public void openPregnancyHub() throws Exception {
        user = TestSupport.loginNewUser();
        // setup() takes the activity through create, start and resume, so its rows can be clicked
        // at once.
        hub = Robolectric.buildActivity(HealthBookRecordActivity.class).setup();
    }

    /** Clicks a row of the pregnancy hub and opens the screen it starts. */
    private <T extends Activity> T open(int row, Class<T> expected) {
        click(hub.get(), row);
        // The result comes from next, given the hub as the starting screen and the class the
        // caller expects.
        return next(hub.get(), expected);
    }

    /** Back on the hub: waits until the reloaded flags mark the row as holding data. */
    private void backOnHubUntilLooked(int row) throws Exception {
        // Cycling pause then resume makes the hub run its resume logic again, which is what
        // reloads the flags.
        hub.pause().resume();
        // Polls because the flag may change after resume returns; the cast requires the row id to
        // name a HealthBookContentItemView.
        waitFor(() -> ((HealthBookContentItemView) hub.get().findViewById(row)).isLooked());
    }

    /** Enters height and weight in the dialog the weight screen shows to a user without them. */
    private static void enterHeightWeight(String height, String weight) {
        // Reads whichever dialog was shown last, so this must run while the weight screen's dialog
        // is the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.height_weight_input_height)).setText(height);
        ((EditText) dialog.findViewById(R.id.weight_height_input_weight)).setText(weight);
        // The button submits both values at once; the out-of-range height test relies on the
        // screen checking them here.
        click(dialog.findViewById(R.id.weight_height_input_button));
    }

    /** The edit box of a free-text block (HealthBookEditItemView). */
    private static EditText textBlock(Activity activity, int block) {
        // Finds the block first and then the edit box inside it, since every block uses the same
        // inner edit id.
        return (EditText) activity.findViewById(block).findViewById(R.id.health_book_edit_item_edit);
    }

    @Test
    public void weeklyWeightIsStoredAndTheWeightRowThenOpensTheList() throws Exception {
        HealthBookWeightActivity weight = open(R.id.health_book_record_itemview_weight, HealthBookWeightActivity.class);
        // These become the profile height and the record's base weight asserted below.
        enterHeightWeight("160", "50");
        pickDate(weight, R.id.health_book_weight_itemview_date);
        type(weight, R.id.health_book_weight_itemview_weight, "52.5");
        submit(weight);
        // Waiting for the screen to finish marks the save as done before stored data is read.
        waitFor(weight::isFinishing);

        // Takes the first element of the array stored under the weight key; only one record was
        // entered.
        JsonObject stored = TestSupport.stored(user, "ges/wt").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("1", stored.get("preWeek").getAsString());
        assertEquals("2017-01-01 00:00:00", stored.get("recordDate").getAsString());
        assertEquals("52.5", stored.get("weight").getAsString());
        assertEquals("50", stored.get("baseWt").getAsString());
        assertEquals("160", TestSupport.profile(user).get("height").getAsString());

        // the wt flag is now "edit": the row opens the record list, which shows the record
        backOnHubUntilLooked(R.id.health_book_record_itemview_weight);
        // With the flag set, the same row opens the record list instead of the entry form.
        HealthBookWeightRecordActivity list = open(R.id.health_book_record_itemview_weight, HealthBookWeightRecordActivity.class);
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.health_book_weight_record_recycler);
        // The adapter is set only after loading, so the first row can't be read before this.
        waitFor(() -> recycler.getAdapter() != null);
        View row = row(recycler, 0);
        assertEquals("2017-01-01", text(row, R.id.health_book_weight_record_item_text_date));
        // The change column is the record weight minus the base weight: 52.5 − 50 = 2.5.
        assertEquals("2.5", text(row, R.id.health_book_weight_record_item_text_change));
    }

    /** Rule: the weight screen refuses a height out of range, then draws the gain curve of the BMI group. */
    @Test
    public void heightAndWeightChooseTheGainCurveOfTheirBmi() throws Exception {
        HealthBookWeightActivity weight = open(R.id.health_book_record_itemview_weight, HealthBookWeightActivity.class);
        // A height of 250 is rejected with a toast, and the same dialog is used again with 160.
        enterHeightWeight("250", "64");
        assertEquals("请输入有效身高", ShadowToast.getTextOfLatestToast());
        // BMI = 64 / (1.6 × 1.6) = 64 / 2.56 = 25.0, inside the 24 to 28 band that the advice text
        // names.
        enterHeightWeight("160", "64");    // BMI 25.0: overweight
        LineChart chart = (LineChart) weight.findViewById(R.id.health_book_weight_chart);
        // The chart gets data only after valid input, so polling waits for the drawing.
        waitFor(() -> chart.getData() != null);
        assertTrue(text(weight, R.id.health_book_weight_text_advise).startsWith("孕前超重（24≤BMI<28）"));
        // upper limit at week 40
        assertEquals(11.0f, chart.getData().getDataSetByIndex(0).getValues().get(20).getY(), 0.001f);
    }

    @Test
    public void schoolClassIsListedOnceTheListFlagIsSet() throws Exception {
        // The ids and activity names use the spelling "scholl" as the code does.
        HealthBookSchoolActivity school = open(R.id.health_book_record_itemview_scholl, HealthBookSchoolActivity.class);
        pickDate(school, R.id.health_book_scholl_item_date);
        type(school, R.id.health_book_scholl_item_course, "孕期营养");
        // Writes straight into the content block's edit box, which has no id of its own at
        // activity level.
        textBlock(school, R.id.health_book_scholl_item_content).setText("少食多餐");
        submit(school);
        waitFor(school::isFinishing);
        // The course typed above is the value the list row's title must show later.
        assertEquals("孕期营养", TestSupport.stored(user, "ges/lis").getAsJsonArray().get(0).getAsJsonObject().get("course").getAsString());

        backOnHubUntilLooked(R.id.health_book_record_itemview_scholl);
        // Once the list flag is set, the row opens the list screen rather than the form.
        HealthBookSchollListActivity list = open(R.id.health_book_record_itemview_scholl, HealthBookSchollListActivity.class);
        ListView listView = (ListView) list.findViewById(R.id.health_book_scholl_list_list);
        waitFor(() -> listView.getAdapter() != null);
        // getView with a null convertView builds the first row fresh, so its title can be read.
        assertEquals("孕期营养", text(listView.getAdapter().getView(0, null, listView), R.id.tv_title));
    }

    @Test
    public void happyMomentsAreSavedAndReadBack() throws Exception {
        HealthBookHappyTimeActivity moments = open(R.id.health_book_record_itemview_happytime, HealthBookHappyTimeActivity.class);
        // Only the second date and record block are filled, and the stored recordType of "2"
        // matches that block.
        pickDate(moments, R.id.health_book_happy_time_item_date_2);
        textBlock(moments, R.id.health_book_happy_time_item_record_2).setText("第一次胎动");
        submit(moments);
        waitFor(moments::isFinishing);
        JsonArray stored = TestSupport.stored(user, "ges/ste").getAsJsonArray();
        // Exactly one entry is expected, so blocks left empty must not produce records.
        assertEquals(1, stored.size());
        assertEquals("2", stored.get(0).getAsJsonObject().get("recordType").getAsString());

        backOnHubUntilLooked(R.id.health_book_record_itemview_happytime);
        // Reopening the same form rather than a list checks that the form loads the saved text
        // back.
        HealthBookHappyTimeActivity again = open(R.id.health_book_record_itemview_happytime, HealthBookHappyTimeActivity.class);
        EditText shown = textBlock(again, R.id.health_book_happy_time_item_record_2);
        // Polls because the text is filled in after the screen loads its data.
        waitFor(() -> shown.getText().toString().equals("第一次胎动"));
    }

    @Test
    public void baseInfoWithTheWorkChangeUnansweredIsStoredAsNoChange() throws Exception {
        HealthBookMotherActivity mother = open(R.id.health_book_record_itemview_baseinfo, HealthBookMotherActivity.class);
        // Submits only after the dialog shown on opening has closed, so the submit doesn't race
        // it.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The work-change question is left unanswered, so the stored preAfWkF must fall back to
        // "无".
        submit(mother);
        waitFor(mother::isFinishing);
        assertEquals("无", TestSupport.stored(user, "ges/base").getAsJsonObject().get("preAfWkF").getAsString());
    }
}
