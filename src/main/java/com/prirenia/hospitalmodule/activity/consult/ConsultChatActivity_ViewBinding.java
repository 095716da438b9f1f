/*
 * Connects ConsultChatActivity's views to its fields and click handlers, and undoes those links on
 * unbind. The constructor looks up each required view under the source view, casts it to the
 * field's type, and attaches debounced click listeners that call gotoEvaluationAction and
 * serviceEndAction. The two clickable views are kept in fields so unbind can detach their
 * listeners. unbind works once: it clears target and throws on any later call.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;
import com.fuyou.im.ui.ChatInput;
import com.fuyou.im.ui.VoiceSendingView;

public class ConsultChatActivity_ViewBinding implements Unbinder {

  private ConsultChatActivity target;

  private View maskButtonView;

  private View timeTextView;

  @UiThread
  public ConsultChatActivity_ViewBinding(ConsultChatActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultChatActivity_ViewBinding(final ConsultChatActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the quoted field name appears in the
    // error message.
    target.mChatInput = Utils.findRequiredViewAsType(source, R.id.consult_chat_layout_input, "field 'mChatInput'", ChatInput.class);
    target.mVoiceSendingView = Utils.findRequiredViewAsType(source, R.id.consult_chat_layou_voice_send, "field 'mVoiceSendingView'", VoiceSendingView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.consult_chat_recyclerview, "field 'mRecyclerView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.consult_chat_text_time, "field 'mTimeText' and method 'gotoEvaluationAction'");
    target.mTimeText = Utils.castView(view, R.id.consult_chat_text_time, "field 'mTimeText'", TextView.class);
    timeTextView = view;
    // The debouncing listener ignores a rapid repeat click while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoEvaluationAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_chat_button_mask, "field 'mMaskButton' and method 'serviceEndAction'");
    target.mMaskButton = Utils.castView(view, R.id.consult_chat_button_mask, "field 'mMaskButton'", Button.class);
    maskButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceEndAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultChatActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatInput = null;
    target.mVoiceSendingView = null;
    target.mRecyclerView = null;
    target.mTimeText = null;
    target.mMaskButton = null;

    // Detaching the listeners drops their references to the activity before the stored views are
    // released.
    timeTextView.setOnClickListener(null);
    timeTextView = null;
    maskButtonView.setOnClickListener(null);
    maskButtonView = null;
  }
}
