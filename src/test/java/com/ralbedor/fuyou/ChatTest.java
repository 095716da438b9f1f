/*
 * Tests the consult chat and IM login under Robolectric through the TIMManager classes, whose test
 * calls (resetForTest, getLoginSigForTest, receiveForTest) let the tests inspect the login and
 * feed in incoming messages. chatInService builds the shared setup: a new user logged in through
 * the login screen, a consult order added on the server TestSupport starts, and the chat opened
 * from the first row of my doctors on the me tab. Chat controllers are kept in chats so closeChats
 * can end them, and IM is reset before and after each test. kept reads the stored messages of a
 * conversation back, oldest first, to check what a send produced.
 */
package com.ralbedor.fuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.SpUtils;
import com.prirenia.hospitalmodule.activity.consult.ConsultChatActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultDoctorActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultEvaluationActivity;
import com.prirenia.hospitalmodule.chat.CustomMessage;
import com.prirenia.hospitalmodule.chat.TextMessage;
import com.prirenia.hospitalmodule.util.ImagePreviewActivity;
import com.ralbedor.fuyou.activity.welcome.LaunchActivity;
import com.ralbedor.fuyou.activity.welcome.LoginActivity;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMElem;
import com.tencent.TIMImageElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMSoundElem;
import com.tencent.TIMTextElem;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The consult chat (send, receive, the end of the service) and the IM login and notifications. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Application context for SharedPreferences writes and the notification service.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Every chat built in this class is added here so closeChats can end its lifecycle; a chat
     * built without being added would be left running.
     */
    private final List<ActivityController<ConsultChatActivity>> chats = new ArrayList<>();
    /**
     * Id of the consult that chatInService created, parsed from the server's order JSON; the
     * end-of-service broadcast must carry it.
     */
    private String consultId;

    @Before
    public void imLoggedOut() {
        // IM is reset before each test as well as after it, so each test starts with no IM login
        // user.
        TIMManager.getInstance().resetForTest();
    }

    @After
    public void closeChats() {
        for (ActivityController<ConsultChatActivity> chat : chats) {
            // Pauses, stops and destroys each chat before IM is reset, so no chat is still running
            // when the IM state is cleared.
            chat.pause().stop().destroy();
        }
        TIMManager.getInstance().resetForTest();
    }

    @Test
    public void imLogsInAtStartAndAfterLoginWithTheServedSignature() throws Exception {
        TestSupport.TestUser user = TestSupport.loginNewUser();
        // at start: the launch logs in with the kept credentials
        SpUtils.put(app, "user_name", user.phone);
        SpUtils.put(app, "user_password", user.password);
        SpUtils.put(app, "leyun_first_open", false);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Each poll advances the main looper 200 ms so delayed launch work can run; the loop ends
        // once IM reports a login user.
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return TIMManager.getInstance().getLoginUser() != null;
        });
        // The signature is fetched again from the server. IM must be logged in with exactly that
        // signature, and the login user must be the profile id as a string.
        String servedSig = App.apiService.getConsultSig().execute().body().getEntity().getSig();
        assertEquals("" + UserManager.getInstance(app).getUserInfo().getId(), TIMManager.getInstance().getLoginUser());
        assertEquals(servedSig, TIMManager.getInstance().getLoginSigForTest());
        // after login on the login screen
        TIMManager.getInstance().logout();
        logInWithIm(user);
        assertEquals("" + UserManager.getInstance(app).getUserInfo().getId(), TIMManager.getInstance().getLoginUser());
        assertEquals(servedSig, TIMManager.getInstance().getLoginSigForTest());
    }

    @Test
    public void sentTextImageAndVoiceGoIntoTheConversationAndShow() throws Exception {
        ConsultChatActivity chat = chatInService(1, 1);
        // The close time must read as days, hours and minutes, for example 本次服务时间将于6天23小时59分关闭.
        assertTrue(TestSupport.text(chat, R.id.consult_chat_text_time).matches("本次服务时间将于\\d+天\\d+小时\\d+分关闭"));
        // text
        ((EditText) chat.findViewById(R.id.chat_input_edit)).setText("医生您好");
        TestSupport.click(chat, R.id.chat_input_button_send);
        // kept("1", 0) is the oldest message in the conversation with doctor 1, which is the text
        // just sent.
        assertEquals("医生您好", ((TIMTextElem) kept("1", 0)).getText());
        assertNotNull(TestSupport.shown(chat.getWindow().getDecorView(), "医生您好"));
        // a picture from the album, through the preview
        TestSupport.click(chat, R.id.chat_input_button_more);
        TestSupport.click(chat, R.id.chat_input_button_image);
        File photo = new File(chat.getCacheDir(), "belly.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picker's result is delivered by hand to the intent the chat started for it, with the
        // photo's file uri. The chat then starts the preview for a result.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        Intent previewIntent = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The preview is built from the chat's own intent; its send button sets a result, and that
        // result is passed back to the chat, which sends the image.
        Activity preview = Robolectric.buildActivity(ImagePreviewActivity.class, previewIntent).setup().get();
        TestSupport.click(preview, R.id.image_preview_button_send);
        shadowOf(chat).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // Position 1 follows the text at position 0; the stored image keeps the photo's file path.
        assertEquals(photo.getPath(), ((TIMImageElem) kept("1", 1)).getPath());
        // voice: hold to talk
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestSupport.click(chat, R.id.chat_input_button_voice);
        View talk = chat.findViewById(R.id.chat_input_text_voice_panel);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // the recorder counts whole seconds of the wall clock
        Thread.sleep(1100);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        // The duration is at least one second after the 1.1 s hold, and the bubble shows it
        // followed by two single quotes, for example 1''.
        long seconds = ((TIMSoundElem) kept("1", 2)).getDuration();
        assertTrue(seconds >= 1);
        assertNotNull(TestSupport.shown(chat.getWindow().getDecorView(), seconds + "''"));
    }

    @Test
    public void aChatOpenedWhileImIsLoggedOutShowsTheConversationOnceLoggedIn() throws Exception {
        // Only the first chat's intent is kept. A message for doctor 5 arrives while IM is logged
        // in, then IM logs out, and a second chat built from the same intent must log IM back in
        // and show that message.
        Intent intent = chatInService(5, 0).getIntent();
        conversation("5").receiveForTest(new TextMessage("记得按时复查").getTimMessage(), new TIMUserProfile("王医生"));
        TIMManager.getInstance().logout();
        ActivityController<ConsultChatActivity> chat = Robolectric.buildActivity(ConsultChatActivity.class, intent).setup();
        chats.add(chat);
        TestSupport.waitFor(() -> TIMManager.getInstance().getLoginUser() != null);
        // Runs the main-looper work posted after login so the conversation is drawn before the
        // test looks for the text.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(TestSupport.shown(chat.get().getWindow().getDecorView(), "记得按时复查"));
    }

    @Test
    public void doctorsMessageShowsAndTheEndOfServiceAsksForEvaluation() throws Exception {
        ConsultChatActivity chat = chatInService(2, 0);
        conversation("2").receiveForTest(new TextMessage("请说说您的症状").getTimMessage(), new TIMUserProfile("王医生"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(TestSupport.shown(chat.getWindow().getDecorView(), "请说说您的症状"));
        // the doctor ends the service
        conversation("2").receiveForTest(new CustomMessage(CustomMessage.Type.TYPEED).getTimMessage(), new TIMUserProfile("王医生"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("本次服务结束,请评价", TestSupport.text(chat, R.id.consult_chat_text_time));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.consult_chat_button_mask).getVisibility());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "consult_state_unjude".equals(i.getAction()) && consultId.equals(i.getStringExtra("id"))));
        Dialog remind = ShadowDialog.getLatestDialog();
        assertTrue(remind.isShowing());
        TestSupport.click(remind.findViewById(R.id.chat_end_remind_button_evaluate));
        // The evaluate button starts ConsultEvaluationActivity with the doctor's id as the
        // consult_doctor_id extra.
        Intent evaluate = shadowOf(chat).getNextStartedActivity();
        assertEquals(ConsultEvaluationActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals("2", evaluate.getStringExtra("consult_doctor_id"));
    }

    @Test
    public void messageNotifiesUnlessItsChatIsOnTopAndBindingIsBroadcast() throws Exception {
        // The chat with doctor 3 stays on top, and its return value is not needed.
        chatInService(3, 0);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // the chat with this doctor is on top: no notification
        conversation("3").receiveForTest(new TextMessage("今天感觉怎么样").getTimMessage(), new TIMUserProfile("王医生"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // another doctor's message: a notification that opens my doctors
        conversation("4").receiveForTest(new TextMessage("检查结果出来了").getTimMessage(), new TIMUserProfile("李医生"));
        // get(0) works because the message from doctor 3 added no notification, so the message
        // from doctor 4 gives the first one.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("李医生", shadowOf(notification).getContentTitle());
        assertEquals("检查结果出来了", shadowOf(notification).getContentText());
        // The notification's pending intent must open my doctors with the from_main extra set to
        // true.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ConsultDoctorActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("from_main", false));
        // the hospital's binding notice
        conversation("admin").receiveForTest(new CustomMessage(CustomMessage.Type.BINGED).getTimMessage(), new TIMUserProfile("医院"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "bind_success".equals(i.getAction())));
    }

    /** Logs in on the login screen, which logs in to IM with the signature the server serves. */
    private void logInWithIm(TestSupport.TestUser user) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user)).setText(user.phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(user.password);
        TestSupport.click(login, R.id.bt_login);
        // Returns only once IM reports a login user, so callers can rely on IM being logged in.
        TestSupport.waitFor(() -> TIMManager.getInstance().getLoginUser() != null);
    }

    /**
     * A fresh user logged in (to IM too) with a consult in service with the doctor, of the buy type
     * (0 single, 1 week), and the chat that the consult's row of my doctors (the me tab) opens.
     */
    private ConsultChatActivity chatInService(int doctorId, int buyType) throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("cityName", "无锡市");
        profile.addProperty("pregnantStage", 2);
        // The new user is logged in before IM, and IM must be logged in before the order is added
        // and the chat opens.
        TestSupport.TestUser user = TestSupport.loginNewUser(profile);
        logInWithIm(user);
        // The server object is reached through reflection. addConsultOrder takes the phone number
        // and a JSON body, so doctorId 2 and buyType 0 give {"doctorId": 2, "buyType": 0}. It
        // returns the order JSON, whose id goes into consultId.
        Object server = TestSupport.startServer();
        String order = (String) server.getClass().getMethod("addConsultOrder", String.class, String.class)
                .invoke(server, user.phone, "{\"doctorId\": " + doctorId + ", \"buyType\": " + buyType + "}");
        consultId = new JsonParser().parse(order).getAsJsonObject().get("id").getAsString();
        MainActivity main = TestSupport.mainScreen();
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(3).select();
        TestSupport.waitFor(() -> main.findViewById(R.id.person_layout_doctor) != null);
        TestSupport.click(main, R.id.person_layout_doctor);
        ConsultDoctorActivity mine = TestSupport.next(main, ConsultDoctorActivity.class);
        RecyclerView rows = mine.findViewById(R.id.consult_my_doctor_recycler);
        // The list loads asynchronously; the test waits for at least one row, the consult just
        // added.
        TestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        TestSupport.click(TestSupport.row(rows, 0));
        // The chat is built from the intent the row click started, rather than followed, so its
        // controller can be kept in chats and destroyed later.
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(ConsultChatActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ConsultChatActivity> chat = Robolectric.buildActivity(ConsultChatActivity.class, intent).setup();
        chats.add(chat);
        return chat.get();
    }

    private static TIMConversation conversation(String peer) {
        // A one-to-one conversation keyed by the peer's id, such as a doctor id or admin.
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer);
    }

    /** The first element of the kept message at the position (oldest first) of the conversation. */
    private static TIMElem kept(String peer, int position) {
        // Fills through the callback. The list is read right after getMessage returns, so the
        // callback must have run by then, and at most 100 messages are read.
        List<TIMMessage> newestFirst = new ArrayList<>();
        conversation(peer).getMessage(100, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                newestFirst.addAll(messages);
            }
        });
        // The list is newest first, so position counts from the end. With [voice, image, text],
        // position 0 gives index 2, the text. An empty list, as after onError, throws
        // IndexOutOfBoundsException.
        return newestFirst.get(newestFirst.size() - 1 - position).getElement(0);
    }

    private static MotionEvent touch(int action) {
        // Both the down and the up event use the current uptime as their times, at point (10, 10)
        // with no meta state.
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }
}
