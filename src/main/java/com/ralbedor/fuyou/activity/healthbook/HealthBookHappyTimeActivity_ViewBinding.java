/*
 * Connects a HealthBookHappyTimeActivity to its views. The constructor looks up each item by id,
 * writes it into the activity's fields and attaches click handlers, and unbind undoes all of it.
 * Fields are filled pair by pair in layout order, a date item and then its record item, for each
 * of the four pairs. Only the date views are kept in this object, because they are the only ones
 * whose listeners unbind must remove.
 */
package com.ralbedor.fuyou.activity.healthbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.view.HealthBookDetailItemView;

/**
 * Binds the four date items and four record items of the happy time form; a click on any date
 * item goes to dateAction with the clicked view.
 */
public class HealthBookHappyTimeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as already cleared.
   */
  private HealthBookHappyTimeActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view. The record views get no
   * listener and so are not kept.
   */
  private View date1View;
  private View date2View;
  private View date3View;
  private View date4View;

  @UiThread
  public HealthBookHappyTimeActivity_ViewBinding(HealthBookHappyTimeActivity target) {
    // Uses the decor view as the root for every id lookup, so the whole activity window is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookHappyTimeActivity_ViewBinding(final HealthBookHappyTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source, and the
    // quoted text names the field and method in that error. castView then fails the same way if
    // the view is not a HealthBookDetailItemView.
    view = Utils.findRequiredView(source, R.id.health_book_happy_time_item_date_1, "field 'mDate1Item' and method 'dateAction'");
    target.mDate1Item = Utils.castView(view, R.id.health_book_happy_time_item_date_1, "field 'mDate1Item'", HealthBookDetailItemView.class);
    date1View = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // re-enabled clicks, so a fast double tap reaches dateAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the single dateAction method can tell which of the
        // four date items was tapped.
        target.dateAction(p0);
      }
    });
    // Found and cast in one step. No listener is set, so nothing needs to be kept for unbind.
    target.mRecord1Item = Utils.findRequiredViewAsType(source, R.id.health_book_happy_time_item_record_1, "field 'mRecord1Item'", HealthBookEditItemView.class);
    view = Utils.findRequiredView(source, R.id.health_book_happy_time_item_date_2, "field 'mDate2Item' and method 'dateAction'");
    target.mDate2Item = Utils.castView(view, R.id.health_book_happy_time_item_date_2, "field 'mDate2Item'", HealthBookDetailItemView.class);
    date2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateAction(p0);
      }
    });
    target.mRecord2Item = Utils.findRequiredViewAsType(source, R.id.health_book_happy_time_item_record_2, "field 'mRecord2Item'", HealthBookEditItemView.class);
    view = Utils.findRequiredView(source, R.id.health_book_happy_time_item_date_3, "field 'mDate3Item' and method 'dateAction'");
    target.mDate3Item = Utils.castView(view, R.id.health_book_happy_time_item_date_3, "field 'mDate3Item'", HealthBookDetailItemView.class);
    date3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateAction(p0);
      }
    });
    target.mRecord3Item = Utils.findRequiredViewAsType(source, R.id.health_book_happy_time_item_record_3, "field 'mRecord3Item'", HealthBookEditItemView.class);
    view = Utils.findRequiredView(source, R.id.health_book_happy_time_item_date_4, "field 'mDate4Item' and method 'dateAction'");
    target.mDate4Item = Utils.castView(view, R.id.health_book_happy_time_item_date_4, "field 'mDate4Item'", HealthBookDetailItemView.class);
    date4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateAction(p0);
      }
    });
    target.mRecord4Item = Utils.findRequiredViewAsType(source, R.id.health_book_happy_time_item_record_4, "field 'mRecord4Item'", HealthBookEditItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookHappyTimeActivity target = this.target;
    // Because target is cleared right after this check, a second unbind call fails here instead of
    // running on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field, so the activity no longer points at views of the released layout.
    target.mDate1Item = null;
    target.mRecord1Item = null;
    target.mDate2Item = null;
    target.mRecord2Item = null;
    target.mDate3Item = null;
    target.mRecord3Item = null;
    target.mDate4Item = null;
    target.mRecord4Item = null;

    // The anonymous listener holds the activity as target. Removing it stops the view from keeping
    // the activity reachable.
    date1View.setOnClickListener(null);
    date1View = null;
    date2View.setOnClickListener(null);
    date2View = null;
    date3View.setOnClickListener(null);
    date3View = null;
    date4View.setOnClickListener(null);
    date4View = null;
  }
}
