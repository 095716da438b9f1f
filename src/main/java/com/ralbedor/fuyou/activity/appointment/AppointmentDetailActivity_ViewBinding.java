/*
 * Assigns AppointmentDetailActivity's eight bound fields (the header image and three texts, the
 * schedule list and the three no-result views) from a view tree by id, and sets each back to null
 * in unbind(). No listeners are attached, so clearing the fields is all that unbind() undoes.
 * Every lookup is required, so the layout must contain each id or binding fails with the field
 * named in the message.
 */
package com.ralbedor.fuyou.activity.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

/**
 * ButterKnife binder of AppointmentDetailActivity: finds its views by id and wires its click
 * handlers; unbind() clears them again.
 */
public class AppointmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); its null value is what makes a repeated unbind() throw.
   */
  private AppointmentDetailActivity target;

  @UiThread
  public AppointmentDetailActivity_ViewBinding(AppointmentDetailActivity target) {
    // The decor view covers the whole window, so ids anywhere in the content view are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDetailActivity_ViewBinding(final AppointmentDetailActivity target, View source) {
    this.target = target;

    // Typed lookups cast the found view to the given class, so an id that belongs to a view of
    // another type fails here.
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.appointment_detail_image_header, "field 'mHeaderImage'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.appointment_detail_text_name, "field 'mNameText'", TextView.class);
    target.mLevelText = Utils.findRequiredViewAsType(source, R.id.appointment_detail_text_level, "field 'mLevelText'", TextView.class);
    target.mGoodText = Utils.findRequiredViewAsType(source, R.id.appointment_detail_text_good, "field 'mGoodText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.appointment_detail_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoResultView = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView'");
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder is marked as cleared before any field is touched.
    this.target = null;

    target.mHeaderImage = null;
    target.mNameText = null;
    target.mLevelText = null;
    target.mGoodText = null;
    target.mRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;
  }
}
