/*
 * Drives the expert Q&A screens under Robolectric. Each test logs in a fresh pregnant user and
 * waits until the home tab has stored the answers screen's link. It then opens that screen from
 * the tool list and walks the stage tabs, the search, the ask form or the user's own questions.
 * The helpers poll with waitFor because lists, dialogs and finishing screens settle only after the
 * looper runs. Results are checked both on screen and in what stored(user, "questions") returns.
 * tearDown clears HomeFragment's static instance so the next test's main screen does not reuse the
 * old one.
 */
package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.laidOut;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.pickOption;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.stored;
import static com.ralbedor.fuyou.TestSupport.submit;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirenia.basictools.db.DBOperator;
import com.prirenia.basictools.mvp.model.hospital.AnswerDocData;
import com.prirenia.hospitalmodule.activity.qa.AnswerDocActivity;
import com.prirenia.hospitalmodule.activity.qa.EditQuestionDocActivity;
import com.prirenia.hospitalmodule.activity.qa.MyQuestionActivity;
import com.prirenia.hospitalmodule.activity.qa.MyQuestionDetActivity;
import com.prirenia.hospitalmodule.activity.qa.QuestionDocActivity;
import com.prirenia.hospitalmodule.activity.qa.SearchQuestionActivity;
import com.ralbedor.fuyou.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;

/** The experts' answers by stage, search, ask a question, my questions. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    /**
     * Set only by main(), so every test that reads stored(user, ...) must open the main screen
     * first.
     */
    private TestSupport.TestUser user;

    /** The main screen of a fresh pregnant user; the home tab has stored the server's link table. */
    private MainActivity main() throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("cityName", "无锡市");
        profile.addProperty("pregnantStage", 2);
        // Computed from the run date, so the due date stays 140 days ahead on every run.
        profile.addProperty("confinementDate", LocalDate.now().plusDays(140).toString());
        user = TestSupport.loginNewUser(profile);
        MainActivity main = TestSupport.mainScreen();
        // Blocks until the "ToAnswerDoc" entry has a non-null activity path; answers() opens the
        // tool through that link, so it cannot start earlier.
        waitFor(() -> new DBOperator(main).queryMap("ToAnswerDoc").getActivitypath() != null);
        return main;
    }

    @After
    public void tearDown() {
        // the home tab is a process singleton, held by this test's main screens
        ReflectionHelpers.setStaticField(HomeFragment.class, "instance", null);
    }

    /** The home grid's "more", then the 专家答疑 tool (a link the server's link table names). */
    private static AnswerDocActivity answers(MainActivity main) throws Exception {
        Activity tools = TestSupport.fromToolList(main, "专家答疑");
        AnswerDocActivity answers = next(tools, AnswerDocActivity.class);
        // the first tab is selected a moment after the screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return answers;
    }

    /**
     * Returns an empty list while the view or its adapter is still missing, so pollers can call it
     * before the list exists. A non-BaseRecyclerAdapter adapter would throw ClassCastException.
     */
    private static List<?> rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? Collections.emptyList()
                : ((BaseRecyclerAdapter<?>) list.getAdapter()).getData();
    }

    /** The list of the stage page that shows the questions of the type. */
    private static RecyclerView stagePage(AppCompatActivity screen, String type) throws Exception {
        // A one-element array, because the lambda can capture only effectively final locals.
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            // Laid out on every poll so that pages added since the last poll have views to search.
            laidOut(screen);
            // Every fragment is scanned and matched by its first row's type, not by tab index. If
            // several pages match, the last one in the manager's list wins.
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.answer_doc_list_recyclerview);
                List<?> shown = rows(list);
                // Empty pages are skipped. The first row must be an AnswerDocData, or the cast
                // throws.
                if (!shown.isEmpty() && type.equals(((AnswerDocData) shown.get(0)).getType())) {
                    found[0] = list;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A list once it holds the count of rows. */
    private static RecyclerView loaded(Activity screen, int id, int count) throws Exception {
        // Needs the exact count: a list holding more rows than count never satisfies the
        // condition.
        waitFor(() -> rows(laidOut(screen).findViewById(id)).size() == count);
        return screen.findViewById(id);
    }

    @Test
    public void expertAnswersByStage() throws Exception {
        AnswerDocActivity answers = answers(main());
        RecyclerView early = stagePage(answers, "1");
        // The "1" page holds 3 rows, the "2" page 2, and the "3" page is checked only by its first
        // title.
        assertEquals(3, rows(early).size());
        assertTrue(text(row(early, 0), R.id.tv_title).endsWith("孕早期孕吐严重怎么办"));
        assertEquals("少量多餐，吃清淡的食物；吐得无法进食或尿少时请及时就医。", text(row(early, 0), R.id.tv_reply));
        ((TabLayout) answers.findViewById(R.id.tabs)).getTabAt(1).select();
        assertEquals(2, rows(stagePage(answers, "2")).size());
        ((TabLayout) answers.findViewById(R.id.tabs)).getTabAt(2).select();
        RecyclerView after = stagePage(answers, "3");
        assertTrue(text(row(after, 0), R.id.tv_title).endsWith("产后多久可以运动"));
    }

    @Test
    public void searchQuestionsByTitle() throws Exception {
        AnswerDocActivity answers = answers(main());
        click(answers, R.id.action_qa_search);
        SearchQuestionActivity search = next(answers, SearchQuestionActivity.class);
        ((EditText) search.findViewById(R.id.toolbar_title)).setText("怎么办");
        click(search, R.id.ll_title_search);
        // The keyword "怎么办" must match exactly two titles, returned in this order.
        RecyclerView found = loaded(search, R.id.topic_self_pullrecyclerview, 2);
        assertTrue(text(row(found, 0), R.id.tv_title).endsWith("孕早期孕吐严重怎么办"));
        assertTrue(text(row(found, 1), R.id.tv_title).endsWith("孕中期腿抽筋怎么办"));
    }

    /** The ask form, from the first stage page's ask button. */
    private static QuestionDocActivity askForm(AnswerDocActivity answers) throws Exception {
        // The ask button is looked up from the list's root view because it sits outside the
        // RecyclerView, in the same hierarchy.
        click(stagePage(answers, "1").getRootView().findViewById(R.id.answer_doc_list_button_ask));
        return next(answers, QuestionDocActivity.class);
    }

    /** The message the screen showed in its dialog. */
    private static String message() {
        // Reads the most recent dialog; if none was shown, getLatestDialog returns null and this
        // throws.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void askAQuestion() throws Exception {
        QuestionDocActivity ask = askForm(answers(main()));
        // Option index 1 is stored as type "2" (asserted below). Likewise index 2 later shows as
        // "产后阶段".
        pickOption(ask, R.id.rl_classfy, 1);
        ((EditText) ask.findViewById(R.id.et_aq_title)).setText("孕28周需要做哪些检查");
        ((EditText) ask.findViewById(R.id.et_aq_content)).setText("第一次产检在外地。");
        submit(ask);
        // The message is read only after the form finishes, which it does after a successful
        // submit.
        waitFor(ask::isFinishing);
        assertEquals("提交成功，请耐心等待专家答复", message());
        JsonObject asked = stored(user, "questions").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("2", asked.get("type").getAsString());
        assertEquals("孕28周需要做哪些检查", asked.get("title").getAsString());
        assertEquals("第一次产检在外地。", asked.get("content").getAsString());
    }

    @Test
    public void aQuestionNeedsItsTitle() throws Exception {
        QuestionDocActivity ask = askForm(answers(main()));
        pickOption(ask, R.id.rl_classfy, 0);
        ((EditText) ask.findViewById(R.id.et_aq_content)).setText("没有标题");
        // Submitting without a title shows the message instead of finishing; no wait is needed
        // before reading the dialog.
        submit(ask);
        assertEquals("标题不能为空！", message());
        // Null, not an empty array: nothing was ever stored for this user.
        assertNull(stored(user, "questions"));
    }

    @Test
    public void myQuestionsDetailEditAndDelete() throws Exception {
        AnswerDocActivity answers = answers(main());
        QuestionDocActivity ask = askForm(answers);
        pickOption(ask, R.id.rl_classfy, 2);
        ((EditText) ask.findViewById(R.id.et_aq_title)).setText("产后脱发怎么办");
        submit(ask);
        waitFor(ask::isFinishing);
        // The server-assigned id, read back from the store, builds the pushed link below.
        String id = stored(user, "questions").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();

        // the answer's notice (a pushed link) opens the question's detail
        Activity detail = TestSupport.pushed("leyunUser://ToQuestionDetail?id:" + id, MyQuestionDetActivity.class);
        assertTrue(text(row(loaded(detail, R.id.topic_self_pullrecyclerview, 1), 0), R.id.tv_title).endsWith("产后脱发怎么办"));

        // my questions, from the answers screen's menu: edit the unanswered one
        answers.onOptionsItemSelected(new RoboMenuItem(R.id.submit));
        MyQuestionActivity mine = next(answers, MyQuestionActivity.class);
        // Exactly one row, the unanswered question just asked; its edit button opens the edit
        // form.
        click(row(loaded(mine, R.id.topic_self_pullrecyclerview, 1), 0).findViewById(R.id.btn_edit));
        EditQuestionDocActivity edit = next(mine, EditQuestionDocActivity.class);
        assertEquals("产后阶段", text(edit, R.id.tv_ques_classfy));
        ((EditText) edit.findViewById(R.id.et_aq_title)).setText("产后半年脱发怎么办");
        submit(edit);
        waitFor(edit::isFinishing);
        // Still a single stored entry at index 0, now with the edited title.
        JsonArray questions = stored(user, "questions").getAsJsonArray();
        assertEquals("产后半年脱发怎么办", questions.get(0).getAsJsonObject().get("title").getAsString());

        // and delete it, confirmed
        click(row(mine.findViewById(R.id.topic_self_pullrecyclerview), 0).findViewById(R.id.btn_edit));
        EditQuestionDocActivity again = next(mine, EditQuestionDocActivity.class);
        click(again, R.id.btn_delete);
        // Deletion happens only after the dialog's confirm button is pressed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_button_confirm));
        waitFor(again::isFinishing);
        // An empty array rather than null: the key stays after its last entry is removed.
        assertEquals(0, stored(user, "questions").getAsJsonArray().size());
    }
}
