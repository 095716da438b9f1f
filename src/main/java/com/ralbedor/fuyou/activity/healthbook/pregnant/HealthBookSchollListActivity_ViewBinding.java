/*
 * Connects the class record list activity to its layout. The constructor finds five views by id,
 * stores them in the activity's fields and routes taps on the empty-state panel to refreshAction.
 * It keeps the activity and that panel so unbind can null the fields and drop the listener.
 * Construction needs the content view already set, and unbind may run only once.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * Binds the class record list screen's views and the empty-state click. unbind clears them and may
 * run only once.
 */
public class HealthBookSchollListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings are already cleared.
     */
    private HealthBookSchollListActivity target;

    private View refreshView;

    @UiThread
    public HealthBookSchollListActivity_ViewBinding(HealthBookSchollListActivity target) {
        // The window's decor view is the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookSchollListActivity_ViewBinding(final HealthBookSchollListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.health_book_scholl_list_refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.health_book_scholl_list_list, "field 'mListView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
        target.mNoResultView = view;
        refreshView = view;
        // The listener holds the activity, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.refreshAction();
            }
        });
        target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
        target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookSchollListActivity target = this.target;
        // Clearing target first makes a second call fail here instead of running on nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mListView = null;
        target.mNoResultView = null;
        target.mNoResultImage = null;
        target.mNoResultText = null;

        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
