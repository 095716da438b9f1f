/*
 * Binds the views of HealthBookWeightActivity by id and clears them again. The two-argument
 * constructor finds each required view under source, casts it to the field's type and assigns it
 * to the activity, and it hooks the date row's click to pickerData through a debouncing listener.
 * The one-argument form uses the window's decor view as source. unbind nulls every field and the
 * click listener, and may be called only once.
 */
package com.ralbedor.fuyou.activity.healthbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.view.HealthBookDetailItemView;

public class HealthBookWeightActivity_ViewBinding implements Unbinder {
  private HealthBookWeightActivity target;

  /**
   * Kept so unbind can remove the click listener from the date row after the activity fields are
   * cleared.
   */
  private View viewDateTime;

  @UiThread
  public HealthBookWeightActivity_ViewBinding(HealthBookWeightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookWeightActivity_ViewBinding(final HealthBookWeightActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_weight_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The date row is both a field and a click target, so it is fetched once as a plain View, then
    // cast and stored.
    view = Utils.findRequiredView(source, R.id.health_book_weight_itemview_date, "field 'mDateTime' and method 'pickerData'");
    target.mDateTime = Utils.castView(view, R.id.health_book_weight_itemview_date, "field 'mDateTime'", HealthBookDetailItemView.class);
    viewDateTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickerData();
      }
    });
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.health_book_weight_itemview_weight, "field 'mWeight'", HealthBookDetailItemView.class);
    target.mChange = Utils.findRequiredViewAsType(source, R.id.health_book_weight_itemview_change, "field 'mChange'", HealthBookDetailItemView.class);
    target.mAdviseText = Utils.findRequiredViewAsType(source, R.id.health_book_weight_text_advise, "field 'mAdviseText'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.health_book_weight_chart, "field 'mChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookWeightActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mDateTime = null;
    target.mWeight = null;
    target.mChange = null;
    target.mAdviseText = null;
    target.mChart = null;

    viewDateTime.setOnClickListener(null);
    viewDateTime = null;
  }
}
