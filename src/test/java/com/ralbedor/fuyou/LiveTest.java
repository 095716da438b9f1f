package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.stored;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.example.perunimodule.activity.DoctorLiveActivity;
import com.example.perunimodule.live.play.TCLivePlayerActivity;
import com.google.gson.JsonObject;
import com.ralbedor.fuyou.activity.preuniversity.PayForLiveActivity;
import com.ralbedor.fuyou.activity.preuniversity.PregnantForumActivity;
import com.ralbedor.fuyou.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.jzvd.JZVideoPlayerStandard;

/** The live classes by status, the player, a paid live's payment; the forum's lives; the home tab's rows. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    private TestSupport.TestUser user;

    @After
    public void tearDown() {
        // The paid flag is static and would let a later test's payment succeed, so it is reset
        // after each test.
        PayTask.setPaidForTest(false);
        // HomeFragment keeps a static instance, which would otherwise carry this test's screen
        // into the next one.
        ReflectionHelpers.setStaticField(HomeFragment.class, "instance", null);
    }

    /** The main screen of a fresh user of Nanjing. */
    private MainActivity main() throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("cityName", "南京市");
        profile.addProperty("pregnantStage", 2);
        user = TestSupport.loginNewUser(profile);
        MainActivity main = TestSupport.mainScreen();
        // the home list lays out its rows once the home data came
        waitFor(() -> TestSupport.laidOut(main).findViewById(R.id.home_forum_layout_more) != null);
        // Draining what the home tab started on its own leaves getNextStartedActivity with only
        // the starts this test causes. The empty body is meant.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the home tab opened on its own
        }
        return main;
    }

    /** A list of the screen once its rows have come. */
    private static RecyclerView filled(Activity screen, int id) throws Exception {
        RecyclerView list = screen.findViewById(id);
        // Both an adapter and at least one item are needed before row(list, 0) can be read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The family lives that the home tab's "more" of its live row opens, once they have come. */
    private static RecyclerView familyLives(MainActivity main, DoctorLiveActivity[] screen) throws Exception {
        click(main.findViewById(R.id.home_family_layout_more));
        screen[0] = next(main, DoctorLiveActivity.class);
        assertEquals("亲子课堂", text(screen[0], R.id.toolbar_title));
        return filled(screen[0], R.id.pregnant_forum_pullRefreshRecycler);
    }

    /** The player that the screen opened (once the server has answered), with the live's stream on this server. */
    private static void assertPlays(Activity from, String stream, String online) throws Exception {
        // peek leaves the intent in place for next() to take.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        TCLivePlayerActivity player = next(from, TCLivePlayerActivity.class);
        JZVideoPlayerStandard video = player.findViewById(R.id.live_player_video);
        // The stream has to come from the local stub server, so its port must match
        // TestSupport.PORT.
        assertEquals("http://127.0.0.1:" + TestSupport.PORT + "/media/" + stream, video.getCurrentUrl());
        assertEquals(online + "人在线", text(player, R.id.live_player_online));
    }

    @Test
    public void homeRowsOpenTheLives() throws Exception {
        MainActivity main = main();
        // the picked videos, by their order: a running live opens the player
        RecyclerView picked = filled(main, R.id.home_forum_recyclerview);
        assertEquals("孕期心理调适", text(row(picked, 0), R.id.server_list_item_title));
        assertEquals("孕期饮食要点", text(row(picked, 1), R.id.server_list_item_title));
        click(row(picked, 0));
        assertPlays(main, "live7.m3u8", "35");
        // the newest family live hasn't started: it only says so
        RecyclerView family = filled(main, R.id.home_family_recyclerview);
        assertEquals("新生儿护理入门", text(row(family, 0), R.id.tv_title_top));
        assertEquals("未开播", text(row(family, 0), R.id.tv_type));
        click(row(family, 0));
        assertEquals("直播未开始！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void liveListByStatus() throws Exception {
        DoctorLiveActivity[] lives = new DoctorLiveActivity[1];
        RecyclerView list = familyLives(main(), lives);
        // Rows in list order: not started, two running, ended.
        String[][] shown = {{"新生儿护理入门", "未开播"}, {"宝宝睡眠训练", "直播中"}, {"宝宝发烧怎么办", "直播中"}, {"母乳喂养指导", "已结束"}};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i][0], text(row(list, i), R.id.tv_title_top));
            assertEquals(shown[i][1], text(row(list, i), R.id.tv_type));
        }
        // An ended live only toasts. The running one at index 1 opens the player.
        click(row(list, 3));
        assertEquals("直播已结束！", ShadowToast.getTextOfLatestToast());
        click(row(list, 1));
        assertPlays(lives[0], "live9.m3u8", "28");
    }

    @Test
    public void paidLiveAsksToPay() throws Exception {
        DoctorLiveActivity[] lives = new DoctorLiveActivity[1];
        RecyclerView list = familyLives(main(), lives);
        // Row 2 is a running paid live. Before payment it opens the pay screen instead of the
        // player.
        click(row(list, 2));
        waitFor(() -> shadowOf(lives[0]).peekNextStartedActivity() != null);
        PayForLiveActivity pay = next(lives[0], PayForLiveActivity.class);
        assertEquals("29.9", text(pay, R.id.pay_for_live_text_price));
        click(row((RecyclerView) pay.findViewById(R.id.pay_for_live_recycler), 0));
        click(pay, R.id.pay_for_live_button_pay);
        // With the test's unpaid flag, the payment answers unfinished: a toast, and the stored
        // order stays "created".
        waitFor(() -> ShadowToast.showedToast("支付未完成"));
        assertEquals("created", order().get("status").getAsString());

        // paid: the screen closes, the order is paid, and the live plays from then on
        PayTask.setPaidForTest(true);
        click(pay, R.id.pay_for_live_button_pay);
        waitFor(pay::isFinishing);
        assertEquals("paid", order().get("status").getAsString());
        // After payment the same row goes straight to the player.
        click(row(list, 2));
        assertPlays(lives[0], "live10.m3u8", "16");
    }

    private JsonObject order() throws Exception {
        // Only the first order is read, since each test's fresh user makes a single order.
        return stored(user, "liveOrders").getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void forumLiveSpecialListsItsLives() throws Exception {
        PregnantForumActivity forum = VideoTest.forum(main());
        RecyclerView specials = filled(forum, R.id.rv_special_list);
        // the specials of the city, and the header's own entry
        assertEquals(5, specials.getAdapter().getItemCount());
        VideoTest.tapSpecial(forum, 2);
        DoctorLiveActivity lives = next(forum, DoctorLiveActivity.class);
        RecyclerView list = filled(lives, R.id.pregnant_forum_pullRefreshRecycler);
        assertEquals("孕妇讲堂", text(lives, R.id.toolbar_title));
        assertEquals("孕期心理调适", text(row(list, 0), R.id.tv_title_top));
        assertEquals("直播中", text(row(list, 0), R.id.tv_type));
        assertEquals("分娩前的准备", text(row(list, 1), R.id.tv_title_top));
        assertEquals("已结束", text(row(list, 1), R.id.tv_type));
    }
}
