/*
 * Binds BabyGrowEditActivity's input, grid and button fields from a root view, and routes button
 * clicks to SendAction. unbind reverses this. The button is found with findRequiredView and then
 * cast to Button, so a missing id or a wrong type throws during binding. Bindings can be cleared
 * only once.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class BabyGrowEditActivity_ViewBinding implements Unbinder {
  private BabyGrowEditActivity target;

  /**
   * Kept so that unbind can remove the button's click listener.
   */
  private View clickView;

  @UiThread
  public BabyGrowEditActivity_ViewBinding(BabyGrowEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyGrowEditActivity_ViewBinding(final BabyGrowEditActivity target, View source) {
    this.target = target;

    target.mInputEdit = Utils.findRequiredViewAsType(source, R.id.baby_grow_edit_edittext, "field 'mInputEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.baby_grow_edit_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the mButton field and the click handler. castView only checks and
    // converts its type.
    clickView = Utils.findRequiredView(source, R.id.baby_grow_edit_button, "field 'mButton' and method 'SendAction'");
    target.mButton = Utils.castView(clickView, R.id.baby_grow_edit_button, "field 'mButton'", Button.class);
    // Debouncing drops rapid repeat taps, which keeps a double tap from starting two uploads or
    // two confirm dialogs.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SendAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyGrowEditActivity target = this.target;
    // A null target means unbind has already run, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputEdit = null;
    target.mRecyclerView = null;
    target.mButton = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
