/*
 * Binds the edit row's read-only text and edit field by id, and sets both back to null on unbind
 * so the binding object no longer reaches them. The one-argument constructor searches the row view
 * itself.
 */
package com.ralbedor.fuyou.view.healthbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthBookEditItemView_ViewBinding implements Unbinder {
  private HealthBookEditItemView target;

  @UiThread
  public HealthBookEditItemView_ViewBinding(HealthBookEditItemView target) {
    this(target, target);
  }

  @UiThread
  public HealthBookEditItemView_ViewBinding(HealthBookEditItemView target, View source) {
    this.target = target;

    target.mShowText = Utils.findRequiredViewAsType(source, R.id.health_book_edit_item_text, "field 'mShowText'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.health_book_edit_item_edit, "field 'mEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookEditItemView target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowText = null;
    target.mEditText = null;
  }
}
