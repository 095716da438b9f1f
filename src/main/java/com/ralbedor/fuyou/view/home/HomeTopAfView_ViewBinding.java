/*
 * Binds HomeTopAfView's fields and click handlers to its inflated layout. The constructor resolves
 * the icon image, three text fields and two click-only views, attaching debouncing listeners that
 * call babyRecordAction, babyChangeAction and babyGrow. unbind nulls the fields, detaches the
 * three listeners and throws if called again.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HomeTopAfView_ViewBinding implements Unbinder {
    private HomeTopAfView target;

    private View iconImageView;
    private View motherTextView;
    private View growButtonView;

    @UiThread
    public HomeTopAfView_ViewBinding(HomeTopAfView target) {
        // The view is its own source because it inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public HomeTopAfView_ViewBinding(final HomeTopAfView target, View source) {
        this.target = target;

        View view;
        // The icon is both a field and a click target, so a single lookup feeds both, and a
        // missing id fails with a message naming them.
        view = Utils.findRequiredView(source, R.id.home_topview_after_image, "field 'mIconImage' and method 'babyRecordAction'");
        target.mIconImage = Utils.castView(view, R.id.home_topview_after_image, "field 'mIconImage'", ImageView.class);
        iconImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.babyRecordAction();
            }
        });
        target.mHeightText = Utils.findRequiredViewAsType(source, R.id.home_topview_after_text_height, "field 'mHeightText'", TextView.class);
        target.mWeightText = Utils.findRequiredViewAsType(source, R.id.home_topview_after_text_weight, "field 'mWeightText'", TextView.class);
        target.mSexText = Utils.findRequiredViewAsType(source, R.id.tv_home_baby_sex, "field 'mSexText'", TextView.class);
        // Only a listener is needed for this id, so no field of the target is set.
        view = Utils.findRequiredView(source, R.id.home_topview_after_text_mother, "method 'babyChangeAction'");
        motherTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.babyChangeAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.home_topview_after_button_grow, "method 'babyGrow'");
        growButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.babyGrow();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTopAfView target = this.target;
        // target is cleared before anything else so that a second unbind fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconImage = null;
        target.mHeightText = null;
        target.mWeightText = null;
        target.mSexText = null;

        // Removing the listeners stops these views from calling back into the released target.
        iconImageView.setOnClickListener(null);
        iconImageView = null;
        motherTextView.setOnClickListener(null);
        motherTextView = null;
        growButtonView.setOnClickListener(null);
        growButtonView = null;
    }
}
