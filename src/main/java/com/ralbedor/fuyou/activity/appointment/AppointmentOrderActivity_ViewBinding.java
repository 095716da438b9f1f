/*
 * Fills six view fields of an AppointmentOrderActivity and makes two views call its addUser and
 * commit methods when clicked. The activity has no fields for those two clickable views, so the
 * binder keeps its own references to them, which lets unbind detach their listeners. Construct it
 * after the layout is set and call unbind once; a second call throws.
 */
package com.ralbedor.fuyou.activity.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

/**
 * ButterKnife binder of AppointmentOrderActivity: finds its views by id and wires its click
 * handlers; unbind() clears them again.
 */
public class AppointmentOrderActivity_ViewBinding implements Unbinder {
  private AppointmentOrderActivity target;

  private View view_appointment_order_text_add_user;
  private View view_appointment_order_button_commit;

  @UiThread
  public AppointmentOrderActivity_ViewBinding(AppointmentOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentOrderActivity_ViewBinding(final AppointmentOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, found untyped because only setOnClickListener is needed on
    // it.
    View view;
    target.mInfoText = Utils.findRequiredViewAsType(source, R.id.appointment_order_text_info, "field 'mInfoText'", TextView.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.appointment_order_text_price, "field 'mPriceText'", TextView.class);
    target.mTimeRecyclerView = Utils.findRequiredViewAsType(source, R.id.appointment_order_time_recyclerview, "field 'mTimeRecyclerView'", RecyclerView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.appointment_order_text_time, "field 'mTimeText'", TextView.class);
    target.mUserListView = Utils.findRequiredViewAsType(source, R.id.appointment_order_user_listview, "field 'mUserListView'", ListView.class);
    target.mUserText = Utils.findRequiredViewAsType(source, R.id.appointment_order_text_user, "field 'mUserText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appointment_order_text_add_user, "method 'addUser'");
    view_appointment_order_text_add_user = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap runs addUser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_order_button_commit, "method 'commit'");
    view_appointment_order_button_commit = view;
    // The same debouncing keeps a double tap from running commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind fails at the check above.
    this.target = null;

    target.mInfoText = null;
    target.mPriceText = null;
    target.mTimeRecyclerView = null;
    target.mTimeText = null;
    target.mUserListView = null;
    target.mUserText = null;

    // Removing the listener stops a late click from calling into an activity whose fields are now
    // null.
    view_appointment_order_text_add_user.setOnClickListener(null);
    view_appointment_order_text_add_user = null;

    view_appointment_order_button_commit.setOnClickListener(null);
    view_appointment_order_button_commit = null;
  }
}
