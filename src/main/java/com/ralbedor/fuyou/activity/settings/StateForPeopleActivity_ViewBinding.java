/*
 * Connects StateForPeopleActivity to its layout. Three HealthBookDetailItemView fields are found
 * by id, and the submit button is both stored in mBtn and given a debouncing click listener that
 * calls submit. unbind clears those fields and the listener, and it may run only once.
 */
package com.ralbedor.fuyou.activity.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.view.HealthBookDetailItemView;

/**
 * 大众用户
 */
public class StateForPeopleActivity_ViewBinding implements Unbinder {
  private StateForPeopleActivity target;

  private View viewSubmit;

  @UiThread
  public StateForPeopleActivity_ViewBinding(StateForPeopleActivity target) {
    // The decor view is the search root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StateForPeopleActivity_ViewBinding(final StateForPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.mHeightItemView = Utils.findRequiredViewAsType(source, R.id.state_for_people_height, "field 'mHeightItemView'", HealthBookDetailItemView.class);
    target.mWeightItemView = Utils.findRequiredViewAsType(source, R.id.state_for_people_weight, "field 'mWeightItemView'", HealthBookDetailItemView.class);
    target.mBMIItemView = Utils.findRequiredViewAsType(source, R.id.state_for_people_bmi, "field 'mBMIItemView'", HealthBookDetailItemView.class);
    // One lookup serves both the mBtn field and the submit handler; castView checks that the view
    // is a Button.
    view = Utils.findRequiredView(source, R.id.set_state_people_use, "field 'mBtn' and method 'submit'");
    target.mBtn = Utils.castView(view, R.id.set_state_people_use, "field 'mBtn'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StateForPeopleActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeightItemView = null;
    target.mWeightItemView = null;
    target.mBMIItemView = null;
    target.mBtn = null;

    // Detaching the listener drops its reference to the activity, which it captured through
    // target.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
