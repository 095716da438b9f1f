/*
 * Binds PregnantForumActivity's content layout, the container the activity adds its forum header
 * into, and sets it back to null on unbind.
 */
package com.ralbedor.fuyou.activity.preuniversity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class PregnantForumActivity_ViewBinding implements Unbinder {
  private PregnantForumActivity target;

  @UiThread
  public PregnantForumActivity_ViewBinding(PregnantForumActivity target) {
    // The decor view holds the whole layout, so setContentView must have run before this
    // constructor; a missing id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantForumActivity_ViewBinding(PregnantForumActivity target, View source) {
    this.target = target;

    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_layout_content, "field 'mContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PregnantForumActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
  }
}
