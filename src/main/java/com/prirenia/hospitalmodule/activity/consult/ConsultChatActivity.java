/*
 * Runs a one-to-one consultation chat with a doctor over the Tencent IM SDK. It logs in on demand,
 * gives a ChatPresenter the doctor id and conversation type, and shows the messages that the
 * presenter pushes back through the ChatView callbacks, storing them in messageList behind a
 * ListView adapter. Outgoing text, voice, image and file messages are built from ChatInput events
 * and activity results, then sent through the same presenter. A service-window banner is driven by
 * timerHandler, which is fed in three ways: once from onCreate according to the intent's type
 * extras, by a background CountdownTask that posts a tick each minute, or by an incoming
 * end-of-service custom message. The presenter must exist before onPause, onDestroy or any send,
 * so onCreate creates one on both login paths.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.hospitalmodule.R;
import com.fuyou.im.presentation.presenter.ChatPresenter;
import com.fuyou.im.presentation.viewfeatures.ChatView;
import com.fuyou.im.ui.ChatInput;
import com.fuyou.im.ui.VoiceSendingView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HwPushMessageReceiver;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.view.consult.ConsultCallbackView;
import com.prirenia.basictools.utils.FileUtil;
import com.prirenia.basictools.utils.SpUtils;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.utils.media.MediaUtil;
import com.prirenia.hospitalmodule.adapter.ConsultChatAdapter;
import com.prirenia.hospitalmodule.chat.CustomMessage;
import com.prirenia.hospitalmodule.chat.ChatMessage;
import com.prirenia.hospitalmodule.chat.MessageFactory;
import com.prirenia.hospitalmodule.chat.TextMessage;
import com.prirenia.hospitalmodule.chat.FileMessage;
import com.prirenia.hospitalmodule.chat.VoiceMessage;
import com.prirenia.hospitalmodule.chat.ImageMessage;
import com.prirenia.hospitalmodule.consult.ConsultSigPresenter;
import com.prirenia.hospitalmodule.util.AudioRecorder;
import com.prirenia.hospitalmodule.util.ChatEndRemindDialog;
import com.prirenia.hospitalmodule.util.ImagePreviewActivity;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMMessageStatus;
import com.tencent.TIMOfflinePushSettings;
import com.tencent.TIMOfflinePushToken;
import com.tencent.TIMUser;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConsultChatActivity extends BaseToolBarActivity implements ChatView ,ConsultCallbackView{

    /**
     * Request codes for startActivityForResult, matched again in onActivityResult; they only need
     * to be distinct from each other.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_ALBUM = 200;
    private static final int REQUEST_FILE = 300;
    private static final int REQUEST_PREVIEW = 400;
    /**
     * The what-values handled by timerHandler: MSG_COUNTDOWN shows the remaining time and
     * MSG_HIDE_TIME hides the banner, while MSG_SERVICE_END and MSG_SHOW_EVALUATE both stop the
     * countdown and show the mask button.
     */
    private static final int MSG_COUNTDOWN = 1;
    private static final int MSG_HIDE_TIME = 10;
    private static final int MSG_SERVICE_END = 2;
    private static final int MSG_SHOW_EVALUATE = 3;

    // 云通信 SdkAppId
    private static final int SDK_APP_ID = 0;

    @BindView(R.id.consult_chat_layout_input)
    ChatInput mChatInput;
    @BindView(R.id.consult_chat_layou_voice_send)
    VoiceSendingView mVoiceSendingView;
    @BindView(R.id.consult_chat_recyclerview)
    ListView mRecyclerView;
    @BindView(R.id.consult_chat_text_time)
    TextView mTimeText;
    @BindView(R.id.consult_chat_button_mask)
    Button mMaskButton;

    /**
     * Used only to schedule and cancel titleResetTask.
     */
    private Handler uiHandler = new Handler();

    /**
     * Holds the shown messages oldest first and is shared with the adapter, so each change here is
     * followed by notifyDataSetChanged.
     */
    private List<ChatMessage> messageList = new ArrayList<>();
    private ConsultChatAdapter messageAdapter;

    private ConsultSigPresenter imLoginHelper;
    private ChatPresenter chatPresenter;

    private Uri cameraImageUri;

    private AudioRecorder audioRecorder = new AudioRecorder();

    /**
     * Replaced in onCreate by the intent's consult_doctor_id; it is both the conversation peer
     * passed to ChatPresenter and the value stored under the "id" preference.
     */
    private String doctorId = "4303";
    private TIMConversationType conversationType = TIMConversationType.C2C;
    /**
     * Created only for type "4" consultations that have an end time; interrupting it from
     * onDestroy or the two service-end messages is what ends CountdownTask's loop.
     */
    private Thread countdownThread;
    /**
     * Milliseconds left in the service window; CountdownTask lowers it on its own thread, and
     * timerHandler reads it on the main thread.
     */
    private long remainingTime = 0;

    private final long oneMinute = 1000 * 60;

    private ChatEndRemindDialog endRemindDialog;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_chat);
        ButterKnife.bind(this);
        // Checked at the end of onCreate: an empty login user selects the signature-and-login path
        // instead of starting the chat directly.
        String user = TIMManager.getInstance().getLoginUser();
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getIntent().getStringExtra("name"));

        endRemindDialog = new ChatEndRemindDialog(this);
        endRemindDialog.setCallback(new ChatEndRemindDialog.ChatEndCallback() {
            @Override
            public void onEvaluate() {
                Intent i = new Intent(ConsultChatActivity.this, ConsultEvaluationActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Forwards the whole launch bundle to the evaluation screen, with "id" set to
                // null.
                Bundle bundle=getIntent().getExtras();
                bundle.putString("id",null);
                i.putExtras(bundle);
                startActivity(i);
            }
        });
        // String concatenation always yields a non-null value; a missing extra becomes the text
        // "null".
        doctorId="" + getIntent().getStringExtra("consult_doctor_id");
        SpUtils.put(this, "id", doctorId);
        mChatInput.setChatView(this);
        messageAdapter = new ConsultChatAdapter(this, getIntent().getStringExtra("consult_doctor_header"), R.layout.consult_chat_item_message, messageList);
        mRecyclerView.setAdapter(messageAdapter);
        // With TRANSCRIPT_MODE_NORMAL, the list follows new items to the bottom only when the last
        // item is already visible.
        mRecyclerView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Touching the list collapses any open input panel; returning false lets
                        // the list still scroll and receive long presses for the context menu.
                        mChatInput.setInputMode(ChatInput.InputMode.NONE);
                        break;
                }
                return false;
            }
        });

        // Type "4" with buy type 0 hides the banner, and type "4" otherwise counts down to the end
        // time; type "6" with appraise 1 shows the ended state, type "6" with appraise 0 shows the
        // evaluate prompt, and any other type leaves the banner alone.
        String type = getIntent().getStringExtra("type");

        if ("4".equals(type)) {
            if (getIntent().getIntExtra("consult_buy_type",-1)==0) {
                Message message = new Message();
                message.what = MSG_HIDE_TIME;
                timerHandler.sendMessage(message);
            } else {
                // The countdown arithmetic treats this value as milliseconds.
                remainingTime = DateUtils.getMillisUntil(getIntent().getStringExtra("consult_doctor_end_time"));
                Message message = new Message();
                message.what = MSG_COUNTDOWN;
                // The first tick is posted at once so the banner appears before the thread
                // finishes its first one-minute sleep.
                timerHandler.sendMessage(message);

                countdownThread = new Thread(new CountdownTask());
                countdownThread.start();
            }
        } else if ("6".equals(type) && getIntent().getIntExtra("consult_appraise",-1)==1) {
            Message message = new Message();
            message.what = MSG_SERVICE_END;
            timerHandler.sendMessage(message);
        } else if("6".equals(type)&& getIntent().getIntExtra("consult_appraise",-1)==0){
            Message message1 = new Message();
            message1.what = MSG_SHOW_EVALUATE;
            timerHandler.sendMessage(message1);
        }

        // Loads older history when scrolling comes to rest with the first row at the top.
        mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {

            private int firstVisibleItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && firstVisibleItem == 0) {
                    // The oldest loaded TIMMessage is the anchor for the next page, or null when
                    // nothing is loaded yet; the results come back through showMessages.
                    chatPresenter.getMessage(messageList.size() > 0 ? messageList.get(0).getTimMessage() : null);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The field shadows the parameter and keeps the last value for
                // onScrollStateChanged.
                this.firstVisibleItem = firstVisibleItem;
            }
        });

        // A long press on a row now calls onCreateContextMenu with an AdapterContextMenuInfo that
        // gives the row position.
        registerForContextMenu(mRecyclerView);

        // While no user is logged in, a presenter is built but not started, so that onPause and
        // onDestroy have one to call; onCallbackSuccess replaces it with a started presenter after
        // login.
        if (TextUtils.isEmpty(user)) {
            imLoginHelper = new ConsultSigPresenter(this);
            imLoginHelper.loadSig();
            chatPresenter = new ChatPresenter(this, doctorId, conversationType);
        } else {
            chatPresenter = new ChatPresenter(this, doctorId, conversationType);
            chatPresenter.getConversation().setReadMessage();
            chatPresenter.start();
        }

    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing doctor screen and finishes the activities
        // above it in the task.
        Intent intent = new Intent(this, ConsultDoctorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * The mask button is made visible by MSG_SERVICE_END and MSG_SHOW_EVALUATE.
     */
    @OnClick(R.id.consult_chat_button_mask)
    public void serviceEndAction(){
        showToast("服务已结束");
    }
    @OnClick(R.id.consult_chat_text_time)
    public void gotoEvaluationAction(){
        // Only the evaluate prompt set by MSG_SHOW_EVALUATE matches this text, because toString
        // drops the color span; the countdown text and the plain ended text ignore the tap.
        if("本次服务结束,请评价".equals(mTimeText.getText().toString())){
            Intent i = new Intent(this, ConsultEvaluationActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle=getIntent().getExtras();
            bundle.putString("id",null);
            i.putExtras(bundle);
            startActivity(i);
        }
    }

    @Override
    public void onCallbackSuccess(String sig) {
        TIMUser user = new TIMUser();
        user.setIdentifier("" + UserManager.getInstance(this).getUserInfo().getId());
        user.setAccountType("YOUR_ACCOUNT_TYPE");
        user.setAppIdAt3rd("YOUR_SDK_APP_ID");

        // The login is asynchronous; on success it sets up offline push and then starts the chat.
        TIMManager.getInstance().login(SDK_APP_ID, user, sig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.i("Consult", "登录云失败: " + i + ";s=" + s);
            }

            @Override
            public void onSuccess() {
                Log.i("Consut", "onSuccess: 登录成功");
                TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                settings.setEnabled(true);
                TIMManager.getInstance().configOfflinePushSettings(settings);
                TIMOfflinePushToken token = new TIMOfflinePushToken();
                String manufacturer = Build.MANUFACTURER;
                // Xiaomi devices register the MiPush id and Huawei devices the stored Huawei
                // token, each with its own business id; other makers pass a token with neither
                // value set.
                if (manufacturer.toLowerCase(Locale.ENGLISH).contains("xiaomi")) {
                    token.setToken(MiPushClient.getRegId(ConsultChatActivity.this));
                    token.setBussid(594);
                } else if (manufacturer.toLowerCase(Locale.ENGLISH).contains("huawei")) {
                    token.setToken(HwPushMessageReceiver.pushToken);
                    token.setBussid(596);
                }
                TIMManager.getInstance().setOfflinePushToken(token);
                // The push token is registered first, so a destroyed activity still updates push
                // settings but gets no presenter.
                if (isDestroyed()) {
                    return;
                }
                // Replaces the unstarted presenter built in onCreate.
                chatPresenter = new ChatPresenter(ConsultChatActivity.this, doctorId, conversationType);
                chatPresenter.getConversation().setReadMessage();
                chatPresenter.start();
            }
        });
    }

    @Override
    public void onCallbackFail(String error) {
        showToast("聊天失败");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Non-empty input is saved as a draft, and empty input clears it; showDraft later restores
        // the draft into the input.
        if (mChatInput.getText().length() > 0) {
            ChatMessage chatMessage = new TextMessage(mChatInput.getText());
            chatPresenter.saveDraft(chatMessage.getTimMessage());
        } else {
            chatPresenter.saveDraft(null);
        }
        chatPresenter.readMessages();
        // Stops any voice message that is still playing when the screen is left.
        MediaUtil.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting the countdown thread wakes it from its sleep, and the thread exits at once.
        chatPresenter.stop();
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
    }

    @Override
    public void showMessage(TIMMessage message) {
        // A null message only refreshes the list.
        if (message == null) {
            messageAdapter.notifyDataSetChanged();
        } else {
            ChatMessage chatMessage = MessageFactory.createMessage(message);
            if (chatMessage != null) {
                // Custom messages never enter the list: TYPING briefly changes the title, while
                // TYPEED ends the service, shows the evaluation dialog and broadcasts the state
                // change.
                if (chatMessage instanceof CustomMessage) {
                    // 判断自定义消息是否为正在输入消息.
                    CustomMessage.Type type = ((CustomMessage) chatMessage).getType();
                    switch (type) {
                        case TYPING:
                            setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.chat_title));
                            // Removing before posting restarts the delay, so the title resets 3000
                            // ms after the last typing notice rather than the first.
                            uiHandler.removeCallbacks(titleResetTask);
                            uiHandler.postDelayed(titleResetTask, 3000);
                            break;
                        case TYPEED:
                            Message message1 = new Message();
                            message1.what = MSG_SHOW_EVALUATE;
                            timerHandler.sendMessage(message1);
                            //显示评价弹窗
                            endRemindDialog.showDialog();
                            // Broadcasts the consult id with action consult_state_unjude to any
                            // registered receiver.
                            Intent intent = new Intent();
                            intent.putExtra("id",getIntent().getStringExtra("id"));
                            intent.setAction("consult_state_unjude");
                            sendBroadcast(intent);
                            break;
                    }
                } else {
                    // Each appended message is linked to the last one already in the list; the
                    // first message in an empty list has no predecessor.
                    if (messageList.size() == 0) {
                        chatMessage.setPreviousMessage((TIMMessage) null);
                    } else {
                        chatMessage.setPreviousMessage(messageList.get(messageList.size() - 1).getTimMessage());
                    }
                    messageList.add(chatMessage);
                    messageAdapter.notifyDataSetChanged();
                    // Jumps to the newly added last row.
                    mRecyclerView.setSelection(messageAdapter.getCount() - 1);
                }
            }
        }
    }

    @Override
    public void showMessages(List<TIMMessage> msgs) {
        // The batch arrives newest first and each kept item is inserted at index 0, so the list
        // ends up oldest first, ahead of the existing rows. For a batch [m3, m2, m1], the inserts
        // give [m3], then [m2, m3], then [m1, m2, m3]. Deleted, unparseable, typing and invalid
        // messages are skipped and not counted.
        int size = 0;
        for (int i = 0; i < msgs.size(); ++i) {
            ChatMessage mMessage = MessageFactory.createMessage(msgs.get(i));
            if (mMessage == null || msgs.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            if (mMessage instanceof CustomMessage && (((CustomMessage) mMessage).getType() == CustomMessage.Type.TYPING
                    || ((CustomMessage) mMessage).getType() == CustomMessage.Type.INVALID)) {
                continue;
            }
            size++;
            // Each message is linked to the next-older entry in the batch, and the oldest gets no
            // predecessor.
            if (i != msgs.size() - 1) {
                mMessage.setPreviousMessage(msgs.get(i + 1));
                messageList.add(0, mMessage);
            } else {
                mMessage.setPreviousMessage((TIMMessage) null);
                messageList.add(0, mMessage);
            }
        }
        messageAdapter.notifyDataSetChanged();
        // Selecting the count of inserted rows keeps the row that was at the top before the load
        // in view; after three inserts, row 3 is that old first row.
        mRecyclerView.setSelection(size);
    }

    @Override
    public void clearAllMessage() {
        // Empties the backing list without notifying the adapter, so the view changes on the next
        // notifyDataSetChanged.
        messageList.clear();
    }

    @Override
    public void onSendMessageSuccess(TIMMessage message) {
        // A confirmed send is appended through the same path as incoming messages.
        showMessage(message);
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        // Failed messages are matched by unique id across the whole list. Codes 6004 and 6012 to
        // 6014 open the login route, 80001 replaces the description, and other codes leave the
        // message unchanged.
        long uniqueId = message.getMsgUniqueId();
        for (ChatMessage msg : messageList) {
            if (msg.getTimMessage().getMsgUniqueId() == uniqueId) {
                switch (code) {
                    case 6004:
                    case 6012:
                    case 6013:
                    case 6014:
                        ARouter.getInstance().build("/app/LoginActivity").navigation();
                        break;
                    case 80001:
                        // 发送内容包含敏感词
                        msg.setDescription(getString(R.string.chat_content_bad));
                        messageAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    @Override
    public void takePhoto() {
        // 先跳转相机
        Intent takePic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Runs only when some app can handle the capture intent.
        if (takePic.resolveActivity(getPackageManager()) != null) {
            File image = FileUtil.createFile(FileUtil.FileType.IMG);
            if (image != null) {
                // If createFile returns null, cameraImageUri keeps its earlier value, which starts
                // as null.
                cameraImageUri = Uri.fromFile(image);
            }
            takePic.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            startActivityForResult(takePic, REQUEST_CAMERA);
        }
    }

    @Override public void pickImage() {
        // Any image type; the result goes through previewImage before sending.
        Intent pickPic = new Intent(Intent.ACTION_GET_CONTENT);
        pickPic.setType("image/*");
        startActivityForResult(pickPic, REQUEST_ALBUM);
    }

    @Override
    public void sendText() {
        ChatMessage chatMessage = new TextMessage(mChatInput.getText());
        chatPresenter.sendMessage(chatMessage.getTimMessage());
        // The input is cleared right after the message is handed to the presenter.
        mChatInput.setText("");
    }

    @Override public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Accepts any MIME type; the chosen file is sent directly without a preview.
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_FILE);
    }

    @Override public void startSendVoice() {
        // Shows the recording overlay and starts capturing; endSendVoice or cancelSendVoice must
        // follow to stop it.
        mVoiceSendingView.setVisibility(View.VISIBLE);
        audioRecorder.startRecording();
    }

    @Override public void showVoiceRecording() {
        mVoiceSendingView.showRecording();
    }

    @Override public void showVoiceCancel() {
        mVoiceSendingView.showCancel();
    }

    @Override
    public void endSendVoice() {
        mVoiceSendingView.release();
        mVoiceSendingView.setVisibility(View.GONE);
        audioRecorder.stopRecording();
        // A duration under 1, in AudioRecorder's units, shows the too-short toast and sends
        // nothing.
        if (audioRecorder.getDuration() < 1) {
            Toast.makeText(this, getResources().getString(R.string.chat_audio_too_short), Toast.LENGTH_SHORT).show();
        } else {
            ChatMessage chatMessage = new VoiceMessage(audioRecorder.getDuration(), audioRecorder.getFilePath());
            chatPresenter.sendMessage(chatMessage.getTimMessage());
        }
    }

    @Override
    public void cancelSendVoice() {
        // Stops recording and sends nothing.
        mVoiceSendingView.release();
        mVoiceSendingView.setVisibility(View.GONE);
        audioRecorder.stopRecording();
    }

    @Override
    public void showDraft(TIMMessageDraft draft) {
        // Draft elements are converted back to text and added after any text already in the input.
        mChatInput.getText().append(TextMessage.parseElems(draft.getElems(), this));
    }

    @Override
    public void showToast(String errorMsg) {

    }

    /**
     * Item 1 (resend) is offered only for failed sends, and item 2 (save) only for image and file
     * messages; other messages add no items.
     */
    @Override public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        ChatMessage chatMessage = messageList.get(info.position);
        if (chatMessage.isSendFail()) {
            menu.add(0, 1, 0, getString(R.string.chat_resend));
        }
        if (chatMessage instanceof ImageMessage || chatMessage instanceof FileMessage) {
            menu.add(0, 2, 0, getString(R.string.chat_save));
        }
    }

    @Override public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        ChatMessage chatMessage = messageList.get(info.position);
        switch (item.getItemId()) {
            case 1:
                // The failed entry is removed and the same TIMMessage is sent again; it comes back
                // through onSendMessageSuccess.
                messageList.remove(chatMessage);
                messageAdapter.notifyDataSetChanged();
                chatPresenter.sendMessage(chatMessage.getTimMessage());
                break;
            case 2:
                chatMessage.save(this);
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and album results both lead to the preview screen, whose REQUEST_PREVIEW result
        // is what sends the image.
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                if (cameraImageUri != null) {
                    // For a file URI, getPath is the filesystem path of the capture file.
                    previewImage(cameraImageUri.getPath());
                }
            }
        } else if (requestCode == REQUEST_ALBUM) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    previewImage(FileUtil.getFilePath(this, data.getData()));
                }
            }
        } else if (requestCode == REQUEST_FILE) {
            // Files skip the preview and go straight to sendFile.
            if (resultCode == RESULT_OK) sendFile(FileUtil.getFilePath(this, data.getData()));
        } else if (requestCode == REQUEST_PREVIEW) {
            if (resultCode == RESULT_OK) {
                // The preview screen returns the final path and whether to send the original
                // image.
                boolean isOri = data.getBooleanExtra("isOri", false);
                String path = data.getStringExtra("path");
                File file = new File(path);
                // The image is sent only if the file exists, is non-empty and is no more than
                // 10485760 bytes; otherwise a toast explains which check failed.
                if (file.exists() && file.length() > 0) {
                    if (file.length() > 10485760L) {
                        Toast.makeText(this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                    } else {
                        ChatMessage chatMessage = new ImageMessage(path, isOri);
                        chatPresenter.sendMessage(chatMessage.getTimMessage());
                    }
                } else {
                    Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * A null path is ignored without a message. Unlike the image path, a zero-length file passes
     * the checks here.
     */
    private void sendFile(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                if (file.length() > 10485760L) {
                    Toast.makeText(this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                } else {
                    ChatMessage chatMessage = new FileMessage(path);
                    chatPresenter.sendMessage(chatMessage.getTimMessage());
                }
            } else {
                Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A null path, for example an unresolved album URI, opens no preview.
     */
    private void previewImage(String path) {
        if (path != null) {
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            intent.putExtra("path", path);
            startActivityForResult(intent, REQUEST_PREVIEW);
        }
    }

    /**
     * Created during construction on the main thread, so its messages are handled there even when
     * CountdownTask sends them from its own thread.
     */
    @SuppressLint("HandlerLeak")
    final Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case MSG_COUNTDOWN:
                    // Example: 90,060,000 ms gives 1501 minutes, which is 1 day, (1501 - 1440) /
                    // 60 = 1 hour, and 1501 - 1440 - 60 = 1 minute. Only the day form carries the
                    // leading phrase, and every form gets the trailing word.
                    long minutes = remainingTime / (1000 * 60);
                    int days = (int) (minutes / 1440);
                    int hours = (int) ((minutes - days * 60 * 24) / 60);
                    int mins = (int) (minutes - days * 1440 - hours * 60);
                    String time = "";
                    if (days != 0) {
                        time = "本次服务时间将于" + days + "天" + hours + "小时" + mins + "分";
                    } else if (hours != 0) {
                        time = hours + "小时" + mins + "分";
                    } else {
                        time = mins + "分";
                    }
                    time += "关闭";
                    mTimeText.setText(time);
                    mTimeText.setVisibility(View.VISIBLE);
                    break;
                case MSG_HIDE_TIME:
                    mTimeText.setVisibility(View.GONE);
                    break;
                case MSG_SERVICE_END:
                    // Stops further ticks so the countdown cannot overwrite the ended state.
                    if (countdownThread != null) {
                        countdownThread.interrupt();
                    }
                    mTimeText.setText("本次服务结束");
                    mTimeText.setVisibility(View.VISIBLE);
                    mMaskButton.setVisibility(View.VISIBLE);
                    break;
                case MSG_SHOW_EVALUATE:
                    if (countdownThread != null) {
                        countdownThread.interrupt();
                    }
                    String content="本次服务结束,请评价";
                    // Colors only the trailing prompt words blue; with SPAN_EXCLUSIVE_INCLUSIVE,
                    // text inserted at the span end would be colored too.
                    int start=content.indexOf("请评价");
                    if(start!=-1){
                        SpannableStringBuilder style=new SpannableStringBuilder(content);
                        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)),start,start+"请评价".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        mTimeText.setText(style);
                        mTimeText.setVisibility(View.VISIBLE);
                    }
                    mMaskButton.setVisibility(View.VISIBLE);
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Lowers the time before each one-minute sleep, so every tick shows a value one minute
     * smaller. From 180,000 ms, the first tick shows 2 minutes, and the next finds 60,000, which
     * is not above a minute, so it posts MSG_SHOW_EVALUATE. Handling that message interrupts the
     * thread, whose next sleep then throws and ends the loop.
     */
    public class CountdownTask implements Runnable {
        @Override
        public void run() {
            while (true) {
                try {
                    remainingTime = remainingTime - (1000 * 60);
                    Thread.sleep(1000 * 60);
                    Message message = new Message();
                    if (remainingTime > 1000 * 60) {
                        message.what = MSG_COUNTDOWN;
                    } else {
                        message.what=MSG_SHOW_EVALUATE;
                    }
                    timerHandler.sendMessage(message);
                } catch (InterruptedException e) {
                    // 倒计时被中断后结束线程
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void sendTyping() {
        // conversationType is set only at its declaration, so this check always passes here.
        if (conversationType == TIMConversationType.C2C) {
            ChatMessage chatMessage = new CustomMessage(CustomMessage.Type.TYPING);
            chatPresenter.sendOnlineMessage(chatMessage.getTimMessage());
        }
    }

    // 对方输入状态结束后恢复标题
    private Runnable titleResetTask = new Runnable() {
        @Override
        public void run() {
            // Restores the doctor name from the launch intent after the typing title.
            setToolbarText(R.id.toolbar, R.id.toolbar_title, getIntent().getStringExtra("name"));
        }
    };
}
