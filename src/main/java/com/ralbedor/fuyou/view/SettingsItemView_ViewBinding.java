/*
 * ButterKnife binding for SettingsItemView: it finds the value TextView and the ImageView in the
 * source view, checking their types. unbind clears both fields and may run only once.
 */
package com.ralbedor.fuyou.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class SettingsItemView_ViewBinding implements Unbinder {
    private SettingsItemView target;

    @UiThread
    public SettingsItemView_ViewBinding(SettingsItemView target) {
        // The one-argument form searches for views inside the row itself.
        this(target, target);
    }

    @UiThread
    public SettingsItemView_ViewBinding(SettingsItemView target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing or the view has the wrong type.
        target.mContextText = Utils.findRequiredViewAsType(source, R.id.settings_item_text_context, "field 'mContextText'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.settings_item_image, "field 'mImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsItemView target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, setContextText would fail on a null field.
        target.mContextText = null;
        target.mImage = null;
    }
}
