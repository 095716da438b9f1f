/*
 * Fills NewIconView's dot and icon fields from its inflated layout and clears them on unbind. The
 * dot is looked up as a plain View, so any view class is accepted for it, while the icon must be
 * an ImageView. A missing id for either fails the binding, and a second unbind throws.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class NewIconView_ViewBinding implements Unbinder {
  private NewIconView target;

  @UiThread
  public NewIconView_ViewBinding(NewIconView target) {
    this(target, target);
  }

  @UiThread
  public NewIconView_ViewBinding(NewIconView target, View source) {
    this.target = target;

    target.mPointImage = Utils.findRequiredView(source, R.id.new_icon_image_point, "field 'mPointImage'");
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.new_icon_image_new, "field 'mIconImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIconView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a repeated unbind hits the check above.
    this.target = null;

    target.mPointImage = null;
    target.mIconImage = null;
  }
}
