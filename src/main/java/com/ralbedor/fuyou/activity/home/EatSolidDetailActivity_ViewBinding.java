/*
 * Wires the view fields of EatSolidDetailActivity for ButterKnife. The constructor finds each
 * required view by id under a root view, casts it to the field's type and assigns it straight to
 * the activity's package-visible fields. unbind clears those fields and the held activity, and may
 * run only once.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class EatSolidDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private EatSolidDetailActivity target;

  @UiThread
  public EatSolidDetailActivity_ViewBinding(EatSolidDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EatSolidDetailActivity_ViewBinding(EatSolidDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or of another type; the quoted field
    // name is used in that error message.
    target.mPicImage = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_image_icon, "field 'mPicImage'", ImageView.class);
    target.mIntroduceText = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_text_introduce_value, "field 'mIntroduceText'", TextView.class);
    target.mPregnantImage = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_image_pregnant, "field 'mPregnantImage'", ImageView.class);
    target.mPregnantStatusText = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_text_pregnant, "field 'mPregnantStatusText'", TextView.class);
    target.mPregnantValueText = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_text_pregnant_value, "field 'mPregnantValueText'", TextView.class);
    target.mZyzImage = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_image_zyz, "field 'mZyzImage'", ImageView.class);
    target.mZyzStatusText = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_text_zyz, "field 'mZyzStatusText'", TextView.class);
    target.mZyzValueText = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_text_zyz_value, "field 'mZyzValueText'", TextView.class);
    target.mBrqImage = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_image_brq, "field 'mBrqImage'", ImageView.class);
    target.mBrqStatusText = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_text_brq, "field 'mBrqStatusText'", TextView.class);
    target.mBrqValueText = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_text_brq_value, "field 'mBrqValueText'", TextView.class);
    target.mBabyImage = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_image_baby, "field 'mBabyImage'", ImageView.class);
    target.mBabyStatusText = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_text_baby, "field 'mBabyStatusText'", TextView.class);
    target.mBabyValueText = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_text_baby_value, "field 'mBabyValueText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.eat_solid_detail_grid, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EatSolidDetailActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so the instance counts as unbound even while the fields are
    // still being cleared.
    this.target = null;

    // Nulling every bound field lets the views be collected once the activity no longer needs
    // them.
    target.mPicImage = null;
    target.mIntroduceText = null;
    target.mPregnantImage = null;
    target.mPregnantStatusText = null;
    target.mPregnantValueText = null;
    target.mZyzImage = null;
    target.mZyzStatusText = null;
    target.mZyzValueText = null;
    target.mBrqImage = null;
    target.mBrqStatusText = null;
    target.mBrqValueText = null;
    target.mBabyImage = null;
    target.mBabyStatusText = null;
    target.mBabyValueText = null;
    target.mRecyclerView = null;
  }
}
