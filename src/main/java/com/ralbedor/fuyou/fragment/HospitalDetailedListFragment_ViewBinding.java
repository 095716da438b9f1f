/*
 * Binds HospitalDetailedListFragment's expandable list from the fragment's inflated view. unbind
 * sets the list back to null, and the fragment's null check on mListView relies on this: groups
 * that arrive later are held until the next view is created.
 */
package com.ralbedor.fuyou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

/**
 * ButterKnife binder of HospitalDetailedListFragment: finds its views by id and wires its click
 * handlers; unbind() clears them again.
 */
public class HospitalDetailedListFragment_ViewBinding implements Unbinder {
  private HospitalDetailedListFragment target;

  @UiThread
  public HospitalDetailedListFragment_ViewBinding(final HospitalDetailedListFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.hospital_detailed_list_expandable, "field 'mListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDetailedListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
