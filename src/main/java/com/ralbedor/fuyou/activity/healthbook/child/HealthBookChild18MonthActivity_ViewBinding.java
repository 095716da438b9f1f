/*
 * Wires HealthBookChild18MonthActivity to its layout. The constructor finds each of the ten views
 * by id, stores it in the activity field of the same name, and gives each of the seven choice
 * items a click handler that calls its matching action method. unbind reverses all of this, and it
 * can succeed only once per binding. mWalkMonthView, mFeelView and mAddRecyclerView are looked up
 * without any handler.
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

public class HealthBookChild18MonthActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which relies on it to detect a second call.
     */
    private HealthBookChild18MonthActivity target;

    /**
     * Only the clickable views are kept, so unbind can remove their listeners.
     */
    private View spoonClickView;
    private View cupClickView;
    private View gameClickView;
    private View callClickView;
    private View pointClickView;
    private View eyeClickView;
    private View walkClickView;

    @UiThread
    public HealthBookChild18MonthActivity_ViewBinding(HealthBookChild18MonthActivity target) {
        // Uses the decor view, so every id is searched in the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChild18MonthActivity_ViewBinding(final HealthBookChild18MonthActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, quoting the description text, if the id is missing.
        // castView then checks that the view is a HealthBookDetailItemView.
        view = Utils.findRequiredView(source, R.id.health_book_child_18_month_item_spoon_eat, "field 'mSpoonView' and method 'spoonAction'");
        target.mSpoonView = Utils.castView(view, R.id.health_book_child_18_month_item_spoon_eat, "field 'mSpoonView'", HealthBookDetailItemView.class);
        spoonClickView = view;
        // The debouncing listener drops a click that arrives before the main thread re-enables
        // clicks, so rapid taps open the option list once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each item has its own action method, so no view argument is passed, unlike
                // dateAction in the happy time binding.
                target.spoonAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_18_month_item_cup_drink, "field 'mCupView' and method 'cupAction'");
        target.mCupView = Utils.castView(view, R.id.health_book_child_18_month_item_cup_drink, "field 'mCupView'", HealthBookDetailItemView.class);
        cupClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cupAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_18_month_item_play_game, "field 'mGameView' and method 'gameAction'");
        target.mGameView = Utils.castView(view, R.id.health_book_child_18_month_item_play_game, "field 'mGameView'", HealthBookDetailItemView.class);
        gameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gameAction();
            }
        });
        // Found and cast in one step, because no listener is needed for this item.
        target.mWalkMonthView = Utils.findRequiredViewAsType(source, R.id.health_book_child_18_month_item_walk_month, "field 'mWalkMonthView'", HealthBookDetailItemView.class);
        view = Utils.findRequiredView(source, R.id.health_book_child_18_month_item_call_parent, "field 'mCallView' and method 'callAction'");
        target.mCallView = Utils.castView(view, R.id.health_book_child_18_month_item_call_parent, "field 'mCallView'", HealthBookDetailItemView.class);
        callClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_18_month_item_point, "field 'mPointView' and method 'pointAction'");
        target.mPointView = Utils.castView(view, R.id.health_book_child_18_month_item_point, "field 'mPointView'", HealthBookDetailItemView.class);
        pointClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pointAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_18_month_item_eye_contact, "field 'mEyeView' and method 'eyeAction'");
        target.mEyeView = Utils.castView(view, R.id.health_book_child_18_month_item_eye_contact, "field 'mEyeView'", HealthBookDetailItemView.class);
        eyeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.eyeAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_18_month_item_walk_alone, "field 'mWalkView' and method 'walkAction'");
        target.mWalkView = Utils.castView(view, R.id.health_book_child_18_month_item_walk_alone, "field 'mWalkView'", HealthBookDetailItemView.class);
        walkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.walkAction();
            }
        });
        // The free-text item is bound as a HealthBookEditItemView. A type mismatch fails in the
        // same way as a missing id.
        target.mFeelView = Utils.findRequiredViewAsType(source, R.id.health_book_child_18_month_item_feel, "field 'mFeelView'", HealthBookEditItemView.class);
        // Bound last. If this lookup throws, the earlier activity fields have already been
        // assigned.
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_18_month_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookChild18MonthActivity target = this.target;
        // This check, together with clearing target below, makes a second unbind throw instead of
        // running on nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, including the ones that have no listener.
        target.mSpoonView = null;
        target.mCupView = null;
        target.mGameView = null;
        target.mWalkMonthView = null;
        target.mCallView = null;
        target.mPointView = null;
        target.mEyeView = null;
        target.mWalkView = null;
        target.mFeelView = null;
        target.mAddRecyclerView = null;

        // Each stored click view drops its listener, which holds the activity, and then the
        // reference is cleared. All seven are non-null here, because construction either stores
        // every one of them or throws.
        spoonClickView.setOnClickListener(null);
        spoonClickView = null;
        cupClickView.setOnClickListener(null);
        cupClickView = null;
        gameClickView.setOnClickListener(null);
        gameClickView = null;
        callClickView.setOnClickListener(null);
        callClickView = null;
        pointClickView.setOnClickListener(null);
        pointClickView = null;
        eyeClickView.setOnClickListener(null);
        eyeClickView = null;
        walkClickView.setOnClickListener(null);
        walkClickView = null;
    }
}
