/*
 * Connects HealthBookChild1MonthActivity to its layout. Each annotated field gets its view by id,
 * and the six tappable items get click listeners that call the matching action method. Lookups go
 * through Utils, which fails with the quoted field description when a view is missing or has the
 * wrong type. The tappable views are also kept in their own fields, so unbind can detach their
 * listeners after it clears the activity's references.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

/**
 * Holds the activity only until unbind, which sets target to null and uses that to detect a second
 * call.
 */
public class HealthBookChild1MonthActivity_ViewBinding implements Unbinder {
  private HealthBookChild1MonthActivity target;

  /**
   * Kept only so unbind can remove these listeners, because the activity's own fields are already
   * null by then.
   */
  private View monthItemView;
  private View feedstyleItemView;
  private View eatCircumstancesItemView;
  private View scareItemView;
  private View cryItemView;
  private View vtmItemView;

  @UiThread
  public HealthBookChild1MonthActivity_ViewBinding(HealthBookChild1MonthActivity target) {
    // Searches from the window's decor view, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookChild1MonthActivity_ViewBinding(final HealthBookChild1MonthActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description names both so an
    // error message points at the right member.
    view = Utils.findRequiredView(source, R.id.health_book_child_1_month_item_month, "field 'mMonthTimeItemView' and method 'monthAction'");
    target.mMonthTimeItemView = Utils.castView(view, R.id.health_book_child_1_month_item_month, "field 'mMonthTimeItemView'", HealthBookDetailItemView.class);
    monthItemView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap runs monthAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monthAction();
      }
    });
    // Items without a click handler need only a typed lookup and keep no extra view field.
    target.mUmbilicalItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_1_month_item_umbilical, "field 'mUmbilicalItemView'", HealthBookDetailItemView.class);
    target.mSkinItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_1_month_item_skin, "field 'mSkinItemView'", HealthBookDetailItemView.class);
    target.mFeedcountItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_1_month_item_feedcount, "field 'mFeedcountItemView'", HealthBookDetailItemView.class);
    target.mUrineItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_1_month_item_urine, "field 'mUrineItemView'", HealthBookDetailItemView.class);
    target.mFaecesItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_1_month_item_faeces, "field 'mFaecesItemView'", HealthBookDetailItemView.class);
    view = Utils.findRequiredView(source, R.id.health_book_child_1_month_item_feedstyle, "field 'mFeedstyleItemView' and method 'feedstyleAction'");
    target.mFeedstyleItemView = Utils.castView(view, R.id.health_book_child_1_month_item_feedstyle, "field 'mFeedstyleItemView'", HealthBookDetailItemView.class);
    feedstyleItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedstyleAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_1_month_item_eat_circumstances, "field 'mEatCircumstancesItemView' and method 'eatCircumstancesAction'");
    target.mEatCircumstancesItemView = Utils.castView(view, R.id.health_book_child_1_month_item_eat_circumstances, "field 'mEatCircumstancesItemView'", HealthBookDetailItemView.class);
    eatCircumstancesItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eatCircumstancesAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_1_month_item_scare, "field 'mScareItemView' and method 'scareAction'");
    target.mScareItemView = Utils.castView(view, R.id.health_book_child_1_month_item_scare, "field 'mScareItemView'", HealthBookDetailItemView.class);
    scareItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scareAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_1_month_item_vaccine_cry, "field 'mCryItemView' and method 'cryAction'");
    target.mCryItemView = Utils.castView(view, R.id.health_book_child_1_month_item_vaccine_cry, "field 'mCryItemView'", HealthBookDetailItemView.class);
    cryItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cryAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_1_month_item_vtm, "field 'mVtmItemView' and method 'vtmAction'");
    target.mVtmItemView = Utils.castView(view, R.id.health_book_child_1_month_item_vtm, "field 'mVtmItemView'", HealthBookDetailItemView.class);
    vtmItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vtmAction();
      }
    });
    // The feel item is bound as HealthBookEditItemView, a different type from the other items.
    target.mFeelItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_1_month_item_feel, "field 'mFeelItemView'", HealthBookEditItemView.class);
    target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_1_month_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookChild1MonthActivity target = this.target;
    // A second unbind fails here rather than touching references that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference so the activity no longer holds the views after unbinding.
    target.mMonthTimeItemView = null;
    target.mUmbilicalItemView = null;
    target.mSkinItemView = null;
    target.mFeedcountItemView = null;
    target.mUrineItemView = null;
    target.mFaecesItemView = null;
    target.mFeedstyleItemView = null;
    target.mEatCircumstancesItemView = null;
    target.mScareItemView = null;
    target.mCryItemView = null;
    target.mVtmItemView = null;
    target.mFeelItemView = null;
    target.mAddRecyclerView = null;

    // Each listener captures the activity, so removing them stops the views from keeping it
    // reachable.
    monthItemView.setOnClickListener(null);
    monthItemView = null;
    feedstyleItemView.setOnClickListener(null);
    feedstyleItemView = null;
    eatCircumstancesItemView.setOnClickListener(null);
    eatCircumstancesItemView = null;
    scareItemView.setOnClickListener(null);
    scareItemView = null;
    cryItemView.setOnClickListener(null);
    cryItemView = null;
    vtmItemView.setOnClickListener(null);
    vtmItemView = null;
  }
}
