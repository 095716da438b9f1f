/*
 * Binds the month text and pager of a PeriodActivity and wires the previous and next arrows to
 * prevAction and nextAction. Unbind clears the fields and removes both click listeners.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PeriodActivity_ViewBinding implements Unbinder {
  private PeriodActivity target;

  /**
   * The arrow views are kept so unbind can remove their listeners, which hold the activity.
   */
  private View viewPrev;

  private View viewNext;

  @UiThread
  public PeriodActivity_ViewBinding(PeriodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeriodActivity_ViewBinding(final PeriodActivity target, View source) {
    this.target = target;

    View view;
    target.mMonthText = Utils.findRequiredViewAsType(source, R.id.period_text_month, "field 'mMonthText'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.period_viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.period_image_prev, "method 'prevAction'");
    viewPrev = view;
    // The listener is debounced: after one click, further clicks are ignored until the main
    // thread's next turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prevAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.period_image_next, "method 'nextAction'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeriodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of touching the views
    // again.
    this.target = null;

    target.mMonthText = null;
    target.mViewPager = null;

    viewPrev.setOnClickListener(null);
    viewPrev = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
