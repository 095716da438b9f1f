/*
 * Binds the title text, head text and recycler view of a PregnantCheckDetailActivity onto its
 * fields; unbind clears all three.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PregnantCheckDetailActivity_ViewBinding implements Unbinder {
  private PregnantCheckDetailActivity target;

  @UiThread
  public PregnantCheckDetailActivity_ViewBinding(PregnantCheckDetailActivity target) {
    // The decor view is searched, so the content view must be set before binding, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantCheckDetailActivity_ViewBinding(PregnantCheckDetailActivity target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, fails here with the field named in the
    // message.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.pregnant_check_detail_text_title, "field 'mTitleText'", TextView.class);
    target.mHeadText = Utils.findRequiredViewAsType(source, R.id.pregnant_check_detail_text_head, "field 'mHeadText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnant_check_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PregnantCheckDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.mTitleText = null;
    target.mHeadText = null;
    target.mRecyclerView = null;
  }
}
