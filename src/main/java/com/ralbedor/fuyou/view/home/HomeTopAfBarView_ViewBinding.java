/*
 * Binds HomeTopAfBarView to the views of its inflated layout and wires their taps. The constructor
 * looks up each required id, casts it to the field's type and stores it in the target. It attaches
 * a debouncing click listener that calls the matching target method, and keeps each view that
 * carries a listener. unbind reverses this once: it nulls the target's fields, removes each kept
 * listener and drops the references, and a second call throws.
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

public class HomeTopAfBarView_ViewBinding implements Unbinder {
    private HomeTopAfBarView target;

    private View completeView;
    private View newsView;
    private View changeAppView;
    private View rightImageView;
    private View leftImageView;

    @UiThread
    public HomeTopAfBarView_ViewBinding(HomeTopAfBarView target) {
        // The view acts as its own source because it inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public HomeTopAfBarView_ViewBinding(final HomeTopAfBarView target, View source) {
        this.target = target;

        View view;
        // A missing id makes the lookup fail with a message naming the field, so a layout without
        // these views fails at bind time rather than on first use.
        target.mUnLoginView = Utils.findRequiredView(source, R.id.home_topview_after_bar_layout_unlogin, "field 'mUnLoginView'");
        target.mLoginView = Utils.findRequiredView(source, R.id.home_topview_after_bar_layout_login, "field 'mLoginView'");
        target.mDateText = Utils.findRequiredViewAsType(source, R.id.home_topview_after_bar_text_date, "field 'mDateText'", TextView.class);
        // One lookup serves both the field and the click method bound to the same id, and the
        // description names both so a failure points at either.
        view = Utils.findRequiredView(source, R.id.home_topview_after_bar_image_left, "field 'mLeftImage' and method 'leftDayAction'");
        target.mLeftImage = Utils.castView(view, R.id.home_topview_after_bar_image_left, "field 'mLeftImage'", ImageView.class);
        leftImageView = view;
        // The debouncing listener filters out rapid repeat taps before forwarding to
        // leftDayAction.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.leftDayAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.home_topview_after_bar_image_right, "field 'mRightImage' and method 'rightDatAction'");
        target.mRightImage = Utils.castView(view, R.id.home_topview_after_bar_image_right, "field 'mRightImage'", ImageView.class);
        rightImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rightDatAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_change_app, "field 'mChangeView' and method 'changeApp'");
        target.mChangeView = Utils.castView(view, R.id.iv_change_app, "field 'mChangeView'", ImageView.class);
        changeAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.home_topview_after_bar_image_news, "field 'mNewIconView' and method 'openNewsAction'");
        target.mNewIconView = Utils.castView(view, R.id.home_topview_after_bar_image_news, "field 'mNewIconView'", NewIconView.class);
        newsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openNewsAction();
            }
        });
        // This id has a click method but no field, so only the listener's view is kept.
        view = Utils.findRequiredView(source, R.id.home_topview_after_bar_image_complete, "method 'showCompleteAction'");
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showCompleteAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTopAfBarView target = this.target;
        // Clearing target first makes a repeated unbind throw instead of touching fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUnLoginView = null;
        target.mLoginView = null;
        target.mDateText = null;
        target.mLeftImage = null;
        target.mRightImage = null;
        target.mChangeView = null;
        target.mNewIconView = null;

        // Listeners are detached before the references are dropped, so the views can no longer
        // call into the released target.
        leftImageView.setOnClickListener(null);
        leftImageView = null;
        rightImageView.setOnClickListener(null);
        rightImageView = null;
        changeAppView.setOnClickListener(null);
        changeAppView = null;
        newsView.setOnClickListener(null);
        newsView = null;
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
