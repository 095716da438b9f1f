/*
 * Connects HealthBookChild60MonthActivity to its layout. The constructor looks up every bound id
 * under a source view and stores each view in the activity's matching field. For the nine tap
 * items it also installs a click listener that calls the matching action method. unbind undoes
 * this by clearing the activity's fields and removing those listeners, and it may run only once
 * per binder. The text item and the option list are bound without listeners, so no reference to
 * them is kept here.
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

/**
 * ButterKnife.bind(this) in the activity's onCreate creates this binder. The binder writes the
 * activity's fields and calls its action methods directly, so those must keep their names and stay
 * visible within this package.
 */
public class HealthBookChild60MonthActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where it also serves as the guard against a second
     * unbind.
     */
    private HealthBookChild60MonthActivity target;

    /**
     * Only the clickable views are kept, so unbind can remove their listeners.
     */
    private View fullYearView;
    private View drawView;
    private View colorView;
    private View groupView;
    private View clotheView;
    private View tellView;
    private View sexView;
    private View chopsticksView;
    private View hopView;

    /**
     * Searches the activity's whole window from its decor view down, so every id must already be
     * in the content set by setContentView.
     */
    @UiThread
    public HealthBookChild60MonthActivity_ViewBinding(HealthBookChild60MonthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChild60MonthActivity_ViewBinding(final HealthBookChild60MonthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the last argument names
        // the field and method in that error. castView then throws if the view is not a
        // HealthBookDetailItemView.
        view = Utils.findRequiredView(source, R.id.health_book_child_60_month_item_year, "field 'mFullYearItemView' and method 'fullYearAction'");
        target.mFullYearItemView = Utils.castView(view, R.id.health_book_child_60_month_item_year, "field 'mFullYearItemView'", HealthBookDetailItemView.class);
        fullYearView = view;
        // DebouncingOnClickListener ignores further taps on any debounced view until a re-enable
        // it posts to the main thread has run, so a quick double tap calls fullYearAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fullYearAction();
            }
        });
        // Each remaining tap item repeats the same three steps: find and cast the view, keep it
        // for unbind, and route its clicks to its matching action method.
        view = Utils.findRequiredView(source, R.id.health_book_child_60_month_item_draw, "field 'mDrawItemView' and method 'drawAction'");
        target.mDrawItemView = Utils.castView(view, R.id.health_book_child_60_month_item_draw, "field 'mDrawItemView'", HealthBookDetailItemView.class);
        drawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.drawAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_60_month_item_color, "field 'mColorItemView' and method 'colorAction'");
        target.mColorItemView = Utils.castView(view, R.id.health_book_child_60_month_item_color, "field 'mColorItemView'", HealthBookDetailItemView.class);
        colorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.colorAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_60_month_item_group_life, "field 'mGroupItemView' and method 'groupAction'");
        target.mGroupItemView = Utils.castView(view, R.id.health_book_child_60_month_item_group_life, "field 'mGroupItemView'", HealthBookDetailItemView.class);
        groupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.groupAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_60_month_item_clothe, "field 'mClotheItemView' and method 'clotheAction'");
        target.mClotheItemView = Utils.castView(view, R.id.health_book_child_60_month_item_clothe, "field 'mClotheItemView'", HealthBookDetailItemView.class);
        clotheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clotheAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_60_month_item_tell_things, "field 'mTellItemView' and method 'tellAction'");
        target.mTellItemView = Utils.castView(view, R.id.health_book_child_60_month_item_tell_things, "field 'mTellItemView'", HealthBookDetailItemView.class);
        tellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tellAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_60_month_item_know_sex, "field 'mSexItemView' and method 'sexAction'");
        target.mSexItemView = Utils.castView(view, R.id.health_book_child_60_month_item_know_sex, "field 'mSexItemView'", HealthBookDetailItemView.class);
        sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sexAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_60_month_item_chopsticks, "field 'mChopsticksItemView' and method 'chopsticksAction'");
        target.mChopsticksItemView = Utils.castView(view, R.id.health_book_child_60_month_item_chopsticks, "field 'mChopsticksItemView'", HealthBookDetailItemView.class);
        chopsticksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chopsticksAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_60_month_item_hop, "field 'mHopItemView' and method 'hopAction'");
        target.mHopItemView = Utils.castView(view, R.id.health_book_child_60_month_item_hop, "field 'mHopItemView'", HealthBookDetailItemView.class);
        hopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hopAction();
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. These two views take no
        // clicks here, so nothing is kept for unbind.
        target.mFeelItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_60_month_item_feel, "field 'mFeelItemView'", HealthBookEditItemView.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_60_month_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookChild60MonthActivity target = this.target;
        // A second call finds target null and throws here; clearing it on the next line is what
        // makes any later call fail this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code in the activity that reads these fields gets null instead of the
        // old views.
        target.mFullYearItemView = null;
        target.mDrawItemView = null;
        target.mColorItemView = null;
        target.mGroupItemView = null;
        target.mClotheItemView = null;
        target.mTellItemView = null;
        target.mSexItemView = null;
        target.mChopsticksItemView = null;
        target.mHopItemView = null;
        target.mFeelItemView = null;
        target.mAddRecyclerView = null;

        // The anonymous listeners captured the activity through the constructor's final target
        // parameter, so removing them drops each view's path back to the activity.
        fullYearView.setOnClickListener(null);
        fullYearView = null;
        drawView.setOnClickListener(null);
        drawView = null;
        colorView.setOnClickListener(null);
        colorView = null;
        groupView.setOnClickListener(null);
        groupView = null;
        clotheView.setOnClickListener(null);
        clotheView = null;
        tellView.setOnClickListener(null);
        tellView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        chopsticksView.setOnClickListener(null);
        chopsticksView = null;
        hopView.setOnClickListener(null);
        hopView = null;
    }
}
