/*
 * Connects CareFhrMeasure's annotated fields to views in its layout and wires its three click
 * methods. The constructor looks up each id in the source view and stops with an exception if one
 * is missing. The three clickable views are also kept in private fields so that unbind can remove
 * their listeners and release every reference.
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

public class CareFhrMeasure_ViewBinding implements Unbinder {
  private CareFhrMeasure target;

  private View pairView;

  private View xueyaStartView;

  private View testButtonView;

  @UiThread
  public CareFhrMeasure_ViewBinding(CareFhrMeasure target) {
    // The measure view is itself the layout that holds the inflated children, so it serves as both
    // target and source.
    this(target, target);
  }

  @UiThread
  public CareFhrMeasure_ViewBinding(final CareFhrMeasure target, View source) {
    this.target = target;

    View view;
    target.fhrView = Utils.findRequiredViewAsType(source, R.id.tv_fhr, "field 'fhrView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    // The description text is used only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.check_care_messure_image_pair, "field 'mPariView' and method 'connect'");
    target.mPariView = view;
    pairView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a double tap calls connect() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.connect();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_care_messure_image_xueya, "field 'mXueyaStartImage' and method 'testblue'");
    target.mXueyaStartImage = view;
    xueyaStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.testblue();
      }
    });
    target.mMuteView = Utils.findRequiredView(source, R.id.check_care_messure_layout_mute2, "field 'mMuteView'");
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'test'");
    // castView checks that the found view really is a Button before assigning it.
    target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", Button.class);
    testButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.test();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CareFhrMeasure target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fhrView = null;
    target.titleView = null;
    target.mPariView = null;
    target.mXueyaStartImage = null;
    target.mMuteView = null;
    target.btnTest = null;

    pairView.setOnClickListener(null);
    pairView = null;
    xueyaStartView.setOnClickListener(null);
    xueyaStartView = null;
    testButtonView.setOnClickListener(null);
    testButtonView = null;
  }
}
