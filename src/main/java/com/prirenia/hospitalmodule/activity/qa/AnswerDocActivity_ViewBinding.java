/*
 * Wires AnswerDocActivity's views through ButterKnife: the constructor looks up the tab layout and
 * pager by id and sends clicks on the search view to search(), and unbind releases all of them.
 * The one-argument constructor uses the window's decor view as the lookup root.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

public class AnswerDocActivity_ViewBinding implements Unbinder {
  private AnswerDocActivity target;

  private View searchButton;

  @UiThread
  public AnswerDocActivity_ViewBinding(AnswerDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerDocActivity_ViewBinding(final AnswerDocActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.action_qa_search, "method 'search'");
    searchButton = view;
    // The debouncing listener drops extra clicks until the next frame, so a quick double tap opens
    // the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerDocActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // The listener is removed so the search view no longer refers to the activity.
    searchButton.setOnClickListener(null);
    searchButton = null;
  }
}
