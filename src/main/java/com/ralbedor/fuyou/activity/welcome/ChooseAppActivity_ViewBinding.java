/*
 * Attaches click handlers to two layout views of ChooseAppActivity, routing one to GoHome and the
 * other to GoInternet. The views are held only so unbind can remove their listeners, and no fields
 * of the activity are assigned.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class ChooseAppActivity_ViewBinding implements Unbinder {
  private ChooseAppActivity target;

  private View goHomeView;
  private View goInternetView;

  @UiThread
  public ChooseAppActivity_ViewBinding(ChooseAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAppActivity_ViewBinding(final ChooseAppActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at bind time, with a message naming the method the view was meant for.
    view = Utils.findRequiredView(source, R.id.ll_capp_pre, "method 'GoHome'");
    goHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_capp_unpre, "method 'GoInternet'");
    goInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoInternet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the listeners need clearing because no activity fields were bound; a second call throws
    // since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    goHomeView.setOnClickListener(null);
    goHomeView = null;
    goInternetView.setOnClickListener(null);
    goInternetView = null;
  }
}
