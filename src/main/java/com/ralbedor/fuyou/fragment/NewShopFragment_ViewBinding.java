/*
 * Binds views from an inflated layout into a NewShopFragment's fields and wires three click
 * handlers through ButterKnife's Utils lookups, which throw if a required view id is missing. The
 * constructor fills the web view, empty-state view, image, text, progress bar and swipe-refresh
 * fields on the fragment. It also keeps its own references to the three clickable views. unbind
 * reverses this once: it nulls the fragment's fields and detaches the listeners, and a second call
 * throws IllegalStateException.
 */
package com.ralbedor.fuyou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class NewShopFragment_ViewBinding implements Unbinder {
    private NewShopFragment target;

    /**
     * Kept only so unbind can detach their listeners; of these three, only the no-result view is
     * also handed to the fragment as a field.
     */
    private View noResultView;
    private View cartView;
    private View searchView;

    @UiThread
    public NewShopFragment_ViewBinding(final NewShopFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.weburl_webview, "field 'mWebView'", WebView.class);
        // One lookup serves both as the mNoResultView field and as the click target for
        // refreshAction, so the same View object is stored twice.
        View mView = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
        target.mNoResultView = mView;
        noResultView = mView;
        // The debouncing listener collapses rapid repeated taps, so refreshAction fires once per
        // burst rather than once per tap.
        mView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.refreshAction();
            }
        });
        target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
        target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.weburl_progressbar, "field 'mProgressBar'", ProgressBar.class);
        target.srl_shop = Utils.findRequiredViewAsType(source, R.id.srl_shop, "field 'srl_shop'", SwipeRefreshLayout.class);
        // The cart and search views are needed only for their click handlers, so the fragment gets
        // no field for them.
        mView = Utils.findRequiredView(source, R.id.health_image_cart, "method 'carAction'");
        cartView = mView;
        mView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.carAction();
            }
        });
        mView = Utils.findRequiredView(source, R.id.health_image_search, "method 'searchShopAction'");
        searchView = mView;
        mView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.searchShopAction();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NewShopFragment target = this.target;
        // Clearing target first means a second unbind fails here instead of nulling
        // already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mNoResultView = null;
        target.mNoResultImage = null;
        target.mNoResultText = null;
        target.mProgressBar = null;
        target.srl_shop = null;

        // Removing the listeners drops the anonymous listeners, which capture target, from views
        // that may outlive the fragment.
        noResultView.setOnClickListener(null);
        noResultView = null;
        cartView.setOnClickListener(null);
        cartView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
