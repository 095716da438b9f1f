/*
 * Wires the no-result panel of KnowValueFragment to its refreshAction through a debouncing click
 * listener, and keeps that view so unbind can detach it. unbind clears the listener and both
 * references.
 */
package com.ralbedor.fuyou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class KnowValueFragment_ViewBinding implements Unbinder {
  private KnowValueFragment target;

  private View noResultLayout;

  @UiThread
  public KnowValueFragment_ViewBinding(final KnowValueFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "method 'refreshAction'");
    noResultLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowValueFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    noResultLayout.setOnClickListener(null);
    noResultLayout = null;
  }
}
