/*
 * Binds the diet screen's four annotated views from a source view and sets a single click
 * listener, on the no-result layout, that calls refreshAction. That view is stored twice, as the
 * activity's field and as noResultView here, so unbind can still remove the listener after
 * clearing the field. unbind throws if it is called a second time.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the recipe list and the no-result views, and routes taps on the no-result view to
 * refreshAction.
 */
public class EatActivity_ViewBinding implements Unbinder {
  private EatActivity target;

  private View noResultView;

  @UiThread
  public EatActivity_ViewBinding(EatActivity target) {
    // Searches from the decor view, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EatActivity_ViewBinding(final EatActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.eat_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler. A missing view throws with a message
    // that names both.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    noResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because refreshAction takes no argument.
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EatActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Removing the listener drops the reference to the activity that the view held through it.
    noResultView.setOnClickListener(null);
    noResultView = null;
  }
}
