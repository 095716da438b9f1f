/*
 * Ties HealthBookVaccineActivity's view fields to views looked up by id under a root view. It also
 * wires the rule, health and time areas to ruleAction, healthAction and timeAction. The
 * one-argument constructor uses the activity window's decor view as that root. unbind undoes both
 * steps and works only once: a second call finds target null and throws IllegalStateException.
 */
package com.ralbedor.fuyou.activity.healthbook.vaccine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthBookVaccineActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null after unbinding.
   */
  private HealthBookVaccineActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View ruleView;

  private View healthView;

  private View timeView;

  @UiThread
  public HealthBookVaccineActivity_ViewBinding(HealthBookVaccineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookVaccineActivity_ViewBinding(final HealthBookVaccineActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, naming the quoted field in the message.
    target.mContainerLayout = Utils.findRequiredView(source, R.id.health_book_vaccine_layout_container, "field 'mContainerLayout'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTextBabyname = Utils.findRequiredViewAsType(source, R.id.health_book_child_babyname, "field 'mTextBabyname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.health_book_vaccine_layout_rule, "method 'ruleAction'");
    ruleView = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a quick double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ruleAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_vaccine_layout_health, "method 'healthAction'");
    healthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.healthAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_vaccine_itemview_time, "method 'timeAction'");
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookVaccineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above.
    this.target = null;

    target.mContainerLayout = null;
    target.mViewPager = null;
    target.mTextBabyname = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous classes that point at the activity.
    ruleView.setOnClickListener(null);
    ruleView = null;
    healthView.setOnClickListener(null);
    healthView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
