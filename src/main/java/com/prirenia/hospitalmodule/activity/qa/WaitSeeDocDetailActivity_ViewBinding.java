/*
 * Butter Knife binding for WaitSeeDocDetailActivity: the constructor looks up nine required views
 * under a root view and assigns them to the activity's fields, and unbind sets those same fields
 * back to null. It wires no listeners; the activity registers its own refresh listener after
 * binding.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

public class WaitSeeDocDetailActivity_ViewBinding implements Unbinder {
  private WaitSeeDocDetailActivity target;

  @UiThread
  public WaitSeeDocDetailActivity_ViewBinding(WaitSeeDocDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must run before this;
    // WaitSeeDocDetailActivity calls ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitSeeDocDetailActivity_ViewBinding(WaitSeeDocDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mDoctorHeader = Utils.findRequiredViewAsType(source, R.id.wait_doctor_item_image_header, "field 'mDoctorHeader'", ImageView.class);
    target.mDoctorHos = Utils.findRequiredViewAsType(source, R.id.wait_doctor_item_text_hos, "field 'mDoctorHos'", TextView.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.wait_doctor_item_text_name, "field 'mDoctorName'", TextView.class);
    target.mDoctorLevel = Utils.findRequiredViewAsType(source, R.id.wait_doctor_item_text_level, "field 'mDoctorLevel'", TextView.class);
    target.mSeeTime = Utils.findRequiredViewAsType(source, R.id.wait_see_time, "field 'mSeeTime'", TextView.class);
    target.mSeeUser = Utils.findRequiredViewAsType(source, R.id.wait_see_user, "field 'mSeeUser'", TextView.class);
    target.mSeeNumbers = Utils.findRequiredViewAsType(source, R.id.wait_see_numbers, "field 'mSeeNumbers'", TextView.class);
    // The view is cast to the support SwipeRefreshLayout, so the layout must use that widget under
    // this id.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appointment_doctor_swipeLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mAllView = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'mAllView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSeeDocDetailActivity target = this.target;
    // The target field is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.mDoctorHeader = null;
    target.mDoctorHos = null;
    target.mDoctorName = null;
    target.mDoctorLevel = null;
    target.mSeeTime = null;
    target.mSeeUser = null;
    target.mSeeNumbers = null;
    target.mRefreshLayout = null;
    target.mAllView = null;
  }
}
