/*
 * Connects ConsultConsumeActivity's fields to its layout. The no-result layout is bound both as
 * the mResultView field and as the view whose clicks call refreshAction. unbind clears every field
 * and that listener.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

public class ConsultConsumeActivity_ViewBinding implements Unbinder {
  private ConsultConsumeActivity target;

  private View resultLayoutView;

  @UiThread
  public ConsultConsumeActivity_ViewBinding(ConsultConsumeActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultConsumeActivity_ViewBinding(final ConsultConsumeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.consult_consume_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mValueView = Utils.findRequiredView(source, R.id.consult_consume_layout_value, "field 'mValueView'");
    // The same view serves as the field and as the click source, so the description string names
    // both, and an exception raised here points to either one.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mResultView' and method 'refreshAction'");
    target.mResultView = view;
    resultLayoutView = view;
    // Clicks that come right after an accepted click are dropped before they reach refreshAction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultConsumeActivity target = this.target;
    // Guards against a double unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mValueView = null;
    target.mResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // The listener is removed separately because, unlike the fields, it sits on the view and keeps
    // a reference to the activity.
    resultLayoutView.setOnClickListener(null);
    resultLayoutView = null;
  }
}
