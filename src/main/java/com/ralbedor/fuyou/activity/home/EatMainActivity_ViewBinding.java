/*
 * Connects EatMainActivity's four view fields and three click handlers to views found by id in a
 * source view, and undoes all of it in unbind. The no-result layout is both a field and the retry
 * click target. The search and data layouts are kept only in private fields so that unbind can
 * detach their listeners. Each click goes through DebouncingOnClickListener, which ignores taps
 * repeated in quick succession. unbind may run once; a second call throws.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class EatMainActivity_ViewBinding implements Unbinder {
  private EatMainActivity target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View noResultView;

  private View searchLayout;

  private View dataLayout;

  @UiThread
  public EatMainActivity_ViewBinding(EatMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EatMainActivity_ViewBinding(final EatMainActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.eat_main_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The description names both the field and the method, so a missing view is reported against
    // both uses.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    noResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eat_main_layout_search, "method 'searchAction'");
    searchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.eat_main_layout_data, "method 'eatSolidAction'");
    dataLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eatSolidAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EatMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Removing the listeners releases the anonymous classes, which hold the activity through
    // target.
    noResultView.setOnClickListener(null);
    noResultView = null;
    searchLayout.setOnClickListener(null);
    searchLayout = null;
    dataLayout.setOnClickListener(null);
    dataLayout = null;
  }
}
