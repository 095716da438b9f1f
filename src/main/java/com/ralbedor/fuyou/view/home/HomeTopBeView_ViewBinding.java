/*
 * Wires HomeTopBeView's four view fields and its two click handlers to views found in the inflated
 * layout, and undoes both on unbind. findRequiredView throws if an id is missing, so the layout
 * and the fields must match.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.widget.home.HomeViewPager;

public class HomeTopBeView_ViewBinding implements Unbinder {
  private HomeTopBeView target;

  /**
   * Kept so that unbind can clear the listener set on it.
   */
  private View periodView;

  private View eatView;

  @UiThread

  public HomeTopBeView_ViewBinding(HomeTopBeView target) {
    // The view itself is the search root for all ids.
    this(target, target);
  }

  @UiThread
  public HomeTopBeView_ViewBinding(final HomeTopBeView target, View source) {
    this.target = target;

    View view;
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.home_topview_before_text_status, "field 'mStatusText'", TextView.class);
    target.mContainerView = Utils.findRequiredView(source, R.id.home_topview_layout_container, "field 'mContainerView'");
    target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.home_topview_before_homeviewpager, "field 'mHomeViewPager'", HomeViewPager.class);
    target.mPreproView = Utils.findRequiredViewAsType(source, R.id.home_topview_prepro, "field 'mPreproView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_topview_before_text_period, "method 'openPeriodAction'");
    periodView = view;
    // The debouncing listener drops a click that arrives while another is still being handled,
    // then calls the handler on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPeriodAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_topview_before_text_eat, "method 'eat'");
    eatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.eat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopBeView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the views and the target, so
    // neither keeps the other alive.
    target.mStatusText = null;
    target.mContainerView = null;
    target.mHomeViewPager = null;
    target.mPreproView = null;

    periodView.setOnClickListener(null);
    periodView = null;
    eatView.setOnClickListener(null);
    eatView = null;
  }
}
