/*
 * Connects CareTrendView's bound fields and its expand-icon click handler to the views of its
 * inflated layout, and undoes that connection in unbind. ButterKnife.bind(this) in CareTrendView
 * reaches the single-argument constructor, which searches inside the view itself. Each field is
 * looked up by id and cast to its declared type, and the expand icon gets a listener that calls
 * LANDSCAPE. unbind clears the fields and the listener, and it can succeed only once.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class CareTrendView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check in unbind depends on this to reject a second call.
   */
  private CareTrendView target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's own field has
   * been cleared.
   */
  private View expandView;

  @UiThread
  public CareTrendView_ViewBinding(CareTrendView target) {
    // A custom view is its own layout root, so it serves as both the target and the source to
    // search.
    this(target, target);
  }

  @UiThread
  public CareTrendView_ViewBinding(final CareTrendView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has a different type. A layout change that drops or retypes any of these ids
    // therefore fails at bind time, in the constructor.
    target.health_check_machine_item_1_text_value = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_1_text_value, "field 'health_check_machine_item_1_text_value'", TextView.class);
    target.health_check_machine_item_text_value_1 = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_1, "field 'health_check_machine_item_text_value_1'", TextView.class);
    target.health_check_machine_item_text_value_1_unit = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_1_unit, "field 'health_check_machine_item_text_value_1_unit'", TextView.class);
    target.health_check_machine_item_2_text_value = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_2_text_value, "field 'health_check_machine_item_2_text_value'", TextView.class);
    target.health_check_machine_item_text_value_2 = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_2, "field 'health_check_machine_item_text_value_2'", TextView.class);
    target.health_check_machine_item_text_value_2_unit = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_2_unit, "field 'health_check_machine_item_text_value_2_unit'", TextView.class);
    target.health_check_machine_item_3_text_value = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_3_text_value, "field 'health_check_machine_item_3_text_value'", TextView.class);
    target.health_check_machine_item_text_value_3 = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_3, "field 'health_check_machine_item_text_value_3'", TextView.class);
    target.health_check_machine_item_text_value_3_unit = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_3_unit, "field 'health_check_machine_item_text_value_3_unit'", TextView.class);
    target.listwebview = Utils.findRequiredViewAsType(source, R.id.listwebview, "field 'listwebview'", WebView.class);
    // The description names both the field and the method, so a missing-view error mentions both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.health_check_care_trend_image_expand, "field 'health_check_care_trend_image_expand' and method 'LANDSCAPE'");
    target.health_check_care_trend_image_expand = Utils.castView(view, R.id.health_check_care_trend_image_expand, "field 'health_check_care_trend_image_expand'", ImageView.class);
    expandView = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the main
    // thread after a handled click, so a fast double tap starts HealthCheckTrendActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LANDSCAPE();
      }
    });
    target.health_check_care_trend_text_trend = Utils.findRequiredViewAsType(source, R.id.health_check_care_trend_text_trend, "field 'health_check_care_trend_text_trend'", TextView.class);
    target.health_check_machine_item_text_time = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_time, "field 'health_check_machine_item_text_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareTrendView target = this.target;
    // A second unbind throws instead of succeeding silently, because target was set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.health_check_machine_item_1_text_value = null;
    target.health_check_machine_item_text_value_1 = null;
    target.health_check_machine_item_text_value_1_unit = null;
    target.health_check_machine_item_2_text_value = null;
    target.health_check_machine_item_text_value_2 = null;
    target.health_check_machine_item_text_value_2_unit = null;
    target.health_check_machine_item_3_text_value = null;
    target.health_check_machine_item_text_value_3 = null;
    target.health_check_machine_item_text_value_3_unit = null;
    target.listwebview = null;
    target.health_check_care_trend_image_expand = null;
    target.health_check_care_trend_text_trend = null;
    target.health_check_machine_item_text_time = null;

    // Removing the listener drops the anonymous class's reference to the old target.
    expandView.setOnClickListener(null);
    expandView = null;
  }
}
