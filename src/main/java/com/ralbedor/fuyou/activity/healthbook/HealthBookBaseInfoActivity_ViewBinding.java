/*
 * Fills the seventeen view fields of HealthBookBaseInfoActivity from its layout and makes the two
 * occupation items call motherOccupationAction and fatherOccupationAction when clicked. Each
 * occupation item is found once and serves both as a field and as a click source, so its view is
 * also kept here for unbind. Binding follows the activity's field order, the mother's items first,
 * then the father's, then the option list. unbind nulls every field and detaches both listeners,
 * and it may run once only.
 */
package com.ralbedor.fuyou.activity.healthbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

/**
 * Binds the base info form: sixteen detail items, the option list, and the two occupation items
 * that open it.
 */
public class HealthBookBaseInfoActivity_ViewBinding implements Unbinder {
  private HealthBookBaseInfoActivity target;

  private View motherOccupationView;
  private View fatherOccupationView;

  @UiThread
  public HealthBookBaseInfoActivity_ViewBinding(HealthBookBaseInfoActivity target) {
    // Uses the window's decor view, the root of everything setContentView placed, so this must run
    // after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookBaseInfoActivity_ViewBinding(final HealthBookBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not a
    // HealthBookDetailItemView, and the quoted text names the field in that error.
    target.mMotherNameItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_m_name, "field 'mMotherNameItem'", HealthBookDetailItemView.class);
    target.mMotherAgeItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_m_age, "field 'mMotherAgeItem'", HealthBookDetailItemView.class);
    // Found untyped first, so the same view can be cast for the field and also given the click
    // listener; the description names both uses in any error.
    view = Utils.findRequiredView(source, R.id.health_book_baseinfo_item_m_occupation, "field 'mMotherOccupationItem' and method 'motherOccupationAction'");
    // castView throws if this view is not a HealthBookDetailItemView, so a wrong type in the
    // layout fails at bind time rather than at first use.
    target.mMotherOccupationItem = Utils.castView(view, R.id.health_book_baseinfo_item_m_occupation, "field 'mMotherOccupationItem'", HealthBookDetailItemView.class);
    motherOccupationView = view;
    // Debouncing drops a second click that follows too closely, so one double tap opens the option
    // list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.motherOccupationAction();
      }
    });
    target.mMotherNationItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_m_nation, "field 'mMotherNationItem'", HealthBookDetailItemView.class);
    target.mMotherIdCardItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_m_idcard, "field 'mMotherIdCardItem'", HealthBookDetailItemView.class);
    target.mMotherResAddrItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_m_res_addr, "field 'mMotherResAddrItem'", HealthBookDetailItemView.class);
    target.mMotherWorkUnitItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_m_work_unit, "field 'mMotherWorkUnitItem'", HealthBookDetailItemView.class);
    target.mMotherHomeAddrItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_m_home_addr, "field 'mMotherHomeAddrItem'", HealthBookDetailItemView.class);
    target.mMotherTelItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_m_tel, "field 'mMotherTelItem'", HealthBookDetailItemView.class);
    target.mFatherNameItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_f_name, "field 'mFatherNameItem'", HealthBookDetailItemView.class);
    target.mFatherAgeItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_f_age, "field 'mFatherAgeItem'", HealthBookDetailItemView.class);
    view = Utils.findRequiredView(source, R.id.health_book_baseinfo_item_f_occupation, "field 'mFatherOccupationItem' and method 'fatherOccupationAction'");
    target.mFatherOccupationItem = Utils.castView(view, R.id.health_book_baseinfo_item_f_occupation, "field 'mFatherOccupationItem'", HealthBookDetailItemView.class);
    fatherOccupationView = view;
    // Same pattern as the mother's item; the listener calls fatherOccupationAction, which sets
    // pickTarget to the father's constant.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fatherOccupationAction();
      }
    });
    target.mFatherNationItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_f_nation, "field 'mFatherNationItem'", HealthBookDetailItemView.class);
    target.mFatherIdCardItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_f_idcard, "field 'mFatherIdCardItem'", HealthBookDetailItemView.class);
    target.mFatherWorkUnitItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_f_work_unit, "field 'mFatherWorkUnitItem'", HealthBookDetailItemView.class);
    target.mFatherTelItem = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_item_f_tel, "field 'mFatherTelItem'", HealthBookDetailItemView.class);
    // Bound last; onBackPressed and the option pick both read it, so the layout must contain this
    // id.
    target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_baseinfo_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookBaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails at the check above.
    this.target = null;

    target.mMotherNameItem = null;
    target.mMotherAgeItem = null;
    target.mMotherOccupationItem = null;
    target.mMotherNationItem = null;
    target.mMotherIdCardItem = null;
    target.mMotherResAddrItem = null;
    target.mMotherWorkUnitItem = null;
    target.mMotherHomeAddrItem = null;
    target.mMotherTelItem = null;
    target.mFatherNameItem = null;
    target.mFatherAgeItem = null;
    target.mFatherOccupationItem = null;
    target.mFatherNationItem = null;
    target.mFatherIdCardItem = null;
    target.mFatherWorkUnitItem = null;
    target.mFatherTelItem = null;
    target.mAddRecyclerView = null;

    // Listeners are removed so that a late click cannot call motherOccupationAction after the
    // fields are null.
    motherOccupationView.setOnClickListener(null);
    motherOccupationView = null;
    fatherOccupationView.setOnClickListener(null);
    fatherOccupationView = null;
  }
}
