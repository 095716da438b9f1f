/*
 * Fills HealthCheckTrendActivity's one web view field from the layout and clears it again on
 * unbind. No click listeners are set, so unbind only nulls target and that field. Nulling target
 * makes a repeated call throw.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.widget.DealWebView;

public class HealthCheckTrendActivity_ViewBinding implements Unbinder {
  private HealthCheckTrendActivity target;

  @UiThread
  public HealthCheckTrendActivity_ViewBinding(HealthCheckTrendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCheckTrendActivity_ViewBinding(HealthCheckTrendActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view found is not a DealWebView.
    target.mDealWebView = Utils.findRequiredViewAsType(source, R.id.health_check_trend_webview, "field 'mDealWebView'", DealWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckTrendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mDealWebView = null;
  }
}
