/*
 * Connects a HealthBookChild36MonthActivity to its layout. The constructor looks up each view by
 * id, writes it into the activity's fields, and gives ten item views click listeners that call the
 * activity's matching action methods. unbind reverses all of this. Lookups run in the order
 * written and stop with an IllegalStateException at the first id that is missing or has the wrong
 * type. The target field is the only state the two share: it is non-null from construction until
 * the first unbind.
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
 * ButterKnife.bind(activity) finds this class by name and calls the one-argument constructor, so
 * one instance exists per bind call and is handed back as the Unbinder.
 */
public class HealthBookChild36MonthActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this, and a null value marks the bindings as already released, which makes a
     * second unbind throw.
     */
    private HealthBookChild36MonthActivity target;

    /**
     * Only the clickable views are kept, so unbind can remove their listeners.
     */
    private View fullYearView;
    private View kindergartenView;
    private View pickyView;
    private View brushView;
    private View washHandView;
    private View nearSeeView;
    private View sayNameView;
    private View pretendView;
    private View circleView;
    private View jumpView;

    @UiThread
    public HealthBookChild36MonthActivity_ViewBinding(HealthBookChild36MonthActivity target) {
        // Searches from the window's decor view, which holds the whole content, so setContentView
        // must have run first or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChild36MonthActivity_ViewBinding(final HealthBookChild36MonthActivity target, View source) {
        // Stored before the lookups, so if one of them throws, the activity fields already
        // assigned above that point stay set.
        this.target = target;

        // One local is reused for each clickable view: it is found untyped so the same object can
        // take a listener, then cast for the field.
        View view;
        // findRequiredView throws IllegalStateException naming this field and method if the id is
        // absent from source; castView on the next line throws if the view is not a
        // HealthBookDetailItemView.
        view = Utils.findRequiredView(source, R.id.health_book_child_36_month_item_year, "field 'mFullYearItemView' and method 'fullYearAction'");
        target.mFullYearItemView = Utils.castView(view, R.id.health_book_child_36_month_item_year, "field 'mFullYearItemView'", HealthBookDetailItemView.class);
        // Kept only so unbind can remove the listener; the activity's own field is nulled
        // separately there.
        fullYearView = view;
        // All DebouncingOnClickListener instances share one enabled flag that a post to the main
        // thread turns back on, so two quick taps, even on two different items, run only the first
        // action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured final constructor parameter, not this.target, so
                // nulling the field in unbind would not stop it; that is why unbind also removes
                // each listener.
                target.fullYearAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_36_month_item_kindergarten, "field 'mKindergartenItemView' and method 'kindergartenAction'");
        target.mKindergartenItemView = Utils.castView(view, R.id.health_book_child_36_month_item_kindergarten, "field 'mKindergartenItemView'", HealthBookDetailItemView.class);
        kindergartenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.kindergartenAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_36_month_item_picky_food, "field 'mPickyItemView' and method 'pickyAction'");
        target.mPickyItemView = Utils.castView(view, R.id.health_book_child_36_month_item_picky_food, "field 'mPickyItemView'", HealthBookDetailItemView.class);
        pickyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pickyAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_36_month_item_brush_teeth, "field 'mBrushItemView' and method 'brushAction'");
        target.mBrushItemView = Utils.castView(view, R.id.health_book_child_36_month_item_brush_teeth, "field 'mBrushItemView'", HealthBookDetailItemView.class);
        brushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.brushAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_36_month_item_wash_hand, "field 'mWashHandItemView' and method 'washHandAction'");
        target.mWashHandItemView = Utils.castView(view, R.id.health_book_child_36_month_item_wash_hand, "field 'mWashHandItemView'", HealthBookDetailItemView.class);
        washHandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.washHandAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_36_month_item_near_see, "field 'mNearSeeItemView' and method 'nearSeeAction'");
        target.mNearSeeItemView = Utils.castView(view, R.id.health_book_child_36_month_item_near_see, "field 'mNearSeeItemView'", HealthBookDetailItemView.class);
        nearSeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nearSeeAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_36_month_item_say_name, "field 'mSayNameItemView' and method 'sayNameAction'");
        target.mSayNameItemView = Utils.castView(view, R.id.health_book_child_36_month_item_say_name, "field 'mSayNameItemView'", HealthBookDetailItemView.class);
        sayNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sayNameAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_36_month_item_pretend_play, "field 'mPretendItemView' and method 'pretendAction'");
        target.mPretendItemView = Utils.castView(view, R.id.health_book_child_36_month_item_pretend_play, "field 'mPretendItemView'", HealthBookDetailItemView.class);
        pretendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pretendAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_36_month_item_draw_circle, "field 'mCircleItemView' and method 'circleAction'");
        target.mCircleItemView = Utils.castView(view, R.id.health_book_child_36_month_item_draw_circle, "field 'mCircleItemView'", HealthBookDetailItemView.class);
        circleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.circleAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_36_month_item_jump, "field 'mJumpItemView' and method 'jumpAction'");
        target.mJumpItemView = Utils.castView(view, R.id.health_book_child_36_month_item_jump, "field 'mJumpItemView'", HealthBookDetailItemView.class);
        jumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpAction();
            }
        });
        // The last two views get no listener, so findRequiredViewAsType does the lookup and the
        // cast in one step and no untyped reference is kept.
        target.mFeelItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_36_month_item_feel, "field 'mFeelItemView'", HealthBookEditItemView.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_36_month_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookChild36MonthActivity target = this.target;
        // A second call fails here instead of passing silently, because the cleared field shows
        // the work is already done.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set by the constructor is nulled, twelve in all, so the activity holds no
        // view after unbind and must not use these fields again.
        target.mFullYearItemView = null;
        target.mKindergartenItemView = null;
        target.mPickyItemView = null;
        target.mBrushItemView = null;
        target.mWashHandItemView = null;
        target.mNearSeeItemView = null;
        target.mSayNameItemView = null;
        target.mPretendItemView = null;
        target.mCircleItemView = null;
        target.mJumpItemView = null;
        target.mFeelItemView = null;
        target.mAddRecyclerView = null;

        // Each listener holds the activity, so removing it breaks that link from the view; the
        // saved view reference is then cleared too.
        fullYearView.setOnClickListener(null);
        fullYearView = null;
        kindergartenView.setOnClickListener(null);
        kindergartenView = null;
        pickyView.setOnClickListener(null);
        pickyView = null;
        brushView.setOnClickListener(null);
        brushView = null;
        washHandView.setOnClickListener(null);
        washHandView = null;
        nearSeeView.setOnClickListener(null);
        nearSeeView = null;
        sayNameView.setOnClickListener(null);
        sayNameView = null;
        pretendView.setOnClickListener(null);
        pretendView = null;
        circleView.setOnClickListener(null);
        circleView = null;
        jumpView.setOnClickListener(null);
        jumpView = null;
    }
}
