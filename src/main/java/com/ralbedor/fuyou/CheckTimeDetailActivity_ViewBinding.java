/*
 * Looks up seven text views of the check-time detail screen in a source view and stores them in
 * the activity's fields. It also forwards taps on the remind layout to the activity's
 * remindAction. Each lookup throws if its id is missing or the view has the wrong type, and the
 * message names the field. unbind reverses this work once: it clears the fields, detaches the
 * click listener and drops the activity reference, so a second call throws.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CheckTimeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private CheckTimeDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on the remind layout.
   */
  private View view2131296700;

  @UiThread
  public CheckTimeDetailActivity_ViewBinding(CheckTimeDetailActivity target) {
    // Searches from the window's decor view, so every id is looked for across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTimeDetailActivity_ViewBinding(final CheckTimeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.check_time_detail_text_title, "field 'mTitleText'", TextView.class);
    target.mStageText = Utils.findRequiredViewAsType(source, R.id.check_time_detail_text_stage, "field 'mStageText'", TextView.class);
    target.mAimText = Utils.findRequiredViewAsType(source, R.id.check_time_detail_text_aim, "field 'mAimText'", TextView.class);
    target.mEmphasisText = Utils.findRequiredViewAsType(source, R.id.check_time_detail_text_emphasis, "field 'mEmphasisText'", TextView.class);
    target.mAnnouncementText = Utils.findRequiredViewAsType(source, R.id.check_time_detail_text_announcement, "field 'mAnnouncementText'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.check_time_detail_text_content, "field 'mContentText'", TextView.class);
    target.mRemindText = Utils.findRequiredViewAsType(source, R.id.check_time_detail_text_remind, "field 'mRemindText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_time_detail_layout_remind, "method 'remindAction'");
    view2131296700 = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap does not run remindAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remindAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTimeDetailActivity target = this.target;
    // A second unbind finds target null and throws, rather than touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mStageText = null;
    target.mAimText = null;
    target.mEmphasisText = null;
    target.mAnnouncementText = null;
    target.mContentText = null;
    target.mRemindText = null;

    // Detaching the listener stops the view from keeping the activity reachable, since the
    // anonymous listener captures it.
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
  }
}
