/*
 * Tests hospital binding under Robolectric. home() logs in a new user whose profile holds a real
 * name, the ID card, a pregnancy stage, a confinement date 140 days ahead and any extra key/value
 * pairs. It then opens the main screen and returns the home list's header, whose hospital card
 * texts the tests poll. tab() switches the main tab layout and runs the main looper so the chosen
 * tab's views exist before they are read. dialogShows scans the dialogs Robolectric has recorded
 * to check reminders, refusals and the auto-bind question, and the real-name tests read the
 * profile's binding value afterwards.
 */
package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.profile;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.prirenia.basictools.shared.UserManager;
import com.ralbedor.fuyou.activity.home.ReallyNameActivity;
import com.ralbedor.fuyou.activity.service.ScoreDetailActivity;
import com.ralbedor.fuyou.activity.settings.BindActivity;
import com.ralbedor.fuyou.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;

/**
 * The hospital binding: its state on the home and me tabs, binding through the
 * real-name check, the pregnancy risk score card and its detail; the check's refusals and the
 * Wuxi auto-bind countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class BindTest {

    /** Born in 1988: 35 or over at the hospital's checks, which scores 5 on the sheet. */
    private static final String ID_CARD = "320202198805011220";

    /**
     * Set by home(), or directly by loginNewUser in the mismatch test; profile(user) reads the
     * user's profile back through it.
     */
    private TestSupport.TestUser user;
    /**
     * The main screen from home(); tab() uses it, so home() must run before any tab switch.
     */
    private Activity main;

    /** A pregnant user with her real name and ID card, the extra profile fields, on the main screen. */
    private View home(String... pairs) throws Exception {
        // Built fresh for each call; the pairs added below can override any of these fields,
        // because addProperty replaces a key that is already present.
        JsonObject fields = new JsonObject();
        fields.addProperty("realName", "李梅");
        fields.addProperty("idCard", ID_CARD);
        fields.addProperty("pregnantStage", 2);
        // Computed from today, so the profile always holds a date 140 days ahead, whatever day the
        // test runs.
        fields.addProperty("confinementDate", LocalDate.now().plusDays(140).toString());
        // pairs alternate key and value. For example, home("binding", "1", "cityName", "南京市") adds
        // binding=1 and then cityName=南京市. An odd count throws ArrayIndexOutOfBoundsException when
        // it reads the value for the last key.
        for (int i = 0; i < pairs.length; i += 2) {
            fields.addProperty(pairs[i], pairs[i + 1]);
        }
        user = TestSupport.loginNewUser(fields);
        main = TestSupport.mainScreen();
        // the home list's header, which holds the hospital card
        return ReflectionHelpers.getField(HomeFragment.getInstance(), "indexHeadView");
    }

    private void tab(int position) {
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(position).select();
        // Runs the queued main-looper work so the selected tab's fragment is laid out before the
        // caller reads or clicks its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a showing dialog holds the view, with the text (the earlier tests' home tabs may show theirs too). */
    private static boolean dialogShows(int id, String text) {
        // A dialog matches only while it is showing and holds the view. A null text skips the text
        // check; otherwise the view's text must contain the given text, so a part such as the
        // hospital's name is enough.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null
                    && (text == null || text(dialog.getWindow().getDecorView(), id).contains(text))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void boundUserSeesHerHospitalOnHomeAndHerBindingOnTheMeTab() throws Exception {
        View head = home("binding", "1", "cityName", "南京市");
        // The card loads asynchronously, so the test polls the header until the hospital text
        // arrives.
        waitFor(() -> text(head, R.id.home_service_bind_text_bind_hos).equals("市妇幼保健院产科门诊"));
        tab(3);
        // the hospital's record gives the pregnancy week
        assertEquals("孕20周+0天", text(main, R.id.fragment_persion_text_week));
        click(main, R.id.person_layout_bind);
        Activity bind = next(main, BindActivity.class);
        assertEquals("李梅", text(bind, R.id.bind_text_name));
        assertEquals(ID_CARD, text(bind, R.id.bind_text_idcard));
    }

    @Test
    public void realNameCheckBindsAndTheTabsFollow() throws Exception {
        // tried the one-card service too often
        View head = home("binding", "3", "cityName", "无锡市");
        // unbound, the me tab's bind row reminds of the bind number
        tab(3);
        click(main, R.id.person_layout_bind);
        // For an unbound user, the reminder dialog must show the user's id taken from the profile.
        assertTrue(dialogShows(R.id.bind_remind_text_message, profile(user).get("id").getAsString()));
        // Dismissed so that the dialog opened next is the latest one when the test reads it.
        ShadowDialog.getLatestDialog().dismiss();
        tab(0);
        // The click sits inside the condition, so it is repeated on each poll until the over-count
        // dialog shows.
        waitFor(() -> {
            click(head.findViewById(R.id.home_service_bind_layout_unbind));
            return dialogShows(R.id.home_bind_overcount_text_verify, null);
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.home_bind_overcount_text_verify));
        Activity check = next(main, ReallyNameActivity.class);
        ((EditText) check.findViewById(R.id.really_name_edit_name)).setText("李梅");
        ((EditText) check.findViewById(R.id.really_name_edit_idcard)).setText(ID_CARD);
        click(check, R.id.really_name_button_submit);
        waitFor(() -> dialogShows(R.id.bind_success_text_message, "无锡市妇幼保健院"));
        // A successful check moves the profile's binding value from 3 to 1.
        assertEquals("1", profile(user).get("binding").getAsString());
        // bound now, the home card shows the hospital's record and the me tab's bind row the binding
        waitFor(() -> text(head, R.id.home_service_bind_text_bind_hos).equals("市妇幼保健院产科门诊"));
        tab(3);
        click(main, R.id.person_layout_bind);
        assertEquals("李梅", text(next(main, BindActivity.class), R.id.bind_text_name));
    }

    @Test
    public void riskScoreCardOpensItsItemsAndHistory() throws Exception {
        View head = home("binding", "1", "cityName", "南京市");
        // The score is polled on the header because the card fills in asynchronously.
        waitFor(() -> text(head, R.id.home_service_bind_text_score).equals("5"));
        // one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(head.findViewById(R.id.home_service_bind_layout_score));
        Activity detail = next(main, ScoreDetailActivity.class);
        assertEquals("5", text(detail, R.id.score_detail_text_score));
        RecyclerView items = detail.findViewById(R.id.score_detail_recycler);
        waitFor(() -> items.getAdapter() != null);
        // Row 1 is read as the first scored item, and the test checks both its title and its
        // points text.
        View first = TestSupport.row(items, 1);
        assertEquals("年龄≥35岁", text(first, R.id.score_detail_title_content_normal_text_program));
        assertEquals("5 黄色", text(first, R.id.score_detail_title_content_normal_text_get));
        click(detail, R.id.score_detail_text_tab_history);
        ExpandableListView history = detail.findViewById(R.id.score_detail_list_history);
        waitFor(() -> history.getExpandableListAdapter() != null);
        // Eight history groups are expected. getGroupView is called with a null convertView, so it
        // builds a fresh view for group 0.
        assertEquals(8, history.getExpandableListAdapter().getGroupCount());
        View newest = history.getExpandableListAdapter().getGroupView(0, false, null, history);
        assertEquals("5分", text(newest, R.id.score_history_group_text_score));
    }

    @Test
    public void realNameMismatchIsRefusedAndTooManyTriesStop() throws Exception {
        // No extra profile fields are given, and the check screen is built directly, without a
        // main screen.
        user = TestSupport.loginNewUser(null);
        Activity check = Robolectric.buildActivity(ReallyNameActivity.class).setup().get();
        // Empty fields are refused locally with a toast before any request is sent.
        click(check, R.id.really_name_button_submit);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) check.findViewById(R.id.really_name_edit_name)).setText("李梅");
        ((EditText) check.findViewById(R.id.really_name_edit_idcard)).setText(ID_CARD);
        // nothing on the server to check against
        click(check, R.id.really_name_button_submit);
        // Successive submits give three answers in order: no record found, then name and ID
        // mismatch once the health book holds a different ID card, then too many tries.
        waitFor(() -> "未找到您的建档信息，请先在健康手册中填写身份证号".equals(ShadowToast.getTextOfLatestToast()));
        // the health book's base info holds the mother's name and another ID card
        App.retrofitClient.addHealthBookBaseInfo(UserManager.getInstance(check).getUserInfo().getMsbUrl(), "李梅", null, null, null, "320202199503121242",
                null, null, null, user.phone, null, null, null, null, null, null, null).execute();
        click(check, R.id.really_name_button_submit);
        waitFor(() -> "姓名与身份证号不匹配".equals(ShadowToast.getTextOfLatestToast()));
        // Already the second mismatch ends in the too-many refusal, and the binding value becomes
        // 3.
        click(check, R.id.really_name_button_submit);
        waitFor(() -> "验证次数过多，请明天再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", profile(user).get("binding").getAsString());
    }

    @Test
    public void newWuxiUserWaitsTenMinutesThenIsAskedToBind() throws Exception {
        View head = home("cityName", "无锡市");
        assertEquals(View.VISIBLE, head.findViewById(R.id.ll_home_binding).getVisibility());
        assertEquals("需要5～10分钟完成认证，请耐心等待哦～", text(head, R.id.tv_home_binding));
        // Advances the main looper ten minutes of virtual time. After that the question dialog
        // must show and the waiting banner must be hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(dialogShows(R.id.error_dialog_text_message, "您是否已经在无锡妇幼一卡通实名认证"));
        assertEquals(View.GONE, head.findViewById(R.id.ll_home_binding).getVisibility());
    }
}
