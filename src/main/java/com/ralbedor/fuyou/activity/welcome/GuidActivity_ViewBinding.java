/*
 * Binds GuidActivity's pager, indicator and continue button from its layout, and sends
 * continue-button clicks to gotoNext. unbind clears the three fields and the click listener, and
 * it refuses a second call.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.widget.CircleIndicator;

public class GuidActivity_ViewBinding implements Unbinder {
  private GuidActivity target;

  private View gotoButtonView;

  @UiThread
  public GuidActivity_ViewBinding(GuidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidActivity_ViewBinding(final GuidActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.guide_indicator, "field 'mCircleIndicator'", CircleIndicator.class);
    // One lookup serves both the button field and its click handler. castView then checks that the
    // view is a Button and fails with the field name if it is not.
    view = Utils.findRequiredView(source, R.id.guide_button_goto, "field 'mGotoButton' and method 'gotoNext'");
    target.mGotoButton = Utils.castView(view, R.id.guide_button_goto, "field 'mGotoButton'", Button.class);
    // Kept separately so unbind can still detach the listener after the field has been nulled.
    gotoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidActivity target = this.target;
    // Copies target to a local before clearing the member, so the fields can still be reset; a
    // second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCircleIndicator = null;
    target.mGotoButton = null;

    // Removing the listener ends the view's reference to the activity through gotoNext.
    gotoButtonView.setOnClickListener(null);
    gotoButtonView = null;
  }
}
