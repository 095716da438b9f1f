/*
 * Connects HealthBookChild3MonthActivity's bound fields and click methods to views in its layout,
 * and disconnects them in unbind. The constructor finds each id under the given root view, casts
 * it to the field's type and assigns it to the activity. The nine clickable views also get a
 * debounced listener that calls the matching activity method, and are kept here so unbind can
 * remove those listeners. unbind may run only once, after which the activity's view fields are
 * null.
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

public class HealthBookChild3MonthActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses that to reject a second call.
     */
    private HealthBookChild3MonthActivity target;

    /**
     * Kept only so unbind can clear their listeners; the feel and recycler views have no listener
     * and are not stored.
     */
    private View feedstyleView;
    private View eatCircumstancesView;
    private View vtmView;
    private View tobabyView;
    private View outsideActivityView;
    private View soundView;
    private View laughView;
    private View lookView;
    private View raiseHeadView;

    @UiThread
    public HealthBookChild3MonthActivity_ViewBinding(HealthBookChild3MonthActivity target) {
        // Searches the whole window by starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChild3MonthActivity_ViewBinding(final HealthBookChild3MonthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, naming the field and method from this
        // description string, so a layout change fails here rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.health_book_child_3_month_item_feedstyle, "field 'mFeedstyleItemView' and method 'feedStyleAction'");
        target.mFeedstyleItemView = Utils.castView(view, R.id.health_book_child_3_month_item_feedstyle, "field 'mFeedstyleItemView'", HealthBookDetailItemView.class);
        feedstyleView = view;
        // DebouncingOnClickListener drops further clicks until the next main-thread pass after one
        // is accepted, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedStyleAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_3_month_item_eat_circumstances, "field 'mEatCircumstancesItemView' and method 'eatCircumstancesAction'");
        target.mEatCircumstancesItemView = Utils.castView(view, R.id.health_book_child_3_month_item_eat_circumstances, "field 'mEatCircumstancesItemView'", HealthBookDetailItemView.class);
        eatCircumstancesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.eatCircumstancesAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_3_month_item_vtm, "field 'mVtmItemView' and method 'vtmAction'");
        target.mVtmItemView = Utils.castView(view, R.id.health_book_child_3_month_item_vtm, "field 'mVtmItemView'", HealthBookDetailItemView.class);
        vtmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.vtmAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_3_month_item_chat_tobaby, "field 'mTobabyItemView' and method 'chatToBabyAction'");
        target.mTobabyItemView = Utils.castView(view, R.id.health_book_child_3_month_item_chat_tobaby, "field 'mTobabyItemView'", HealthBookDetailItemView.class);
        tobabyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chatToBabyAction();
            }
        });
        // Same pattern; this handler opens the time picker instead of the option list.
        view = Utils.findRequiredView(source, R.id.health_book_child_3_month_item_outside_activity, "field 'mOutsideActivityItemView' and method 'outtimeAction'");
        target.mOutsideActivityItemView = Utils.castView(view, R.id.health_book_child_3_month_item_outside_activity, "field 'mOutsideActivityItemView'", HealthBookDetailItemView.class);
        outsideActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.outtimeAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_3_month_item_sound, "field 'mSoundItemView' and method 'soundAction'");
        target.mSoundItemView = Utils.castView(view, R.id.health_book_child_3_month_item_sound, "field 'mSoundItemView'", HealthBookDetailItemView.class);
        soundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.soundAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_3_month_item_laugh, "field 'mLaughItemView' and method 'laughAction'");
        target.mLaughItemView = Utils.castView(view, R.id.health_book_child_3_month_item_laugh, "field 'mLaughItemView'", HealthBookDetailItemView.class);
        laughView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.laughAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_3_month_item_look, "field 'mLookItemView' and method 'lookAction'");
        target.mLookItemView = Utils.castView(view, R.id.health_book_child_3_month_item_look, "field 'mLookItemView'", HealthBookDetailItemView.class);
        lookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lookAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_3_month_item_raise_head, "field 'mRaiseHeadItemView' and method 'raiseAction'");
        target.mRaiseHeadItemView = Utils.castView(view, R.id.health_book_child_3_month_item_raise_head, "field 'mRaiseHeadItemView'", HealthBookDetailItemView.class);
        raiseHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.raiseAction();
            }
        });
        // These two only need lookup and cast; no click handler is bound to them.
        target.mFeelItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_3_month_item_feel, "field 'mFeelItemView'", HealthBookEditItemView.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_3_month_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookChild3MonthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, and the local copy is used for the rest of the method.
        this.target = null;

        // Dropping the activity's view references once it is unbound.
        target.mFeedstyleItemView = null;
        target.mEatCircumstancesItemView = null;
        target.mVtmItemView = null;
        target.mTobabyItemView = null;
        target.mOutsideActivityItemView = null;
        target.mSoundItemView = null;
        target.mLaughItemView = null;
        target.mLookItemView = null;
        target.mRaiseHeadItemView = null;
        target.mFeelItemView = null;
        target.mAddRecyclerView = null;

        // Removing listeners stops the views from calling back into the activity.
        feedstyleView.setOnClickListener(null);
        feedstyleView = null;
        eatCircumstancesView.setOnClickListener(null);
        eatCircumstancesView = null;
        vtmView.setOnClickListener(null);
        vtmView = null;
        tobabyView.setOnClickListener(null);
        tobabyView = null;
        outsideActivityView.setOnClickListener(null);
        outsideActivityView = null;
        soundView.setOnClickListener(null);
        soundView = null;
        laughView.setOnClickListener(null);
        laughView = null;
        lookView.setOnClickListener(null);
        lookView = null;
        raiseHeadView.setOnClickListener(null);
        raiseHeadView = null;
    }
}
