/*
 * Writes the eleven view fields of HealthBookChildEarlyVpAdapter from a view tree and clears them
 * again. The constructor looks up each id under source with Butter Knife's required lookup, which
 * fails when an id is missing or its view has another type, and the quoted field name is used in
 * that error. unbind may run once: it clears target before anything else, so a second call throws.
 * Ten fields take HealthBookDetailItemView and one takes HealthBookEditItemView.
 */
package com.ralbedor.fuyou.adapter.healthbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.view.HealthBookDetailItemView;

public class HealthBookChildEarlyVpAdapter_ViewBinding implements Unbinder {
  /**
   * The adapter whose fields are written; it is null after unbind, and that marks the bindings as
   * cleared.
   */
  private HealthBookChildEarlyVpAdapter target;

  @UiThread
  public HealthBookChildEarlyVpAdapter_ViewBinding(HealthBookChildEarlyVpAdapter target,
      View source) {
    this.target = target;

    // Every lookup starts at source, so the fields point into whatever view was passed in, and a
    // new binding with another source overwrites them.
    target.mFeedStyleItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_item_feedstyle, "field 'mFeedStyleItemView'", HealthBookDetailItemView.class);
    target.mFeedCountItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_item_feedcount, "field 'mFeedCountItemView'", HealthBookDetailItemView.class);
    target.mUrineItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_item_urine, "field 'mUrineItemView'", HealthBookDetailItemView.class);
    target.mFaecesItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_item_faeces, "field 'mFaecesItemView'", HealthBookDetailItemView.class);
    target.mWeightItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_item_weight, "field 'mWeightItemView'", HealthBookDetailItemView.class);
    target.mSkinItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_item_skin, "field 'mSkinItemView'", HealthBookDetailItemView.class);
    target.mVaccineVgItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_item_vaccine_yg, "field 'mVaccineVgItemView'", HealthBookDetailItemView.class);
    target.mKjmItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_item_vaccine_kjm, "field 'mKjmItemView'", HealthBookDetailItemView.class);
    target.mDiseaseItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_item_disease_screening, "field 'mDiseaseItemView'", HealthBookDetailItemView.class);
    target.mHearItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_item_hear_screening, "field 'mHearItemView'", HealthBookDetailItemView.class);
    // This is the only field checked against HealthBookEditItemView rather than
    // HealthBookDetailItemView.
    target.mFeelItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_item_feel, "field 'mFeelItemView'", HealthBookEditItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookChildEarlyVpAdapter target = this.target;
    // This guard makes a second unbind fail instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding counts as spent from here on.
    this.target = null;

    // Setting each field to null drops the adapter's references to the views of the bound page.
    target.mFeedStyleItemView = null;
    target.mFeedCountItemView = null;
    target.mUrineItemView = null;
    target.mFaecesItemView = null;
    target.mWeightItemView = null;
    target.mSkinItemView = null;
    target.mVaccineVgItemView = null;
    target.mKjmItemView = null;
    target.mDiseaseItemView = null;
    target.mHearItemView = null;
    target.mFeelItemView = null;
  }
}
