/*
 * Looks up BabyPreviewActivity's view pager and text view by id in a root view, which defaults to
 * the window decor view. unbind clears the two fields again. Each lookup throws if its view is
 * missing or has the wrong type.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.galleryfinal.widget.GFViewPager;

import com.ralbedor.fuyou.R;

public class BabyPreviewActivity_ViewBinding implements Unbinder {
  private BabyPreviewActivity target;

  @UiThread
  public BabyPreviewActivity_ViewBinding(BabyPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyPreviewActivity_ViewBinding(BabyPreviewActivity target, View source) {
    // The target is stored so that unbind knows which activity's fields to null.
    this.target = target;

    target.mGFViewPager = Utils.findRequiredViewAsType(source, R.id.baby_prepiew_gfviewpager, "field 'mGFViewPager'", GFViewPager.class);
    target.mShowText = Utils.findRequiredViewAsType(source, R.id.baby_prepiew_text, "field 'mShowText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyPreviewActivity target = this.target;
    // Bindings can be cleared only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGFViewPager = null;
    target.mShowText = null;
  }
}
