/*
 * Finds the BMI and description text views under source, stores them on HomeTopPeopleView and
 * clears them again on unbind; no click listeners are attached.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HomeTopPeopleView_ViewBinding implements Unbinder {
  private HomeTopPeopleView target;

  @UiThread
  public HomeTopPeopleView_ViewBinding(HomeTopPeopleView target) {
    // Searches the view itself as the root.
    this(target, target);
  }

  @UiThread
  public HomeTopPeopleView_ViewBinding(HomeTopPeopleView target, View source) {
    this.target = target;

    target.mBmiText = Utils.findRequiredViewAsType(source, R.id.home_topview_people_bmi, "field 'mBmiText'", TextView.class);
    target.mDescText = Utils.findRequiredViewAsType(source, R.id.home_topview_people_text, "field 'mDescText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopPeopleView target = this.target;
    // Calling unbind twice fails, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBmiText = null;
    target.mDescText = null;
  }
}
