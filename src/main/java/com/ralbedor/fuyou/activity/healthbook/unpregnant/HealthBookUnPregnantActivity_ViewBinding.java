/*
 * Connects the pre-pregnancy hub activity to its layout. Four section rows are both stored in the
 * activity's fields and given click handlers. The policy and health knowledge links only get
 * handlers. Every clickable view is also kept here, so unbind can null the four fields and remove
 * all six listeners. A second unbind throws.
 */
package com.ralbedor.fuyou.activity.healthbook.unpregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookContentDocItemView;
import com.ralbedor.fuyou.view.healthbook.HealthBookContentItemView;

/**
 * Binds the pre-pregnancy hub's four section rows and its policy and health knowledge links, each
 * with its click handler.
 */
public class HealthBookUnPregnantActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private HealthBookUnPregnantActivity target;

  /**
   * These hold the clicked views themselves, including the two links that have no activity field,
   * so unbind can reach them.
   */
  private View viewSelf;
  private View viewMom;
  private View viewDad;
  private View viewPeriod;
  private View viewRule;
  private View viewHealth;

  @UiThread
  public HealthBookUnPregnantActivity_ViewBinding(HealthBookUnPregnantActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookUnPregnantActivity_ViewBinding(final HealthBookUnPregnantActivity target, View source) {
    this.target = target;

    View view;
    // Each step finds the view once and reuses it, both as the field and as the click target; a
    // missing id throws.
    view = Utils.findRequiredView(source, R.id.health_book_unpregnant_itemview_self, "field 'mSelfItem' and method 'selfAction'");
    // castView checks the view against the row class expected by the field and throws on a
    // mismatch, so the layout must use those custom views.
    target.mSelfItem = Utils.castView(view, R.id.health_book_unpregnant_itemview_self, "field 'mSelfItem'", HealthBookContentItemView.class);
    viewSelf = view;
    // Rapid repeat taps are filtered before selfAction runs, which keeps the screen from being
    // opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selfAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_unpregnant_itemview_mom, "field 'mMomItem' and method 'momAction'");
    target.mMomItem = Utils.castView(view, R.id.health_book_unpregnant_itemview_mom, "field 'mMomItem'", HealthBookContentDocItemView.class);
    viewMom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.momAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_unpregnant_itemview_dad, "field 'mDadItem' and method 'dadAction'");
    target.mDadItem = Utils.castView(view, R.id.health_book_unpregnant_itemview_dad, "field 'mDadItem'", HealthBookContentDocItemView.class);
    viewDad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dadAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_unpregnant_itemview_period, "field 'mPeriodItem' and method 'periodAction'");
    target.mPeriodItem = Utils.castView(view, R.id.health_book_unpregnant_itemview_period, "field 'mPeriodItem'", HealthBookContentItemView.class);
    viewPeriod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.periodAction();
      }
    });
    // The rule and health links are click targets only; nothing in the activity keeps a reference
    // to them.
    view = Utils.findRequiredView(source, R.id.health_book_unpregnant_layout_rule, "method 'ruleAction'");
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ruleAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_unpregnant_layout_health, "method 'healthAction'");
    viewHealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.healthAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookUnPregnantActivity target = this.target;
    // target is read into a local and then cleared, so a second unbind throws instead of working
    // on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four row fields are nulled, because the links were never assigned to the activity.
    target.mSelfItem = null;
    target.mMomItem = null;
    target.mDadItem = null;
    target.mPeriodItem = null;

    // Each anonymous listener captures the activity, so removing it releases that reference from
    // the view.
    viewSelf.setOnClickListener(null);
    viewSelf = null;
    viewMom.setOnClickListener(null);
    viewMom = null;
    viewDad.setOnClickListener(null);
    viewDad = null;
    viewPeriod.setOnClickListener(null);
    viewPeriod = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewHealth.setOnClickListener(null);
    viewHealth = null;
  }
}
