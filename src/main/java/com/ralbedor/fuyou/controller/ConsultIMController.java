/*
 * Logs the current app user into the Tencent IM SDK and wires up the SDK's callbacks. loginIM does
 * work only when the SDK reports no logged-in user. It initialises the SDK, sets a user-status
 * listener that logs out and opens the login screen, and adds a message listener that turns
 * one-to-one messages into system notifications. It also sets an empty connection listener and
 * then logs in with the given signature. After a successful login it enables offline push and
 * registers a push token chosen by device manufacturer; showMessageNotification builds the
 * notification the message listener posts.
 */
package com.ralbedor.fuyou.controller;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.example.perunimodule.live.play.TCLivePlayerActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.welcome.LoginActivity;
import com.prirenia.basictools.HwPushMessageReceiver;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.SpUtils;
import com.prirenia.hospitalmodule.activity.consult.ConsultChatActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultDoctorActivity;
import com.prirenia.hospitalmodule.chat.ChatMessage;
import com.prirenia.hospitalmodule.chat.CustomMessage;
import com.prirenia.hospitalmodule.chat.ImageMessage;
import com.prirenia.hospitalmodule.chat.MessageFactory;
import com.prirenia.hospitalmodule.chat.TextMessage;
import com.prirenia.hospitalmodule.chat.VoiceMessage;
import com.tencent.TIMCallBack;
import com.tencent.TIMConnListener;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMOfflinePushSettings;
import com.tencent.TIMOfflinePushToken;
import com.tencent.TIMUser;
import com.tencent.TIMUserStatusListener;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;
import java.util.Locale;

/**
 * 腾讯云的控制类
 */
public class ConsultIMController {

    private static final String ACCOUNT_TYPE = "YOUR_ACCOUNT_TYPE";
    private static final int SDK_APPID = 0;
    private static final long XIAOMI_BUSSID = 0L;
    private static final long HUAWEI_BUSSID = 0L;

    /**
     * 登陆腾讯云
     */
    public static void loginIM(String userSig, final Context context) {
        // The listeners below capture this application context to toast, broadcast and start
        // activities from outside any activity. The login success callback instead passes the
        // original context to MiPushClient.
        final Context appContext = context.getApplicationContext();
        String userName = TIMManager.getInstance().getLoginUser();
        Log.i("Consult", "loginIM:userName=" + userName);
        // A non-empty login user means a session exists, and then nothing below runs: init, the
        // listeners and login are not repeated.
        if (TextUtils.isEmpty(userName)) {
            TIMUser timUser = new TIMUser();
            // The IM identifier is the app user's id as a string, so UserManager must already hold
            // user info when this is called.
            timUser.setIdentifier(UserManager.getInstance(appContext).getUserInfo().getId() + "");
            timUser.setAccountType(ACCOUNT_TYPE);
            timUser.setAppIdAt3rd(SDK_APPID + "");

            // Init comes before the listeners are set and before login, and it uses the same app
            // id that login receives.
            TIMManager.getInstance().init(appContext, SDK_APPID);
            TIMManager.getInstance().setUserStatusListener(
                    new TIMUserStatusListener() {
                        @Override
                        public void onForceOffline() {
                            if (appContext != null) {
                                Toast.makeText(appContext, "检测到您的账号在其他设备登录", Toast.LENGTH_SHORT).show();
                                TIMManager.getInstance().logout();
                                Intent intent = new Intent(appContext, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Both status handlers log out of the SDK and start LoginActivity
                                // with from_consult=true. FLAG_ACTIVITY_NEW_TASK is required
                                // because an application context has no task of its own.
                                intent.putExtra("from_consult", true);
                                appContext.startActivity(intent);
                            }

                        }

                        @Override
                        public void onUserSigExpired() {
                            if (appContext != null) {
                                Toast.makeText(appContext, "请重新登录", Toast.LENGTH_SHORT).show();
                                TIMManager.getInstance().logout();
                                Intent intent = new Intent(appContext, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("from_consult", true);
                                appContext.startActivity(intent);
                            }
                        }
                    }
            );

            TIMManager.getInstance().addMessageListener(new TIMMessageListener() {//消息监听器

                @Override
                public boolean onNewMessages(List<TIMMessage> msgs) {

                    // A null or empty batch returns at once.
                    if (msgs == null || msgs.size() == 0)
                        return false;

                    for (TIMMessage msg : msgs) {
                        Log.i("App", "onNewMessages: ");
                        ChatMessage chatMessage = MessageFactory.createMessage(msg);
                        if (chatMessage instanceof CustomMessage) {
                            Log.i("App", "onNewMessages：自定义消息");
                            CustomMessage customMessage = (CustomMessage) chatMessage;
                            Log.i("App", "onNewMessages：getType=" + customMessage.getType());
                            // A custom message ends the whole batch. The BINGED type sends the
                            // bind_success broadcast, and any custom message returns here, so
                            // later messages in the same list get no notification.
                            if (customMessage.getType() == CustomMessage.Type.BINGED) {
                                Log.i("App", "onNewMessages：发送广播");
                                Intent intent = new Intent("bind_success");
                                appContext.sendBroadcast(intent);
                            }
                            return false;
                        }
                        // Messages the factory cannot map, or that have no sender profile, are
                        // skipped without a notification.
                        if (chatMessage == null || chatMessage.getTimMessage() == null || chatMessage.getTimMessage().getSenderProfile() == null)
                            continue;

                        String nickName = chatMessage.getTimMessage().getSenderProfile().getNickName();
                        String peerId = chatMessage.getSender();
                        String chatClassName = ConsultChatActivity.class.getName();
                        String videoClassName = TCLivePlayerActivity.class.getName();
                        // The foreground activity class name and the open chat's peer id are read
                        // from shared preferences under current_activity and id. Other screens
                        // must keep these keys current for the suppression rules below to hold.
                        String topActivityName = SpUtils.getString(appContext, "current_activity", null);
                        String curPeerId = SpUtils.getString(appContext, "id", null);
                        // Only text, image and voice messages get a content line; any other type
                        // keeps the empty string.
                        String content = "";
                        if (chatMessage instanceof TextMessage) {
                            content = ((TextMessage) chatMessage).getSummary(appContext);
                        } else if (chatMessage instanceof ImageMessage) {
                            content = "[图片]";
                        } else if (chatMessage instanceof VoiceMessage) {
                            content = "[语音]";
                        }

                        try {
                            // Group messages never notify. A one-to-one message notifies when no
                            // peer is stored, when it comes from another peer, or when the chat
                            // screen is not in front. For example, a message from peer 42 while
                            // ConsultChatActivity shows peer 42 is suppressed.
                            if (!"Group".equals(msg.getConversation().getType().name()) &&
                                    (TextUtils.isEmpty(curPeerId) || !peerId.equals(curPeerId) || !(chatClassName.equals(topActivityName)))) {
                                // The notification is also held back while the live player screen
                                // is in front, or when the content contains userAction.
                                if (!videoClassName.equals(topActivityName) && !content.contains("userAction")) {

                                    showMessageNotification(appContext, nickName, content);
                                }
                            }
                        } catch (Exception e) {
                            // An exception here, such as from a null sender id, is printed and the
                            // loop moves on to the next message.
                            e.printStackTrace();
                        }
                    }

                    return false;
                }

            });

            // The connection handlers are empty, so connection changes cause no action.
            TIMManager.getInstance().setConnectionListener(new TIMConnListener() {
                @Override
                public void onConnected() {

                }

                @Override
                public void onDisconnected(int i, String s) {

                }

                @Override
                public void onWifiNeedAuth(String s) {

                }
            });

            // A login failure is only logged and no caller is told, so there is no IM session
            // until loginIM runs again.
            TIMManager.getInstance().login(SDK_APPID,//sdkAppId
                    timUser, userSig, new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            //错误码code和错误描述desc，可用于定位请求失败原因
                            Log.i("Consult", "登录云失败: " + code + ";s=" + desc);

                        }

                        @Override
                        public void onSuccess() {
                            Log.i("Consut", "onSuccess: 登录成功");
                            // Offline push is switched on only after login succeeds, and the token
                            // is registered after that.
                            TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                            settings.setEnabled(true);
                            TIMManager.getInstance().configOfflinePushSettings(settings);
                            TIMOfflinePushToken token = new TIMOfflinePushToken();

                            String deviceName = Build.MANUFACTURER;

                            // The manufacturer is matched case-insensitively. On other devices the
                            // token is registered with neither a token string nor a business id
                            // set.
                            if (deviceName.toLowerCase(Locale.ENGLISH).contains("xiaomi")) {
                                token.setToken(MiPushClient.getRegId(context));
                                token.setBussid(XIAOMI_BUSSID);
                            } else if (deviceName.toLowerCase(Locale.ENGLISH).contains("huawei")) {
                                //接收华为推送设置token
                                token.setToken(HwPushMessageReceiver.pushToken);
                                token.setBussid(HUAWEI_BUSSID);
                            }
                            TIMManager.getInstance().setOfflinePushToken(token);
                        }
                    });
        }
    }

    private static void showMessageNotification(Context context, String nickName, String content) {
        // A tap opens ConsultDoctorActivity with from_main=true, not the chat with the sender.
        Intent intent = new Intent(context, ConsultDoctorActivity.class);
        intent.putExtra("from_main", true);
        // The request code is the low 28 bits of the current time, which keeps it a non-negative
        // int. FLAG_UPDATE_CURRENT replaces the extras if a code is reused.
        PendingIntent contentIntent = PendingIntent.getActivity(context, (int) (System.currentTimeMillis() & 0xfffffff), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification mBuilder = new NotificationCompat.Builder(context).setTicker(context.getString(R.string.app_name))
                .setSmallIcon(android.R.drawable.ic_menu_view)
                .setContentTitle((CharSequence) nickName)
                .setContentText((CharSequence) content)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification uses id 0, so a new message replaces the previous notification
        // instead of stacking beside it.
        mNotificationManager.notify(0, mBuilder);
    }
}
