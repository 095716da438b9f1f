/*
 * Binds HealthBookTypeActivity's four ImageView fields to views found under a root view. It also
 * wires a debounced click listener on each view to the matching action method. Each view is also
 * kept in a field of this binding so unbind can detach its listener. unbind clears the four
 * activity fields and may succeed only once.
 */
package com.ralbedor.fuyou.activity.healthbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthBookTypeActivity_ViewBinding implements Unbinder {
  private HealthBookTypeActivity target;

  private View unpregnantView;

  private View pregnantView;

  private View childView;

  private View vaccineView;

  @UiThread
  public HealthBookTypeActivity_ViewBinding(HealthBookTypeActivity target) {
    // The decor view serves as the root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookTypeActivity_ViewBinding(final HealthBookTypeActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup uses findRequiredView, which throws when the id is missing. The same view
    // object then gets its typed field, its stored reference and its listener.
    view = Utils.findRequiredView(source, R.id.health_book_type_unpregnant, "field 'mUnpregnantImage' and method 'unpregnantAction'");
    target.mUnpregnantImage = Utils.castView(view, R.id.health_book_type_unpregnant, "field 'mUnpregnantImage'", ImageView.class);
    unpregnantView = view;
    // The listener calls back into target, captured as final, so the anonymous class holds the
    // activity until unbind replaces the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unpregnantAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_type_pregnant, "field 'mPregnantImage' and method 'pregnantAction'");
    target.mPregnantImage = Utils.castView(view, R.id.health_book_type_pregnant, "field 'mPregnantImage'", ImageView.class);
    pregnantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pregnantAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_type_child, "field 'mChildImage' and method 'childAction'");
    target.mChildImage = Utils.castView(view, R.id.health_book_type_child, "field 'mChildImage'", ImageView.class);
    childView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.childAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_type_vaccine, "field 'mVaccineImage' and method 'vaccineAction'");
    target.mVaccineImage = Utils.castView(view, R.id.health_book_type_vaccine, "field 'mVaccineImage'", ImageView.class);
    vaccineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.vaccineAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookTypeActivity target = this.target;
    // Nulling target first makes any later unbind call throw here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnpregnantImage = null;
    target.mPregnantImage = null;
    target.mChildImage = null;
    target.mVaccineImage = null;

    // The listeners are removed through this binding's own references, because the activity's
    // fields were already set to null above.
    unpregnantView.setOnClickListener(null);
    unpregnantView = null;
    pregnantView.setOnClickListener(null);
    pregnantView = null;
    childView.setOnClickListener(null);
    childView = null;
    vaccineView.setOnClickListener(null);
    vaccineView = null;
  }
}
