/*
 * Assigns BluetoothListActivity's status text and device list from a root view and clears both in
 * unbind(). No click bindings are made here, because the list's item clicks are set up in the
 * activity itself.
 */
package com.ralbedor.fuyou.activity.home.fhr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

/**
 * Binds the status text and the device list.
 */
public class BluetoothListActivity_ViewBinding implements Unbinder {
  private BluetoothListActivity target;

  @UiThread
  public BluetoothListActivity_ViewBinding(BluetoothListActivity target) {
    // The decor view is the root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothListActivity_ViewBinding(BluetoothListActivity target, View source) {
    this.target = target;

    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.bluetooth_list_text_status, "field 'mStatusText'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.bluetooth_list_listview, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothListActivity target = this.target;
    // A second unbind() throws instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusText = null;
    target.mListView = null;
  }
}
