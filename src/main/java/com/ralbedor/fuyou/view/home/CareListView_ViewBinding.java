/*
 * Connects a CareListView to its layout for ButterKnife. The constructor fills the recycler and
 * time-range text fields and routes clicks on the time-range layout to selectTimesAction. unbind
 * reverses all three and may run only once.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class CareListView_ViewBinding implements Unbinder {
    private CareListView target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View timeRangeLayout;

    @UiThread
    public CareListView_ViewBinding(CareListView target) {
        // Uses the view itself as the root that is searched for child ids.
        this(target, target);
    }

    @UiThread
    public CareListView_ViewBinding(final CareListView target, View source) {
        this.target = target;

        View view;
        target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.health_check_care_list_recycler, "field 'mRecylerView'", RecyclerView.class);
        target.health_check_care_trend_text_time_range = Utils.findRequiredViewAsType(source, R.id.health_check_care_trend_text_time_range, "field 'health_check_care_trend_text_time_range'", TextView.class);
        view = Utils.findRequiredView(source, R.id.health_check_care_trend_layout_time_range, "method 'selectTimesAction'");
        timeRangeLayout = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so
        // rapid taps open a single picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTimesAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CareListView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecylerView = null;
        target.health_check_care_trend_text_time_range = null;

        timeRangeLayout.setOnClickListener(null);
        timeRangeLayout = null;
    }
}
