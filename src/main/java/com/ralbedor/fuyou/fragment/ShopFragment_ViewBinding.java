/*
 * Binds ShopFragment's annotated fields to views found under a root view and routes clicks on four
 * of them to the fragment's action methods. The constructor looks up every required id, and Utils
 * reports a missing or mistyped view using the quoted field or method description. The four
 * clickable views are kept so that unbind can detach their listeners. unbind nulls every bound
 * field and works once; a second call throws IllegalStateException.
 */
package com.ralbedor.fuyou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class ShopFragment_ViewBinding implements Unbinder {
    private ShopFragment target;

    /**
     * Held only so unbind can remove its click listener.
     */
    private View viewMenu;

    private View viewCart;

    private View viewSearch;

    private View viewNoResult;

    @UiThread
    public ShopFragment_ViewBinding(final ShopFragment target, View source) {
        this.target = target;

        View view;
        target.mDrawerLayut = Utils.findRequiredViewAsType(source, R.id.health_layout_drawer, "field 'mDrawerLayut'", DrawerLayout.class);
        target.mMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_recyclerleft_drawer_menu, "field 'mMenuRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.health_swipeLayout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
        target.mValueRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_recycler, "field 'mValueRecyclerView'", RecyclerView.class);
        // This view is both a bound field and a click target, so one lookup serves both and its
        // description names each.
        view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
        target.mNoResultView = view;
        viewNoResult = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a quick double tap runs the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshAction();
            }
        });
        target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
        target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.health_image_menu, "method 'openMenuAction'");
        viewMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMenuAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_image_cart, "method 'carAction'");
        viewCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.carAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_image_search, "method 'searchShopAction'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchShopAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopFragment target = this.target;
        // Rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawerLayut = null;
        target.mMenuRecyclerView = null;
        target.mRefreshLayout = null;
        target.mValueRecyclerView = null;
        target.mNoResultView = null;
        target.mNoResultImage = null;
        target.mNoResultText = null;

        // Clearing the listeners releases the anonymous classes that captured target.
        viewNoResult.setOnClickListener(null);
        viewNoResult = null;
        viewMenu.setOnClickListener(null);
        viewMenu = null;
        viewCart.setOnClickListener(null);
        viewCart = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
