/*
 * Wires HomeFragment's views from the fragment's root view. These are the top view, the
 * pull-to-refresh layout and recycler, the floating ad image and its frame, the root layout and a
 * plain focus view. It also wires clicks on the ad image and its close button. Only the
 * two-argument constructor exists, and unbind nulls the seven fields and detaches both listeners.
 */
package com.ralbedor.fuyou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.home.HomeTopView;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * Binds HomeFragment's top view, pull-to-refresh list, floating ad and focus placeholder, and the
 * floating ad's click and close handlers. BaseFragment binds it in onViewCreated.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * The two click views are held so unbind can detach their listeners; the close button has no
     * field in the fragment.
     */
    private View advSuspendView;
    private View advCloseView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // One local is reused for both click views, so each must be stored before the next lookup
        // overwrites it.
        View mView;
        target.mHomeTopView = Utils.findRequiredViewAsType(source, R.id.home_layout_hometopview, "field 'mHomeTopView'", HomeTopView.class);
        target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frgment_home_pulltorefresh, "field 'mPullRefreshLayout'", PullToRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler, "field 'mRecyclerView'", RecyclerView.class);
        // A missing id throws during binding, and the message names the field and the method.
        mView = Utils.findRequiredView(source, R.id.home_adv_suspend, "field 'mAdvSusView' and method 'clickAdvsuspend'");
        target.mAdvSusView = Utils.castView(mView, R.id.home_adv_suspend, "field 'mAdvSusView'", ImageView.class);
        advSuspendView = mView;
        mView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickAdvsuspend();
            }
        });
        target.mFlSusView = Utils.findRequiredViewAsType(source, R.id.fl_suspend, "field 'mFlSusView'", FrameLayout.class);
        target.home_root = Utils.findRequiredViewAsType(source, R.id.home_root, "field 'home_root'", LinearLayout.class);
        // v_focus is bound as a plain View, so its type in the layout does not matter.
        target.v_focus = Utils.findRequiredView(source, R.id.v_focus, "field 'v_focus'");
        mView = Utils.findRequiredView(source, R.id.home_adv_close, "method 'closeAdvsuspend'");
        advCloseView = mView;
        // Debounced, so a rapid second tap on close is ignored until the listener re-enables.
        mView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeAdvsuspend();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above.
        this.target = null;

        target.mHomeTopView = null;
        target.mPullRefreshLayout = null;
        target.mRecyclerView = null;
        target.mAdvSusView = null;
        target.mFlSusView = null;
        target.home_root = null;
        target.v_focus = null;

        advSuspendView.setOnClickListener(null);
        advSuspendView = null;
        advCloseView.setOnClickListener(null);
        advCloseView = null;
    }
}
