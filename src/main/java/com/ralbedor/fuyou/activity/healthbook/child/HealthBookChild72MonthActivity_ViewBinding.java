/*
 * Binds the 72-month check screen's nine clickable items and two further views to the activity's
 * fields, and routes each tap to the activity's matching action method. The constructor finds
 * every view under one root view, casts it to the field's type and stores it on the target,
 * keeping the clickable ones here as well. unbind may run only once, after construction: it nulls
 * the target's fields and detaches the nine listeners, and a second call throws.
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

public class HealthBookChild72MonthActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind knows the bindings
     * were already cleared.
     */
    private HealthBookChild72MonthActivity target;

    /**
     * Only the clickable views are kept, so unbind can remove their listeners.
     */
    private View fullYearView;
    private View additionView;
    private View shareView;
    private View ruleView;
    private View writeNameView;
    private View showFeelView;
    private View teamView;
    private View squareView;
    private View jumpView;

    @UiThread
    public HealthBookChild72MonthActivity_ViewBinding(HealthBookChild72MonthActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have run
        // and every id must be somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChild72MonthActivity_ViewBinding(final HealthBookChild72MonthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting this description if the id is
        // absent. A removed or renamed id therefore fails as soon as the screen opens, not at the
        // first tap.
        view = Utils.findRequiredView(source, R.id.health_book_child_72_month_item_year, "field 'mFullYearItemView' and method 'fullYearAction'");
        // castView checks the found view against HealthBookDetailItemView and throws with the
        // given description if the layout uses another class.
        target.mFullYearItemView = Utils.castView(view, R.id.health_book_child_72_month_item_year, "field 'mFullYearItemView'", HealthBookDetailItemView.class);
        // Kept so unbind can remove this listener. The other eight clickable items below repeat
        // the same find, cast, keep and listen steps.
        fullYearView = view;
        // DebouncingOnClickListener drops any click that arrives before it re-enables itself on
        // the main thread, so a quick double tap runs fullYearAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view passed in is not used; each action method takes no arguments.
                target.fullYearAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_72_month_item_addition, "field 'mAdditionItemView' and method 'additionAction'");
        target.mAdditionItemView = Utils.castView(view, R.id.health_book_child_72_month_item_addition, "field 'mAdditionItemView'", HealthBookDetailItemView.class);
        additionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.additionAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_72_month_item_share, "field 'mShareItemView' and method 'shareAction'");
        target.mShareItemView = Utils.castView(view, R.id.health_book_child_72_month_item_share, "field 'mShareItemView'", HealthBookDetailItemView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_72_month_item_game_rule, "field 'mRuleItemView' and method 'ruleAction'");
        target.mRuleItemView = Utils.castView(view, R.id.health_book_child_72_month_item_game_rule, "field 'mRuleItemView'", HealthBookDetailItemView.class);
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ruleAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_72_month_item_write_name, "field 'mWriteNameItemView' and method 'writeNameAction'");
        target.mWriteNameItemView = Utils.castView(view, R.id.health_book_child_72_month_item_write_name, "field 'mWriteNameItemView'", HealthBookDetailItemView.class);
        writeNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.writeNameAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_72_month_item_draw_feel, "field 'mShowFeelItemView' and method 'showFeelAction'");
        target.mShowFeelItemView = Utils.castView(view, R.id.health_book_child_72_month_item_draw_feel, "field 'mShowFeelItemView'", HealthBookDetailItemView.class);
        showFeelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFeelAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_72_month_item_teamwork, "field 'mTeamItemView' and method 'teamAction'");
        target.mTeamItemView = Utils.castView(view, R.id.health_book_child_72_month_item_teamwork, "field 'mTeamItemView'", HealthBookDetailItemView.class);
        teamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.teamAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_72_month_item_draw_square, "field 'mSquareItemView' and method 'squareAction'");
        target.mSquareItemView = Utils.castView(view, R.id.health_book_child_72_month_item_draw_square, "field 'mSquareItemView'", HealthBookDetailItemView.class);
        squareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.squareAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_72_month_item_jump, "field 'mJumpItemView' and method 'jumpAction'");
        target.mJumpItemView = Utils.castView(view, R.id.health_book_child_72_month_item_jump, "field 'mJumpItemView'", HealthBookDetailItemView.class);
        jumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpAction();
            }
        });
        // These two views take no clicks, so lookup and cast happen in one call and no reference
        // is kept here for unbind.
        target.mFeelItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_72_month_item_feel, "field 'mFeelItemView'", HealthBookEditItemView.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_72_month_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target and clears the field before anything else, so a repeated unbind finds
        // null and throws instead of clearing twice.
        HealthBookChild72MonthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops all eleven view references held by the activity; any activity code that uses these
        // fields after this point sees null.
        target.mFullYearItemView = null;
        target.mAdditionItemView = null;
        target.mShareItemView = null;
        target.mRuleItemView = null;
        target.mWriteNameItemView = null;
        target.mShowFeelItemView = null;
        target.mTeamItemView = null;
        target.mSquareItemView = null;
        target.mJumpItemView = null;
        target.mFeelItemView = null;
        target.mAddRecyclerView = null;

        // The constructor assigns all nine kept views before it returns, so none of them is null
        // here. Each loses its listener first, then the reference is dropped.
        fullYearView.setOnClickListener(null);
        fullYearView = null;
        additionView.setOnClickListener(null);
        additionView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
        writeNameView.setOnClickListener(null);
        writeNameView = null;
        showFeelView.setOnClickListener(null);
        showFeelView = null;
        teamView.setOnClickListener(null);
        teamView = null;
        squareView.setOnClickListener(null);
        squareView = null;
        jumpView.setOnClickListener(null);
        jumpView = null;
    }
}
