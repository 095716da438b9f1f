package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.laidOut;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.stored;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.perunimodule.activity.DoctorSayActivity;
import com.example.perunimodule.activity.DoctorSayDetailActivity;
import com.example.perunimodule.activity.DoctorSpecialDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ralbedor.fuyou.activity.preuniversity.DoctorSpecialActivity;
import com.ralbedor.fuyou.activity.preuniversity.PregnantForumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

/** A doctor's videos, a special and the past lives, watching a video, collecting and commenting on it. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private TestSupport.TestUser user;

    /** The main screen of a fresh user of Nanjing. */
    private MainActivity main() throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("cityName", "南京市");
        profile.addProperty("pregnantStage", 2);
        user = TestSupport.loginNewUser(profile);
        MainActivity main = TestSupport.mainScreen();
        // the home list lays out its rows once the home data came
        waitFor(() -> laidOut(main).findViewById(R.id.home_forum_layout_more) != null);
        return main;
    }

    /** The forum hub that the home tab's "more" of the forum videos opens, with its specials loaded. */
    static PregnantForumActivity forum(MainActivity main) throws Exception {
        click(main.findViewById(R.id.home_forum_layout_more));
        PregnantForumActivity forum = next(main, PregnantForumActivity.class);
        RecyclerView specials = forum.findViewById(R.id.rv_special_list);
        waitFor(() -> specials.getAdapter() != null);
        return forum;
    }

    /** Taps the entry at a position of the forum's paged row of specials. */
    static void tapSpecial(PregnantForumActivity forum, int position) {
        RecyclerView specials = laidOut(forum).findViewById(R.id.rv_special_list);
        // a swipe to the page that holds it, three entries a page
        specials.scrollBy(position / 3 * specials.getWidth(), 0);
        click(specials.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_per_star));
    }

    /** The list of a screen once its first page has come. */
    private static RecyclerView loaded(Activity screen, int id) throws Exception {
        RecyclerView list = screen.findViewById(id);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void doctorsVideoList() throws Exception {
        PregnantForumActivity forum = forum(main());
        tapSpecial(forum, 1);   // 听名医说
        DoctorSayActivity doctor = next(forum, DoctorSayActivity.class);
        RecyclerView list = loaded(doctor, R.id.pregnant_forum_pullRefreshRecycler);
        assertEquals("听名医说", text(doctor, R.id.toolbar_title));
        // the doctor's two videos, by their order, with their prices
        assertEquals("孕晚期如何数胎动", text(row(list, 0), R.id.server_list_item_title));
        assertEquals("￥9.9", text(row(list, 0), R.id.tv_price_top));
        assertEquals("孕期饮食要点", text(row(list, 1), R.id.server_list_item_title));
        assertEquals("免费", text(row(list, 1), R.id.tv_price_top));
        // pulled down: the list comes again with one divider, not two
        RecyclerView.Adapter<?> first = list.getAdapter();
        doctor.onRefresh();
        waitFor(() -> list.getAdapter() != first);
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void specialAndPastLives() throws Exception {
        MainActivity main = main();
        PregnantForumActivity forum = forum(main);
        tapSpecial(forum, 4);   // the row's own last entry, 专题
        DoctorSpecialActivity specials = next(forum, DoctorSpecialActivity.class);
        RecyclerView list = loaded(specials, R.id.doctor_special_recycler);
        assertEquals("听名医说", text(row(list, 1), R.id.server_list_item_title));
        assertEquals("2条内容", text(row(list, 1), R.id.tv_video_counts));
        click(row(list, 1));
        DoctorSpecialDetailActivity special = next(specials, DoctorSpecialDetailActivity.class);
        RecyclerView videos = loaded(special, R.id.pregnant_forum_pullRefreshRecycler);
        assertEquals("名医讲孕育", text(special, R.id.tv_sub_title));
        assertEquals("孕期饮食要点", text(row(videos, 1), R.id.server_list_item_title));

        // the home tab's past lives
        click(main.findViewById(R.id.home_forum_layout_last));
        DoctorSpecialDetailActivity past = next(main, DoctorSpecialDetailActivity.class);
        RecyclerView lives = loaded(past, R.id.pregnant_forum_pullRefreshRecycler);
        assertEquals("往期直播", text(past, R.id.tv_title));
        assertEquals("分娩前的准备", text(row(lives, 0), R.id.server_list_item_title));
    }

    @Test
    public void watchCollectAndComment() throws Exception {
        MainActivity main = main();
        click(main.findViewById(R.id.home_forum_layout_last));
        DoctorSpecialDetailActivity past = next(main, DoctorSpecialDetailActivity.class);
        click(row(loaded(past, R.id.pregnant_forum_pullRefreshRecycler), 0));
        DoctorSayDetailActivity video = next(past, DoctorSayDetailActivity.class);
        waitFor(() -> "分娩前的准备".equals(text(video, R.id.video_detail_header_title)));
        // the player is set up with the video's media on the server
        JZVideoPlayerStandard player = video.findViewById(R.id.video);
        assertEquals("http://127.0.0.1:" + TestSupport.PORT + "/media/v5.mp4", player.getCurrentUrl());
        assertEquals(View.VISIBLE, video.findViewById(R.id.ll_inputdlg_view).getVisibility());
        // playing it counts a play on the server (the screen polls the player every 5 s)
        click(player.startButton);
        // the player's own question: play without Wi-Fi
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> !(Boolean) ReflectionHelpers.getField(video, "waitingForPlayer"));
        ActivityController<DoctorSayDetailActivity> again = Robolectric.buildActivity(DoctorSayDetailActivity.class, video.getIntent()).setup();
        waitFor(() -> "观看 231".equals(text(again.get(), R.id.video_detail_header_play_count)));
        // leaving the screen releases the player (and stops its poll)
        again.pause().stop().destroy();
        JZVideoPlayer.WIFI_TIP_DIALOG_SHOWED = false;

        click(video, R.id.video_detail_header_collect);
        waitFor(() -> "已收藏".equals(text(video, R.id.video_detail_header_collect)));
        assertTrue(stored(user, "videoCollects").getAsJsonArray().contains(new JsonPrimitive("5")));

        // an empty comment is refused with the screen's message
        click(video, R.id.confrim_btn);
        assertEquals("评论不能为空！", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((EditText) video.findViewById(R.id.et_input_message)).setText("讲得很清楚，谢谢医生");
        click(video, R.id.confrim_btn);
        // the box clears once the comment is posted, and the comment shows in the list
        waitFor(() -> text(video, R.id.et_input_message).isEmpty()
                && TestSupport.shown(video.getWindow().getDecorView(), "讲得很清楚，谢谢医生") != null);
        assertEquals("讲得很清楚，谢谢医生", stored(user, "videoComments").getAsJsonArray().get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void commentBoxHiddenWhenRepliesAreOff() throws Exception {
        main();
        // the data file's first video takes no comments (isReply 0)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorSayDetailActivity.class).putExtra("id", "1");
        ActivityController<DoctorSayDetailActivity> video = Robolectric.buildActivity(DoctorSayDetailActivity.class, intent).setup();
        waitFor(() -> "孕期瑜伽入门".equals(text(video.get(), R.id.video_detail_header_title)));
        assertEquals(View.GONE, video.get().findViewById(R.id.ll_inputdlg_view).getVisibility());
        video.pause().stop().destroy();
    }
}
