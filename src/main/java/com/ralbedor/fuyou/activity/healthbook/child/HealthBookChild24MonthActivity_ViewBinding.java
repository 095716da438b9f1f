/*
 * Connects a HealthBookChild24MonthActivity to its inflated layout. The constructor looks up each
 * required view by id and stores it in the activity's field, and for the eight tappable rows it
 * installs a listener that calls the matching action method. unbind reverses this by clearing the
 * activity's fields and the listeners, and it may run only once per binding. Construction must
 * come after the layout is set, because every lookup is required and fails on a missing id.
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

public class HealthBookChild24MonthActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind, which sets it to null first; that is what makes a
     * second unbind fail.
     */
    private HealthBookChild24MonthActivity target;

    /**
     * Only the clickable views are kept, so unbind can remove their listeners.
     */
    private View fullYearView;
    private View greensView;
    private View gargleView;
    private View drawView;
    private View namesView;
    private View thingView;
    private View spoonView;
    private View stepsView;

    @UiThread
    public HealthBookChild24MonthActivity_ViewBinding(HealthBookChild24MonthActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content are found. The layout must already be set or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChild24MonthActivity_ViewBinding(final HealthBookChild24MonthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException instead of returning null when the id is
        // absent. The description string is used only to build that error message.
        view = Utils.findRequiredView(source, R.id.health_book_child_24_month_item_year, "field 'mFullYearItemView' and method 'fullYearAction'");
        // castView checks that the found view is a HealthBookDetailItemView and throws with the
        // field description if the layout declares another type.
        target.mFullYearItemView = Utils.castView(view, R.id.health_book_child_24_month_item_year, "field 'mFullYearItemView'", HealthBookDetailItemView.class);
        // Kept so unbind can detach this listener; it is the same view object the activity's field
        // points to.
        fullYearView = view;
        // The debouncing listener drops further clicks until it re-enables itself on the main
        // thread, so a rapid double tap runs the action once. The anonymous listener captures
        // target, which is why unbind must clear it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fullYearAction();
            }
        });
        // The dairy and meat rows have no click handler, so one call finds and casts each of them
        // and no view reference is kept for unbind.
        target.mDairyItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_24_month_item_dairy_count, "field 'mDairyItemView'", HealthBookDetailItemView.class);
        target.mMeatItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_24_month_item_meat_count, "field 'mMeatItemView'", HealthBookDetailItemView.class);
        view = Utils.findRequiredView(source, R.id.health_book_child_24_month_item_greens, "field 'mGreensItemView' and method 'greensAction'");
        target.mGreensItemView = Utils.castView(view, R.id.health_book_child_24_month_item_greens, "field 'mGreensItemView'", HealthBookDetailItemView.class);
        greensView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.greensAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_24_month_item_gargle, "field 'mGargleItemView' and method 'gargleAction'");
        target.mGargleItemView = Utils.castView(view, R.id.health_book_child_24_month_item_gargle, "field 'mGargleItemView'", HealthBookDetailItemView.class);
        gargleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gargleAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_24_month_item_draw, "field 'mDrawItemView' and method 'drawAction'");
        target.mDrawItemView = Utils.castView(view, R.id.health_book_child_24_month_item_draw, "field 'mDrawItemView'", HealthBookDetailItemView.class);
        drawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.drawAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_24_month_item_say_names, "field 'mNamesItemView' and method 'namesAction'");
        target.mNamesItemView = Utils.castView(view, R.id.health_book_child_24_month_item_say_names, "field 'mNamesItemView'", HealthBookDetailItemView.class);
        namesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.namesAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_24_month_item_simple_thing, "field 'mThingItemView' and method 'thingAction'");
        target.mThingItemView = Utils.castView(view, R.id.health_book_child_24_month_item_simple_thing, "field 'mThingItemView'", HealthBookDetailItemView.class);
        thingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thingAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_24_month_item_spoon_eat, "field 'mSpoonItemView' and method 'spoonAction'");
        target.mSpoonItemView = Utils.castView(view, R.id.health_book_child_24_month_item_spoon_eat, "field 'mSpoonItemView'", HealthBookDetailItemView.class);
        spoonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.spoonAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_24_month_item_up_steps, "field 'mStepsItemView' and method 'stepsAction'");
        target.mStepsItemView = Utils.castView(view, R.id.health_book_child_24_month_item_up_steps, "field 'mStepsItemView'", HealthBookDetailItemView.class);
        stepsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stepsAction();
            }
        });
        // The feel row is an editable HealthBookEditItemView, unlike the detail rows above, so a
        // different type in the layout throws here.
        target.mFeelItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_24_month_item_feel, "field 'mFeelItemView'", HealthBookEditItemView.class);
        // Bound last, with no listener of its own; the activity's action methods show their option
        // lists in it.
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_24_month_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookChild24MonthActivity target = this.target;
        // A second unbind on the same binding lands here because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds no views from the torn-down layout, so any of
        // its code that runs later sees nulls.
        target.mFullYearItemView = null;
        target.mDairyItemView = null;
        target.mMeatItemView = null;
        target.mGreensItemView = null;
        target.mGargleItemView = null;
        target.mDrawItemView = null;
        target.mNamesItemView = null;
        target.mThingItemView = null;
        target.mSpoonItemView = null;
        target.mStepsItemView = null;
        target.mFeelItemView = null;
        target.mAddRecyclerView = null;

        // Each listener keeps a reference to the activity, so removing it breaks the
        // view-to-activity link before the stored view is dropped too.
        fullYearView.setOnClickListener(null);
        fullYearView = null;
        greensView.setOnClickListener(null);
        greensView = null;
        gargleView.setOnClickListener(null);
        gargleView = null;
        drawView.setOnClickListener(null);
        drawView = null;
        namesView.setOnClickListener(null);
        namesView = null;
        thingView.setOnClickListener(null);
        thingView = null;
        spoonView.setOnClickListener(null);
        spoonView = null;
        stepsView.setOnClickListener(null);
        stepsView = null;
    }
}
