/*
 * Binds CollectArticleFragment's view fields to views in the given root, ButterKnife Unbinder
 * style, and sends clicks on the no-result view to the fragment's refreshAction. The constructor
 * runs on the UI thread once the fragment's layout exists. unbind may be called only once; it
 * clears every bound field and the click listener.
 */
package com.ralbedor.fuyou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class CollectArticleFragment_ViewBinding implements Unbinder {
    private CollectArticleFragment target;

    /**
     * Kept separately so that unbind can detach the click listener after the target's field has
     * been cleared.
     */
    private View noResultClickView;

    @UiThread
    public CollectArticleFragment_ViewBinding(final CollectArticleFragment target, View source) {
        this.target = target;

        // The quoted text names the field in the error ButterKnife throws when the id is missing
        // or the view has a different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_self_pullrecyclerview,
                "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.topic_self_swipeLayout,
                "field 'mRefreshLayout'", PullToRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.topic_self_layout_no_result,
                "field 'mNoResultView' and method 'refreshAction'");
        target.mNoResultView = view;
        noResultClickView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid
        // repeated taps do not each call refreshAction.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshAction();
            }
        });
        target.mNoResultImage =
                Utils.findRequiredViewAsType(source, R.id.topic_self_image_no_result, "field 'mNoResultImage'",
                        ImageView.class);
        target.mNoResultText =
                Utils.findRequiredViewAsType(source, R.id.topic_self_text_no_result, "field 'mNoResultText'",
                        TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectArticleFragment target = this.target;
        // A null target means unbind has already run, so a second call fails with
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mNoResultView = null;
        target.mNoResultImage = null;
        target.mNoResultText = null;

        // Detaching the listener removes its hold on the fragment through the captured target.
        noResultClickView.setOnClickListener(null);
        this.noResultClickView = null;
    }
}
