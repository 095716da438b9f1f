/*
 * Connects the activity's annotated fields to views in its layout by id and routes clicks on seven
 * of those views to the matching action methods. Each clickable view is kept in its own field so
 * unbind can later detach its listener; the eat-count, tooth-count, feel and list views are only
 * looked up and assigned. Binding must happen after the layout is set, because every lookup is
 * required and fails when an id is absent. Unbind undoes the work exactly once.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

public class HealthBookChild12MonthActivity_ViewBinding implements Unbinder {
    private HealthBookChild12MonthActivity target;

    /**
     * Kept only so unbind can remove the click listener from each of the seven clickable item
     * views.
     */
    private View fullYearView;
    private View breastView;
    private View eatView;
    private View responseView;
    private View copyView;
    private View pinchView;
    private View standView;
    @UiThread
    public HealthBookChild12MonthActivity_ViewBinding(HealthBookChild12MonthActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChild12MonthActivity_ViewBinding(final HealthBookChild12MonthActivity target, View source) {
        this.target = target;

        View view;
        // For an item that is both a field and a click target, the view is found once, cast to the
        // field's type, stored and then given its listener; the description string is what a
        // failure message names.
        view = Utils.findRequiredView(source, R.id.health_book_child_12_month_item_year, "field 'mFullYearItemView' and method 'fullyearAction'");
        target.mFullYearItemView = Utils.castView(view, R.id.health_book_child_12_month_item_year, "field 'mFullYearItemView'", HealthBookDetailItemView.class);
        fullYearView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly, so a fast double tap
        // does not open the picker or option list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fullyearAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_12_month_item_breast_milk, "field 'mBreastItemView' and method 'breastAction'");
        target.mBreastItemView = Utils.castView(view, R.id.health_book_child_12_month_item_breast_milk, "field 'mBreastItemView'", HealthBookDetailItemView.class);
        breastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.breastAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_12_month_item_eat_circumstances, "field 'mEatItemView' and method 'eatAction'");
        target.mEatItemView = Utils.castView(view, R.id.health_book_child_12_month_item_eat_circumstances, "field 'mEatItemView'", HealthBookDetailItemView.class);
        eatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.eatAction();
            }
        });
        // Items with no click handler need only a typed lookup and leave no stored view to clean
        // up.
        target.mEatCountItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_12_month_item_eat_count, "field 'mEatCountItemView'", HealthBookDetailItemView.class);
        target.mToothItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_12_month_item_tooth_count, "field 'mToothItemView'", HealthBookDetailItemView.class);
        view = Utils.findRequiredView(source, R.id.health_book_child_12_month_item_name_response, "field 'mNameResponseItemView' and method 'responseAction'");
        target.mNameResponseItemView = Utils.castView(view, R.id.health_book_child_12_month_item_name_response, "field 'mNameResponseItemView'", HealthBookDetailItemView.class);
        responseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.responseAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_12_month_item_copy, "field 'mCopyItemView' and method 'copyAction'");
        target.mCopyItemView = Utils.castView(view, R.id.health_book_child_12_month_item_copy, "field 'mCopyItemView'", HealthBookDetailItemView.class);
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copyAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_12_month_item_touch, "field 'mPinchItemView' and method 'pinchAction'");
        target.mPinchItemView = Utils.castView(view, R.id.health_book_child_12_month_item_touch, "field 'mPinchItemView'", HealthBookDetailItemView.class);
        pinchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pinchAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_12_month_item_stand, "field 'mStandItemView' and method 'standAction'");
        target.mStandItemView = Utils.castView(view, R.id.health_book_child_12_month_item_stand, "field 'mStandItemView'", HealthBookDetailItemView.class);
        standView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.standAction();
            }
        });
        // The feel item is bound as HealthBookEditItemView, unlike the HealthBookDetailItemView
        // items, so the field must keep that type or the cast fails.
        target.mFeelItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_12_month_item_feel, "field 'mFeelItemView'", HealthBookEditItemView.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_12_month_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookChild12MonthActivity target = this.target;
        // A second unbind throws rather than doing nothing, since target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.mFullYearItemView = null;
        target.mBreastItemView = null;
        target.mEatItemView = null;
        target.mEatCountItemView = null;
        target.mToothItemView = null;
        target.mNameResponseItemView = null;
        target.mCopyItemView = null;
        target.mPinchItemView = null;
        target.mStandItemView = null;
        target.mFeelItemView = null;
        target.mAddRecyclerView = null;

        // Removing each listener stops a late click from calling an action method on an unbound
        // activity; the stored view is then dropped.
        fullYearView.setOnClickListener(null);
        fullYearView = null;
        breastView.setOnClickListener(null);
        breastView = null;
        eatView.setOnClickListener(null);
        eatView = null;
        responseView.setOnClickListener(null);
        responseView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        pinchView.setOnClickListener(null);
        pinchView = null;
        standView.setOnClickListener(null);
        standView = null;
    }
}
