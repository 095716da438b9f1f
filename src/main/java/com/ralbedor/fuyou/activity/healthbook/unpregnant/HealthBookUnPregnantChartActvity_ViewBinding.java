/*
 * Connects the temperature chart activity to its layout. It assigns the date text, the chart and
 * the list to the activity's fields. It also makes the explanation link call descAction, keeping
 * that link so unbind can remove its listener. unbind may run only once.
 */
package com.ralbedor.fuyou.activity.healthbook.unpregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.ralbedor.fuyou.R;

/**
 * Binds the temperature chart screen's month text, chart and record list, and its link to the
 * explanation page.
 */
public class HealthBookUnPregnantChartActvity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; if it is null, the bindings are already gone.
   */
  private HealthBookUnPregnantChartActvity target;

  private View viewDesc;

  @UiThread
  public HealthBookUnPregnantChartActvity_ViewBinding(HealthBookUnPregnantChartActvity target) {
    // Looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookUnPregnantChartActvity_ViewBinding(final HealthBookUnPregnantChartActvity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, naming the field in the message.
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.health_book_unpregnant_chart_text_date, "field 'mDateText'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.health_book_unpregnant_chart_chart, "field 'mChart'", LineChart.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.health_book_unpregnant_chart_list, "field 'mListView'", ListView.class);
    // The explanation link is only a click target, with no activity field.
    view = Utils.findRequiredView(source, R.id.health_book_unpregnant_chart_text_desc, "method 'descAction'");
    viewDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.descAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookUnPregnantChartActvity target = this.target;
    // A repeated unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateText = null;
    target.mChart = null;
    target.mListView = null;

    // Dropping the listener releases the activity it captured.
    viewDesc.setOnClickListener(null);
    viewDesc = null;
  }
}
