/*
 * Connects the activity's annotated fields to views in its layout and later clears them. The
 * single-argument constructor uses the window's decor view as the search root and delegates to the
 * two-argument one. That constructor looks up each of the twenty ids and assigns the matching
 * field, failing at once if a view is missing or of another type. unbind detaches the activity and
 * sets every field back to null, and it can succeed only once per binding.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookDetailDocItemView;

public class HealthBookPregnant3DocActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are set. It is null after unbind, which is how a second unbind
   * is detected.
   */
  private HealthBookPregnant3DocActivity target;

  @UiThread
  public HealthBookPregnant3DocActivity_ViewBinding(HealthBookPregnant3DocActivity target) {
    // The decor view is the window's root, so views inflated by setContentView lie below it. The
    // content view must therefore be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookPregnant3DocActivity_ViewBinding(HealthBookPregnant3DocActivity target,
      View source) {
    // Kept so unbind can later reach the same fields.
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view cannot be cast
    // to the given class; the quoted field name is used in that error message.
    target.mCheckDateView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_checkdate, "field 'mCheckDateView'", HealthBookDetailDocItemView.class);
    target.mWeightView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_weight, "field 'mWeightView'", HealthBookDetailDocItemView.class);
    target.mBMIView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_bmi, "field 'mBMIView'", HealthBookDetailDocItemView.class);
    target.mBpView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_bp, "field 'mBpView'", HealthBookDetailDocItemView.class);
    target.mXhdbView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_xhdb, "field 'mXhdbView'", HealthBookDetailDocItemView.class);
    // Fields are paired with ids explicitly here, so renaming a field or an id means changing this
    // line and the activity's annotation together.
    target.mXxbView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_xdb, "field 'mXxbView'", HealthBookDetailDocItemView.class);
    target.mNdbView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_ndb, "field 'mNdbView'", HealthBookDetailDocItemView.class);
    target.mNtView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_nt, "field 'mNtView'", HealthBookDetailDocItemView.class);
    target.mNttView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_ntt, "field 'mNttView'", HealthBookDetailDocItemView.class);
    // The plain text entries are cast to TextView to match their field types in the activity.
    target.mQtView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_qt, "field 'mQtView'", TextView.class);
    target.mAboView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_abo, "field 'mAboView'", HealthBookDetailDocItemView.class);
    target.mGgnView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_ggn, "field 'mGgnView'", HealthBookDetailDocItemView.class);
    target.mSgnView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_sgn, "field 'mSgnView'", HealthBookDetailDocItemView.class);
    target.mYgView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_yg, "field 'mYgView'", HealthBookDetailDocItemView.class);
    target.mMdView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_md, "field 'mMdView'", HealthBookDetailDocItemView.class);
    target.mHivView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_hiv, "field 'mHivView'", HealthBookDetailDocItemView.class);
    target.mCljyView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_cljy, "field 'mCljyView'", TextView.class);
    target.mZdsxView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_zdsx, "field 'mZdsxView'", TextView.class);
    target.mjcdwView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_jcdw, "field 'mjcdwView'", HealthBookDetailDocItemView.class);
    target.mJcrView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3doc_item_jcr, "field 'mJcrView'", HealthBookDetailDocItemView.class);
  }

  /**
   * Because of CallSuper, an override must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    HealthBookPregnant3DocActivity target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referring to the activity while the local
    // copy finishes the work below.
    this.target = null;

    // Nulling drops the activity's references to its views. If showData ran after this, it would
    // fail with a NullPointerException on these fields.
    target.mCheckDateView = null;
    target.mWeightView = null;
    target.mBMIView = null;
    target.mBpView = null;
    target.mXhdbView = null;
    target.mXxbView = null;
    target.mNdbView = null;
    target.mNtView = null;
    target.mNttView = null;
    target.mQtView = null;
    target.mAboView = null;
    target.mGgnView = null;
    target.mSgnView = null;
    target.mYgView = null;
    target.mMdView = null;
    target.mHivView = null;
    target.mCljyView = null;
    target.mZdsxView = null;
    target.mjcdwView = null;
    target.mJcrView = null;
  }
}
