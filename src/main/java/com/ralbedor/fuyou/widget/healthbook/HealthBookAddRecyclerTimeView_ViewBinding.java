/*
 * Connects HealthBookAddRecyclerTimeView's annotated fields and click handler to views found under
 * a source view, and undoes that on unbind. The one-argument constructor uses the target itself as
 * the search root. unbind may run only once, after which the fields and the click listener are
 * cleared.
 */
package com.ralbedor.fuyou.widget.healthbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthBookAddRecyclerTimeView_ViewBinding implements Unbinder {
    private HealthBookAddRecyclerTimeView target;

    private View dismissLayout;

    @UiThread
    public HealthBookAddRecyclerTimeView_ViewBinding(HealthBookAddRecyclerTimeView target) {
        this(target, target);
    }

    @UiThread
    public HealthBookAddRecyclerTimeView_ViewBinding(final HealthBookAddRecyclerTimeView target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing one of these ids fails here instead of
        // leaving a null field.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.health_book_add_recycler_text_title, "field 'mTitleText'", TextView.class);
        target.mShowView = Utils.findRequiredView(source, R.id.health_book_add_recycler_show, "field 'mShowView'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_add_recycler_recycler, "field 'mRecyclerView'", RecyclerView.class);

        // Clicks on the outer layout go through a debouncing listener, which drops repeated taps
        // in quick succession, before dismissAction is called.
        dismissLayout = Utils.findRequiredView(source, R.id.health_book_add_recycler_layout, "method 'dismissAction'");
        dismissLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookAddRecyclerTimeView target = this.target;
        // Clearing target first makes a second unbind fail fast instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mShowView = null;
        target.mRecyclerView = null;

        dismissLayout.setOnClickListener(null);
        dismissLayout = null;
    }
}
