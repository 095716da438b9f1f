/*
 * Finds the three views by id under a root view and stores them in the activity's fields, throwing
 * if one is absent or of another class. No click listeners are set, so unbind only clears fields.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

/**
 * Connects the newborn screen's day text, pager and option list to the views in its layout; unbind
 * undoes this once.
 */
public class HealthBookChildEarlyActivity_ViewBinding implements Unbinder {
    private HealthBookChildEarlyActivity target;

    @UiThread
    public HealthBookChildEarlyActivity_ViewBinding(HealthBookChildEarlyActivity target) {
        // The root is the window's decor view, which must already contain the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChildEarlyActivity_ViewBinding(final HealthBookChildEarlyActivity target, View source) {
        this.target = target;

        target.mDayText = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_text_day, "field 'mDayText'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_viewpager, "field 'mViewPager'", ViewPager.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_early_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookChildEarlyActivity target = this.target;
        // target is nulled first, so a second unbind throws here rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the three views.
        target.mDayText = null;
        target.mViewPager = null;
        target.mAddRecyclerView = null;
    }
}
