/*
 * Connects AgencyDetailActivity to its layout. Eight views are looked up by id and stored in the
 * activity's fields, and the location and booking rows are wired to showMapAction and yuyueAction.
 * unbind clears the fields and listeners and may run only once per binding.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.widget.CusConvenientBanner;

public class AgencyDetailActivity_ViewBinding implements Unbinder {
  private AgencyDetailActivity target;

  private View locationView;

  private View yuyueView;

  @UiThread
  public AgencyDetailActivity_ViewBinding(AgencyDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyDetailActivity_ViewBinding(final AgencyDetailActivity target, View source) {
    this.target = target;

    // findRequiredView returns a plain View for fields typed as View. The typed variant also
    // checks the class, for example that agency_banner is a CusConvenientBanner.
    target.mRootView = Utils.findRequiredView(source, R.id.agency_detail_rootview, "field 'mRootView'");
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.agency_banner, "field 'mBanner'", CusConvenientBanner.class);
    target.mOrgName = Utils.findRequiredViewAsType(source, R.id.agency_detail_text_org_name, "field 'mOrgName'", TextView.class);
    target.mOrgInfo = Utils.findRequiredViewAsType(source, R.id.agency_detail_text_org_info, "field 'mOrgInfo'", TextView.class);
    target.mOrgAddress = Utils.findRequiredViewAsType(source, R.id.agency_detail_text_org_address, "field 'mOrgAddress'", TextView.class);
    target.mOrgTels = Utils.findRequiredViewAsType(source, R.id.agency_detail_text_org_tel, "field 'mOrgTels'", TextView.class);
    target.mYuYueText = Utils.findRequiredViewAsType(source, R.id.agency_detail_text_yuyue, "field 'mYuYueText'", TextView.class);
    target.mDesLineView = Utils.findRequiredView(source, R.id.agency_detail_des_line, "field 'mDesLineView'");
    View view;
    // Any missing id throws at bind time, which comes before onCreate reads the intent, so the
    // layout must define every id used here.
    view = Utils.findRequiredView(source, R.id.agency_detail_layout_location, "method 'showMapAction'");
    locationView = view;
    // A debounced listener turns a rapid double tap into one call, so the map page or phone popup
    // does not open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMapAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.agenct_layout_yuyue, "method 'yuyueAction'");
    yuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yuyueAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyDetailActivity target = this.target;
    // The cleared target marks the binding as used, so a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mBanner = null;
    target.mOrgName = null;
    target.mOrgInfo = null;
    target.mOrgAddress = null;
    target.mOrgTels = null;
    target.mYuYueText = null;
    target.mDesLineView = null;

    // Removing the listeners drops their references to the activity, which the inner classes reach
    // through target.
    locationView.setOnClickListener(null);
    locationView = null;
    yuyueView.setOnClickListener(null);
    yuyueView = null;
  }
}
