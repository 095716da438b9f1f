/*
 * Wires the self-test screen for ButterKnife: the constructor looks up the pager and the radio
 * group by id and stores them on the activity, then gives the yes and no buttons click listeners
 * that call yesAction and noAction. Those two button views are kept in this binding's own fields,
 * because the activity holds no reference to them and unbind still has to detach their listeners.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

/**
 * Connects the safety test's pager, answer buttons and their click methods to the views in its
 * layout; unbind undoes this once.
 */
public class HealthBookChildTestActivity_ViewBinding implements Unbinder {
    private HealthBookChildTestActivity target;

    private View yesView;
    private View noView;

    @UiThread
    public HealthBookChildTestActivity_ViewBinding(HealthBookChildTestActivity target) {
        // With only the activity given, the lookups search its whole window from the decor view,
        // so setContentView must already have run, as it does in onCreate before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChildTestActivity_ViewBinding(final HealthBookChildTestActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.health_book_child_test_viewpager, "field 'mViewPager'", ViewPager.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.health_book_child_test_radiogroup, "field 'mRadioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.health_book_child_test_radio_yes, "method 'yesAction'");
        yesView = view;
        // The debouncing listener drops a tap that arrives before the previous click has been
        // handled, so one quick double tap does not answer twice and skip a page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yesAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_test_radio_no, "method 'noAction'");
        noView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.noAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookChildTestActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mRadioGroup = null;

        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;
    }
}
