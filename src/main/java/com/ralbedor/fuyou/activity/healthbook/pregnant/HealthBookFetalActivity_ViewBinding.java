/*
 * Connects the fetal movement activity to its layout. Each bound view is looked up by id under the
 * given root and stored in the activity's field, and four of them get a click listener that calls
 * the matching activity method. The views that carry listeners are also kept here, because unbind
 * must detach those listeners after it has cleared the activity's fields and dropped its own
 * target.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * Binds the fetal movement screen's views, its count, submit and explanation clicks and the
 * empty-state click. unbind clears them and may run only once.
 */
public class HealthBookFetalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null as its already-cleared
     * marker.
     */
    private HealthBookFetalActivity target;

    private View countView;
    private View submitView;
    private View explainView;
    private View refreshView;

    @UiThread
    public HealthBookFetalActivity_ViewBinding(HealthBookFetalActivity target) {
        // Searches the activity's whole window, so the layout must already be set. A required view
        // that is missing makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookFetalActivity_ViewBinding(final HealthBookFetalActivity target, View source) {
        this.target = target;

        View view;
        target.mCountText = Utils.findRequiredViewAsType(source, R.id.health_book_fetal_text_count, "field 'mCountText'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.health_book_fetal_refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_fetal_recycler, "field 'mRecyclerView'", RecyclerView.class);
        // The empty-state layout is both a field and a click target. It is found as a plain View,
        // because the field's type is View, and is kept in refreshView so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
        target.mNoResultView = view;
        refreshView = view;
        // The anonymous listener captures target, so this view keeps the activity reachable until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.refreshAction();
            }
        });
        target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
        target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
        // The count, submit and explanation views have no field in the activity. They are held
        // only here, so unbind can reach them.
        view = Utils.findRequiredView(source, R.id.health_book_fetal_button_count, "method 'countAction'");
        countView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.countAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_fetal_button_submit, "method 'submitAction'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_fetal_text_explain, "method 'explainAction'");
        explainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.explainAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookFetalActivity target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared after this.target is nulled, through the local copy that still
        // points at the activity.
        target.mCountText = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mNoResultView = null;
        target.mNoResultImage = null;
        target.mNoResultText = null;

        // Removing the listeners drops the last references from these views to the activity
        // through the captured target.
        countView.setOnClickListener(null);
        countView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        explainView.setOnClickListener(null);
        explainView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
