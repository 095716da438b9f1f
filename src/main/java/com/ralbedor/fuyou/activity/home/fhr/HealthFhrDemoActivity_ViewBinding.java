/*
 * Wires HealthFhrDemoActivity's ButterKnife fields and click methods. The constructor looks up
 * each view by id and assigns it to the activity field. For three views it also installs a
 * debouncing click listener that calls connect, testblue or test. It keeps its own references to
 * those three views so unbind can remove their listeners after nulling the activity's fields.
 */
package com.ralbedor.fuyou.activity.home.fhr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthFhrDemoActivity_ViewBinding implements Unbinder {
  private HealthFhrDemoActivity target;

  private View testButtonView;
  private View pairView;
  private View xueyaStartView;

  @UiThread
  public HealthFhrDemoActivity_ViewBinding(HealthFhrDemoActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthFhrDemoActivity_ViewBinding(final HealthFhrDemoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type. The quoted text names the field
    // in that error.
    target.fhrView = Utils.findRequiredViewAsType(source, R.id.tv_fhr, "field 'fhrView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_care_messure_image_pair, "field 'mPariView' and method 'connect'");
    target.mPariView = view;
    pairView = view;
    // Debounced listeners filter rapid repeat clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.connect();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_care_messure_image_xueya, "field 'mXueyaStartImage' and method 'testblue'");
    target.mXueyaStartImage = view;
    xueyaStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.testblue();
      }
    });
    target.mMuteView = Utils.findRequiredView(source, R.id.check_care_messure_layout_mute2, "field 'mMuteView'");
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'test'");
    // The view was found as a plain View for the click binding, so it is cast to Button separately
    // for the field.
    target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", Button.class);
    testButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.test();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthFhrDemoActivity target = this.target;
    // Unbinding works once only: target is cleared first, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fhrView = null;
    target.titleView = null;
    target.mPariView = null;
    target.mXueyaStartImage = null;
    target.mMuteView = null;
    target.btnTest = null;

    // Listeners are removed through the references kept here, since the activity's fields are
    // already null.
    pairView.setOnClickListener(null);
    pairView = null;
    xueyaStartView.setOnClickListener(null);
    xueyaStartView = null;
    testButtonView.setOnClickListener(null);
    testButtonView = null;
  }
}
