/*
 * Looks up the recipe screen's image and four text views in a source view and stores them in the
 * activity's fields; it sets no click handlers. Each lookup throws if its id is absent or the view
 * is of another type, and the message names the field. unbind clears the five fields once and
 * throws on a second call.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the recipe's picture and text fields.
 */
public class FoodDetailActivity_ViewBinding implements Unbinder {
  private FoodDetailActivity target;

  @UiThread
  public FoodDetailActivity_ViewBinding(FoodDetailActivity target) {
    // Binds against the decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodDetailActivity_ViewBinding(FoodDetailActivity target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.food_detail_image, "field 'mImage'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.food_detail_text_name, "field 'mNameText'", TextView.class);
    target.mDescText = Utils.findRequiredViewAsType(source, R.id.food_detail_text_desc, "field 'mDescText'", TextView.class);
    target.mMaterialText = Utils.findRequiredViewAsType(source, R.id.food_detail_text_material, "field 'mMaterialText'", TextView.class);
    target.mPracticeText = Utils.findRequiredViewAsType(source, R.id.food_detail_text_practice, "field 'mPracticeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodDetailActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity holds no bound view after unbind.
    target.mImage = null;
    target.mNameText = null;
    target.mDescText = null;
    target.mMaterialText = null;
    target.mPracticeText = null;
  }
}
