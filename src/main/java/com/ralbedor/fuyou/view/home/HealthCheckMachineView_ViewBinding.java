/*
 * Connects the fields of HealthCheckMachineView to its inflated layout and sends taps on seven of
 * those views to the target's action methods. The constructor finds each required view by id,
 * casts it where the field is typed, stores it on the target, and for clickable views attaches a
 * debounced listener that calls one action method. The same clickable views are also kept in this
 * object's own fields, so unbind can detach those listeners later. The constructor must run after
 * the layout exists under source, and unbind may run only once per binding.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthCheckMachineView_ViewBinding implements Unbinder {
    /**
     * The bound view; unbind sets this to null, and that null is what marks the binding as
     * cleared.
     */
    private HealthCheckMachineView target;

    /**
     * Each clickable view is kept here only so unbind can remove the listener set on it; mDateView
     * has no field here because it gets no click handler.
     */
    private View viewScanImage;
    private View viewRefreshImage;
    private View viewXueya;
    private View viewXueYang;
    private View viewWeight;
    private View viewHeight;
    private View viewTemp;

    @UiThread
    public HealthCheckMachineView_ViewBinding(HealthCheckMachineView target) {
        // Uses the target as its own search root, for a target whose layout has already been
        // inflated into it.
        this(target, target);
    }

    @UiThread
    public HealthCheckMachineView_ViewBinding(final HealthCheckMachineView target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message that ButterKnife raises
        // when the id is missing or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.check_machine_image_icon, "field 'mScanImage' and method 'startScanAction'");
        target.mScanImage = Utils.castView(view, R.id.check_machine_image_icon, "field 'mScanImage'", ImageView.class);
        viewScanImage = view;
        // The debounced listener ignores taps that come in quick succession, so a burst of taps
        // runs startScanAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startScanAction();
            }
        });
        // Only looked up and assigned, with no cast to a narrower type and no click listener.
        target.mDateView = Utils.findRequiredView(source, R.id.check_machine_layout_data, "field 'mDateView'");
        view = Utils.findRequiredView(source, R.id.health_check_machine_refresh, "field 'mRefreshImage' and method 'startRefreshAction'");
        target.mRefreshImage = Utils.castView(view, R.id.health_check_machine_refresh, "field 'mRefreshImage'", ImageView.class);
        viewRefreshImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startRefreshAction();
            }
        });
        // The next five blocks follow one pattern: look up the view, cast it to
        // HealthCheckMachineItemView, remember it, and route its click to the matching
        // open...DetailAction method.
        view = Utils.findRequiredView(source, R.id.health_check_machine_data_item_xueya, "field 'mXueyaView' and method 'openXueYaDetailAction'");
        target.mXueyaView = Utils.castView(view, R.id.health_check_machine_data_item_xueya, "field 'mXueyaView'", HealthCheckMachineItemView.class);
        viewXueya = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openXueYaDetailAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_check_machine_data_item_xueyang, "field 'mXueYangView' and method 'openXueYangDetailAction'");
        target.mXueYangView = Utils.castView(view, R.id.health_check_machine_data_item_xueyang, "field 'mXueYangView'", HealthCheckMachineItemView.class);
        viewXueYang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openXueYangDetailAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_check_machine_data_item_weight, "field 'mWeightView' and method 'openWeightDetailAction'");
        target.mWeightView = Utils.castView(view, R.id.health_check_machine_data_item_weight, "field 'mWeightView'", HealthCheckMachineItemView.class);
        viewWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openWeightDetailAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_check_machine_data_item_height, "field 'mHeightView' and method 'openHeightDetailAction'");
        target.mHeightView = Utils.castView(view, R.id.health_check_machine_data_item_height, "field 'mHeightView'", HealthCheckMachineItemView.class);
        viewHeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openHeightDetailAction();
            }
        });
        // This is the last clickable view; after this block all seven click fields of this object
        // hold non-null views.
        view = Utils.findRequiredView(source, R.id.health_check_machine_data_item_temp, "field 'mTempView' and method 'openTempDetailAction'");
        target.mTempView = Utils.castView(view, R.id.health_check_machine_data_item_temp, "field 'mTempView'", HealthCheckMachineItemView.class);
        viewTemp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openTempDetailAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthCheckMachineView target = this.target;
        // A second call finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as released even if a later step throws.
        this.target = null;

        target.mScanImage = null;
        target.mDateView = null;
        target.mRefreshImage = null;
        target.mXueyaView = null;
        target.mXueYangView = null;
        target.mWeightView = null;
        target.mHeightView = null;
        target.mTempView = null;

        // Removing each listener drops the anonymous class that holds a reference to the target,
        // so the views no longer keep it alive.
        viewScanImage.setOnClickListener(null);
        viewScanImage = null;
        viewRefreshImage.setOnClickListener(null);
        viewRefreshImage = null;
        viewXueya.setOnClickListener(null);
        viewXueya = null;
        viewXueYang.setOnClickListener(null);
        viewXueYang = null;
        viewWeight.setOnClickListener(null);
        viewWeight = null;
        viewHeight.setOnClickListener(null);
        viewHeight = null;
        viewTemp.setOnClickListener(null);
        viewTemp = null;
    }
}
