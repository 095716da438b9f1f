/*
 * Binds HomeTopBeBarView's fields and click handlers to its inflated layout. Three fields are
 * plain lookups, the news and app-switch views are both fields and click targets, and the complete
 * view is a click target only. Each listener is debouncing and forwards to the matching method,
 * and unbind nulls the five fields, detaches the three listeners, and throws if the bindings were
 * already cleared.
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

public class HomeTopBeBarView_ViewBinding implements Unbinder {
    private HomeTopBeBarView target;

    private View completeView;
    private View newsView;
    private View changeAppView;

    @UiThread
    public HomeTopBeBarView_ViewBinding(HomeTopBeBarView target) {
        // The source is the view itself because its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public HomeTopBeBarView_ViewBinding(final HomeTopBeBarView target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with a message naming the field if the layout lacks the id.
        target.mUnLoginView = Utils.findRequiredView(source, R.id.home_topview_before_bar_layout_unlogin, "field 'mUnLoginView'");
        target.mLoginView = Utils.findRequiredView(source, R.id.home_topview_before_bar_layout_login, "field 'mLoginView'");
        target.mDateText = Utils.findRequiredViewAsType(source, R.id.home_topview_before_bar_text_date, "field 'mDateText'", TextView.class);
        // One lookup supplies both mNewIconView and the view that triggers openNewsAction.
        view = Utils.findRequiredView(source, R.id.home_topview_before_bar_image_news, "field 'mNewIconView' and method 'openNewsAction'");
        target.mNewIconView = Utils.castView(view, R.id.home_topview_before_bar_image_news, "field 'mNewIconView'", NewIconView.class);
        newsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openNewsAction();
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
        view = Utils.findRequiredView(source, R.id.home_topview_before_bar_image_complete, "method 'showCompleteAction'");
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
        HomeTopBeBarView target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUnLoginView = null;
        target.mLoginView = null;
        target.mDateText = null;
        target.mNewIconView = null;
        target.mChangeView = null;

        // Listeners are removed before their views are released, so no later tap reaches the
        // cleared target.
        newsView.setOnClickListener(null);
        newsView = null;
        changeAppView.setOnClickListener(null);
        changeAppView = null;
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
