/*
 * Binds LocationView's city TextView by id and clears it on unbind. The lookup is required and
 * typed, so a missing view or one that is not a TextView fails at binding time. unbind throws if
 * called a second time.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class LocationView_ViewBinding implements Unbinder {
  private LocationView target;

  @UiThread
  public LocationView_ViewBinding(LocationView target) {
    // The view serves as its own source, since LocationView inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public LocationView_ViewBinding(LocationView target, View source) {
    this.target = target;

    target.mCityText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'mCityText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityText = null;
  }
}
