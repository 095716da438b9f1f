/*
 * Connects the annotated fields of AppointmentUserAddDetailActivity to views in its layout. The
 * constructor finds each required view by id under the given root and assigns it to the matching
 * field. unbind clears those same fields and can succeed only once. The name, sex and birthday
 * items, the option list and the commit button are not set here; the activity finds them itself in
 * initViews.
 */
package com.prirenia.hospitalmodule.activity.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.view.HealthBookDetailItemView;

public class AppointmentUserAddDetailActivity_ViewBinding implements Unbinder {
  private AppointmentUserAddDetailActivity target;

  @UiThread
  public AppointmentUserAddDetailActivity_ViewBinding(AppointmentUserAddDetailActivity target) {
    // Searches from the window's decor view, so the content view must be set first. The activity
    // calls ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentUserAddDetailActivity_ViewBinding(AppointmentUserAddDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type makes findRequiredViewAsType
    // throw, and the field name in the description string identifies which lookup failed.
    target.llcardno = Utils.findRequiredViewAsType(source, R.id.ll_cardno, "field 'llcardno'", LinearLayout.class);
    target.mIdCardItemView = Utils.findRequiredViewAsType(source, R.id.appointment_user_idcard, "field 'mIdCardItemView'", HealthBookDetailItemView.class);
    target.tvgetIDView = Utils.findRequiredViewAsType(source, R.id.tv_getid, "field 'tvgetIDView'", TextView.class);
    target.mAddressItemView = Utils.findRequiredViewAsType(source, R.id.appointment_user_address, "field 'mAddressItemView'", HealthBookDetailItemView.class);
    target.mContactNameItemView = Utils.findRequiredViewAsType(source, R.id.appointment_user_contact_name, "field 'mContactNameItemView'", HealthBookDetailItemView.class);
    target.mContactCellItemView = Utils.findRequiredViewAsType(source, R.id.appointment_user_contact_cell, "field 'mContactCellItemView'", HealthBookDetailItemView.class);
    target.mCardItemView = Utils.findRequiredViewAsType(source, R.id.appointment_user_card, "field 'mCardItemView'", TextView.class);
    target.ll_getid = Utils.findRequiredViewAsType(source, R.id.ll_getid, "field 'll_getid'", LinearLayout.class);
    target.ll_cardno_code = Utils.findRequiredViewAsType(source, R.id.ll_cardno_code, "field 'll_cardno_code'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentUserAddDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail at once with this exception instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llcardno = null;
    target.mIdCardItemView = null;
    target.tvgetIDView = null;
    target.mAddressItemView = null;
    target.mContactNameItemView = null;
    target.mContactCellItemView = null;
    target.mCardItemView = null;
    target.ll_getid = null;
    target.ll_cardno_code = null;
  }
}
