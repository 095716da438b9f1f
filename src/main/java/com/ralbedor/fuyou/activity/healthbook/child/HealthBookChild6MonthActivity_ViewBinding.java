/*
 * Connects HealthBookChild6MonthActivity to its layout by looking up each annotated view by id,
 * writing it into the activity's fields, and attaching click listeners that call the activity's
 * action methods. Seven item views both fill a field and receive a listener, and the binding keeps
 * its own reference to each so unbind can detach it. The toys, feel and recycler views are only
 * assigned. unbind reverses all of this and may run only once.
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

public class HealthBookChild6MonthActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null here to detect a second call.
   */
  private HealthBookChild6MonthActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; the other six click views below
   * serve the same purpose.
   */
  private View foodClickView;

  private View overturnClickView;

  private View playClickView;

  private View laughClickView;

  private View touchClickView;

  private View handClickView;

  private View sitClickView;

  @UiThread
  public HealthBookChild6MonthActivity_ViewBinding(HealthBookChild6MonthActivity target) {
    // Uses the window's decor view as the search root, so every id must be reachable from the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookChild6MonthActivity_ViewBinding(final HealthBookChild6MonthActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, when
    // the id is absent; castView does the same when the view is not a HealthBookDetailItemView.
    view = Utils.findRequiredView(source, R.id.health_book_child_6_month_item_auxiliary_food, "field 'mFoodView' and method 'foodAction'");
    target.mFoodView = Utils.castView(view, R.id.health_book_child_6_month_item_auxiliary_food, "field 'mFoodView'", HealthBookDetailItemView.class);
    foodClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous one has been
    // handled, so a quick double tap triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.foodAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_6_month_item_turn_over, "field 'mOverTurnView' and method 'overturnAction'");
    target.mOverTurnView = Utils.castView(view, R.id.health_book_child_6_month_item_turn_over, "field 'mOverTurnView'", HealthBookDetailItemView.class);
    overturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.overturnAction();
      }
    });
    // This item has no click binding, so it is looked up and cast in one call.
    target.mToysView = Utils.findRequiredViewAsType(source, R.id.health_book_child_6_month_item_toy_ready, "field 'mToysView'", HealthBookDetailItemView.class);
    view = Utils.findRequiredView(source, R.id.health_book_child_6_month_item_play, "field 'mPlayView' and method 'playAction'");
    target.mPlayView = Utils.castView(view, R.id.health_book_child_6_month_item_play, "field 'mPlayView'", HealthBookDetailItemView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_6_month_item_laugh, "field 'mSoundLaughView' and method 'laughAction'");
    target.mSoundLaughView = Utils.castView(view, R.id.health_book_child_6_month_item_laugh, "field 'mSoundLaughView'", HealthBookDetailItemView.class);
    laughClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.laughAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_6_month_item_touch, "field 'mTouchView' and method 'touchAction'");
    target.mTouchView = Utils.castView(view, R.id.health_book_child_6_month_item_touch, "field 'mTouchView'", HealthBookDetailItemView.class);
    touchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.touchAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_6_month_item_closely_hand, "field 'mHandView' and method 'handAction'");
    target.mHandView = Utils.castView(view, R.id.health_book_child_6_month_item_closely_hand, "field 'mHandView'", HealthBookDetailItemView.class);
    handClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_6_month_item_sit_down, "field 'mSitView' and method 'sitAction'");
    target.mSitView = Utils.castView(view, R.id.health_book_child_6_month_item_sit_down, "field 'mSitView'", HealthBookDetailItemView.class);
    sitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sitAction();
      }
    });
    // mFeelView is the only HealthBookEditItemView here; a wrong type in the layout fails at bind
    // time rather than on first use.
    target.mFeelView = Utils.findRequiredViewAsType(source, R.id.health_book_child_6_month_item_feel, "field 'mFeelView'", HealthBookEditItemView.class);
    target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_6_month_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookChild6MonthActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views; any access to these fields after unbind sees
    // null.
    target.mFoodView = null;
    target.mOverTurnView = null;
    target.mToysView = null;
    target.mPlayView = null;
    target.mSoundLaughView = null;
    target.mTouchView = null;
    target.mHandView = null;
    target.mSitView = null;
    target.mFeelView = null;
    target.mAddRecyclerView = null;

    // Removing each listener releases the anonymous listener's reference to the activity before
    // the binding's own view reference is cleared.
    foodClickView.setOnClickListener(null);
    foodClickView = null;
    overturnClickView.setOnClickListener(null);
    overturnClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    laughClickView.setOnClickListener(null);
    laughClickView = null;
    touchClickView.setOnClickListener(null);
    touchClickView = null;
    handClickView.setOnClickListener(null);
    handClickView = null;
    sitClickView.setOnClickListener(null);
    sitClickView = null;
  }
}
