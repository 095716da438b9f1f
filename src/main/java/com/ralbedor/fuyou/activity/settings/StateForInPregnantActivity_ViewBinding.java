/*
 * Connects StateForInPregnantActivity to its layout. The constructor finds the date text and root
 * view by id, stores them in the activity's fields, and attaches click listeners to three rows
 * that call setPregnantBday, startCaculate and immedialtyUse. The three clicked views are kept in
 * fields so that unbind can detach their listeners and clear every reference afterwards.
 */
package com.ralbedor.fuyou.activity.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

/**
 * 孕期页面
 */
public class StateForInPregnantActivity_ViewBinding implements Unbinder {
  private StateForInPregnantActivity target;

  private View viewBday;

  private View viewCalculate;

  private View viewUse;

  @UiThread
  public StateForInPregnantActivity_ViewBinding(StateForInPregnantActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StateForInPregnantActivity_ViewBinding(final StateForInPregnantActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the quoted text only names the field
    // or method in that error.
    target.mBdayText = Utils.findRequiredViewAsType(source, R.id.set_state_middle_text_bday, "field 'mBdayText'", TextView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.set_state_middle_layout_root, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.set_state_middle_layout_bday, "method 'setPregnantBday'");
    viewBday = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a fast double tap
    // does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPregnantBday();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_state_middle_layout_calculate, "method 'startCaculate'");
    viewCalculate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startCaculate();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_state_middle_use, "method 'immedialtyUse'");
    viewUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.immedialtyUse();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StateForInPregnantActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBdayText = null;
    target.mRootView = null;

    // Detaching each listener drops the reference to the activity that the listener captured
    // through target.
    viewBday.setOnClickListener(null);
    viewBday = null;
    viewCalculate.setOnClickListener(null);
    viewCalculate = null;
    viewUse.setOnClickListener(null);
    viewUse = null;
  }
}
