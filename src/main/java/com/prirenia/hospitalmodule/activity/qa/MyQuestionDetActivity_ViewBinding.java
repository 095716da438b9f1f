/*
 * Binds the detail activity's recycler view field to its layout view and clears it on unbind.
 * Unbind may run only once, because it clears target and throws on a second call.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;

public class MyQuestionDetActivity_ViewBinding implements Unbinder {
  private MyQuestionDetActivity target;

  @UiThread
  public MyQuestionDetActivity_ViewBinding(MyQuestionDetActivity target) {
    // With no source given, views are looked up under the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuestionDetActivity_ViewBinding(MyQuestionDetActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a SwipeMenuRecyclerView, naming the field in
    // the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_self_pullrecyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
