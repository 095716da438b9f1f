/*
 * Robolectric tests that drive the main screen's content against the local test server set up by
 * TestSupport, as a freshly logged-in user. setUp creates the user with a stage, a city and a due
 * date 140 days ahead, then opens the main screen. Each test selects a main tab, waits for server
 * data to appear and clicks through. It then checks the started screens' intents and texts and,
 * for follows and collections, what the server stored for the user. tab selects a tab and idles
 * the looper, clickRow climbs from a shown text to its clickable row, and collect posts a
 * collection the way the article page does.
 */
package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.shown;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.prirenia.basictools.WaitDialog;
import com.prirenia.basictools.shared.UserManager;
import com.google.gson.JsonObject;
import com.ralbedor.fuyou.activity.NormalWebUrlActivity;
import com.ralbedor.fuyou.activity.know.CircleGroupActivity;
import com.ralbedor.fuyou.activity.know.CircleMyTeamsActivity;
import com.ralbedor.fuyou.activity.know.CollectArticleActivity;
import com.ralbedor.fuyou.activity.know.KnowGroupActivity;
import com.ralbedor.fuyou.activity.know.KnowSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The content of the main screen: the knowledge tab (stages, labels, their articles and the article
 * page), the knowledge search with its history, the collected articles, and the health knowledge of
 * the user's stage from the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    private TestSupport.TestUser user;
    private Activity main;

    /** A pregnant user (stage 2) on the main screen. */
    @Before
    public void setUp() throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("cityName", "无锡市");
        profile.addProperty("pregnantStage", 2);
        // The due date is written as ISO yyyy-MM-dd text, computed from today, so the user is
        // always 140 days before it.
        profile.addProperty("confinementDate", LocalDate.now().plusDays(140).toString());
        user = TestSupport.loginNewUser(profile);
        main = TestSupport.mainScreen();
    }

    private View tab(int position) {
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(position).select();
        // Idling the main looper lets the tab switch and its fragment lay out before the test
        // looks up views.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getWindow().getDecorView();
    }

    @Test
    public void knowledgeTabShowsAStageLabelsArticlesAndOpensTheArticlePage() throws Exception {
        View know = tab(1);
        // An article of the first group's first label, shown once the knowledge load has answered.
        waitFor(() -> shown(know, "备孕前需要做哪些检查") != null);
        // the stage strip: 孕期 shows its labels, the first label's articles
        click(TestSupport.row(know.findViewById(R.id.know_menu_recycler), 1));
        waitFor(() -> shown(know, "孕中期如何合理补钙") != null);
        assertNull(shown(know, "备孕前需要做哪些检查"));
        // a swipe to the label 产检: its tab follows
        ((ViewPager) know.findViewById(R.id.know_view_pager)).setCurrentItem(2);
        assertEquals(2, ((TabLayout) know.findViewById(R.id.know_tab_layout)).getSelectedTabPosition());
        waitFor(() -> shown(know, "产检时间表") != null);
        clickRow(know, "产检时间表");
        WebUrlActivity page = next(main, WebUrlActivity.class);
        // The article link carries the id followed by more query parameters, hence the "&" right
        // after id=205.
        assertTrue(page.getIntent().getStringExtra("weburl").startsWith("http://api.health.example/art/article?id=205&"));
        assertEquals("产检时间表", TestSupport.text(page, R.id.toolbar_title));
    }

    @Test
    public void searchFindsArticlesKeepsTheKeywordAndSearchesItAgain() throws Exception {
        click(tab(1).findViewById(R.id.know_search));
        KnowSearchActivity search = next(main, KnowSearchActivity.class);
        ((EditText) search.findViewById(R.id.know_search_edittext)).setText("补");
        click(search, R.id.know_search_text_search);
        View screen = search.getWindow().getDecorView();
        // Both titles contain the keyword 补, while 产检时间表 does not.
        waitFor(() -> shown(screen, "孕中期如何合理补钙") != null && shown(screen, "备孕期间如何补充叶酸") != null);
        assertNull(shown(screen, "产检时间表"));
        clickRow(screen, "孕中期如何合理补钙");
        assertTrue(next(search, WebUrlActivity.class).getIntent().getStringExtra("weburl").contains("id=201&"));
        // a word nothing holds
        ((EditText) search.findViewById(R.id.know_search_edittext)).setText("火星");
        click(search, R.id.know_search_text_search);
        waitFor(() -> search.findViewById(R.id.no_result_layout_main).isShown());

        // the next search screen lists both keywords, the latest first; a tap searches again
        KnowSearchActivity again = Robolectric.buildActivity(KnowSearchActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.know_search_history_recyclerview);
        assertEquals("火星", TestSupport.text(TestSupport.row(history, 0), R.id.know_value_text));
        click(TestSupport.row(history, 1));
        waitFor(() -> shown(again.getWindow().getDecorView(), "孕中期如何合理补钙") != null);
        // a label found opens its articles
        ((EditText) again.findViewById(R.id.know_search_edittext)).setText("产检");
        click(again, R.id.know_search_text_search);
        RecyclerView labels = again.findViewById(R.id.know_search_label_recycler);
        // Exactly one label matches 产检, and tapping it opens that label's article page.
        waitFor(() -> labels.getAdapter().getItemCount() == 1);
        click(TestSupport.row(labels, 0));
        KnowGroupActivity group = next(again, KnowGroupActivity.class);
        assertEquals("产检", TestSupport.text(group, R.id.toolbar_title));
        waitFor(() -> shown(group.getWindow().getDecorView(), "产检时间表") != null);
    }

    @Test
    public void circleFollowedFromItsTypeIsMineUntilLeftOnItsPage() throws Exception {
        click(tab(1).findViewById(R.id.know_circles));
        // Built from the intent that was started and kept as a controller, so that the same screen
        // can be taken through a restart at the end.
        ActivityController<CircleGroupActivity> circlesScreen = Robolectric.buildActivity(CircleGroupActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        CircleGroupActivity circles = circlesScreen.get();
        TabLayout types = circles.findViewById(R.id.circle_group_tab_layout);
        RecyclerView list = circles.findViewById(R.id.circle_group_recycler);
        // the first type's circles, then the second's (孕期)
        waitFor(() -> types.getTabCount() == 3 && list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        types.getTabAt(1).select();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("孕期不适", TestSupport.text(TestSupport.row(list, 1), R.id.circle_group_item_name));
        click(TestSupport.row(list, 1).findViewById(R.id.circle_group_item_follow));
        // The button turns to 取消关注 once the follow has gone through.
        waitFor(() -> "取消关注".equals(TestSupport.text(TestSupport.row(list, 1), R.id.circle_group_item_follow)));

        click(main.findViewById(R.id.know_my_circles));
        CircleMyTeamsActivity mine = next(main, CircleMyTeamsActivity.class);
        RecyclerView teams = mine.findViewById(R.id.circle_my_teams_recycler);
        waitFor(() -> teams.getAdapter() != null && teams.getAdapter().getItemCount() == 1);
        click(TestSupport.row(teams, 0));
        KnowGroupActivity page = next(mine, KnowGroupActivity.class);
        assertEquals("孕期不适", TestSupport.text(page, R.id.toolbar_title));
        waitFor(() -> "取消关注".equals(TestSupport.text(page, R.id.know_group_follow)));
        click(page, R.id.know_group_follow);
        // The unfollow on the circle page must also empty the server's followed-circles list.
        waitFor(() -> TestSupport.stored(user, "groupCollects").getAsJsonArray().size() == 0);
        assertEquals("关注", TestSupport.text(page, R.id.know_group_follow));
        click(main.findViewById(R.id.know_my_circles));
        RecyclerView none = next(main, CircleMyTeamsActivity.class).findViewById(R.id.circle_my_teams_recycler);
        waitFor(() -> none.getAdapter() != null && none.getAdapter().getItemCount() == 0);
        // back on the circle types, the circle left on its page is to be followed again
        circlesScreen.pause().stop().restart().start().resume();
        waitFor(() -> "关注".equals(TestSupport.text(TestSupport.row(list, 1), R.id.circle_group_item_follow)));
    }

    @Test
    public void collectedArticlesAreListedAndOneIsTakenOut() throws Exception {
        // the article page collects two articles, for the user of the app's session
        collect(205);
        // 201 is collected last, so it is the first row in the collected list.
        collect(201);
        click(tab(1).findViewById(R.id.know_collect));
        CollectArticleActivity collects = next(main, CollectArticleActivity.class);
        View screen = collects.getWindow().getDecorView();
        waitFor(() -> shown(screen, "孕中期如何合理补钙") != null && shown(screen, "产检时间表") != null);
        // the swipe menu of the first row (the latest collected)
        click(shown(screen, "取消收藏"));
        // Waits until the stored collection has dropped to one article.
        waitFor(() -> TestSupport.stored(user, "articleCollects/1").getAsJsonArray().size() == 1);
        JsonArray left = TestSupport.stored(user, "articleCollects/1").getAsJsonArray();
        // The article left is 205, which proves that the removed row was 201, the latest one
        // collected.
        assertEquals(205, left.get(0).getAsJsonObject().get("AID").getAsInt());
        assertNull(shown(screen, "孕中期如何合理补钙"));
    }

    @Test
    public void collectedArticlesOpenedLoggedOutLeaveNoWaitDialog() throws Exception {
        View know = tab(1);
        waitFor(() -> shown(know, "备孕前需要做哪些检查") != null);
        // Logs out after the tab has loaded, so the collected-articles screen opens with no
        // session.
        UserManager.getInstance(main).logout(main);
        click(know.findViewById(R.id.know_collect));
        next(main, CollectArticleActivity.class);
        assertTrue(ShadowToast.showedToast(main.getString(R.string.login_first)));
        // Either no wait dialog was shown last, or the one shown was closed again.
        assertFalse(ShadowDialog.getLatestDialog() instanceof WaitDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    private static ViewGroup bannerPages(View home) {
        // The banner's first child holds the page views; the test clicks the first of them.
        return (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
    }

    @Test
    public void healthKnowledgeOfMyStageFromTheHomeTab() throws Exception {
        // the home banner's ad (the header's own entry is hidden for every stage)
        View home = tab(0);
        // Waits until the home header is laid out and the banner has pages to click.
        waitFor(() -> TestSupport.laidOut(main).findViewById(R.id.banner) != null && bannerPages(home).getChildCount() > 0);
        click(bannerPages(home).getChildAt(0));
        HealthKlgActivity klg = next(main, HealthKlgActivity.class);
        View screen = klg.getWindow().getDecorView();
        waitFor(() -> shown(screen, "数胎动的正确方法") != null);
        RecyclerView list = klg.findViewById(R.id.health_klg_recycler);
        // the stage's health-knowledge articles (not the other stages', not the ones of other places)
        assertEquals(5, list.getAdapter().getItemCount());
        assertNull(shown(screen, "孕晚期水肿怎么办"));
        // a later page (empty here) ends the list below the first page, which stays
        klg.onLoadMoreRequested();
        waitFor(() -> shown(screen, klg.getString(R.string.loading_end)) != null);
        assertTrue(shown(screen, "数胎动的正确方法") != null);
        clickRow(screen, "数胎动的正确方法");
        assertTrue(next(klg, NormalWebUrlActivity.class).getIntent().getStringExtra("weburl").contains("id=203&"));
    }

    /** Collects an article as the article page does, in the app's session. */
    private static void collect(int aid) throws Exception {
        // Uses the app's own client so that the request carries the logged-in session; the POST
        // has an empty body, and the response is closed at once.
        App.httpClient.newCall(new Request.Builder()
                .url("http://127.0.0.1:" + TestSupport.PORT + "/api/art/articleCollects/add?source=1&artId=" + aid)
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
    }

    private static void clickRow(View screen, String text) {
        View view = shown(screen, text);
        // The text view itself usually has no listener, so the climb goes up the parents to the
        // row that handles the click.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }
}
