/*
 * Binds the activity's RecyclerView field to the org_open_recycler view, and unbind sets it back
 * to null.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class OrgOpenActivity_ViewBinding implements Unbinder {
  private OrgOpenActivity	activity;

  /**
   * The search starts at the window's decor view, so the layout must already be set.
   */
  @UiThread public OrgOpenActivity_ViewBinding(OrgOpenActivity activity) {
	this(activity, activity.getWindow().getDecorView());
  }

  @UiThread public OrgOpenActivity_ViewBinding(OrgOpenActivity activity, View source) {
	this.activity = activity;
	// findRequiredViewAsType fails if the id is missing or the view has another type, rather than
	// leaving the field null.
	activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.org_open_recycler, "field 'mRecyclerView'", RecyclerView.class);

  }

  /**
   * A second call throws, because the first call sets activity to null.
   */
  @CallSuper @Override public void unbind() {
	OrgOpenActivity activity = this.activity;
	if (activity == null) {
	  throw new IllegalStateException("Bindings already cleared.");
	}
	this.activity = null;
	activity.mRecyclerView = null;

  }
}
