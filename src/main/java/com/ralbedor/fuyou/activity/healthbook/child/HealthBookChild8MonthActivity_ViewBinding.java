/*
 * Connects HealthBookChild8MonthActivity's fields and click methods to views found under a root
 * view, and later takes them apart. The constructor looks up each required view by id, casts it to
 * the field's type and stores it on the activity. Eight of those views also get a debouncing click
 * listener that calls the matching action method, and they are kept in private fields so unbind
 * can detach the listeners. unbind clears target first and then every bound field and listener; a
 * second call throws.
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

public class HealthBookChild8MonthActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null and uses that to reject a repeat
     * call.
     */
    private HealthBookChild8MonthActivity target;

    /**
     * Kept only so unbind can remove the click listeners from exactly these eight views.
     */
    private View meatView;
    private View eggView;
    private View toothView;
    private View seekView;
    private View soundView;
    private View differView;
    private View transToyView;
    private View sitAloneView;

    @UiThread
    public HealthBookChild8MonthActivity_ViewBinding(HealthBookChild8MonthActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set; the
        // activity calls ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChild8MonthActivity_ViewBinding(final HealthBookChild8MonthActivity target, View source) {
        this.target = target;

        // One local reused for every lookup below; each value is copied into its own field before
        // the next assignment.
        View view;
        // findRequiredView throws when the id is absent from the layout; the description string
        // names the field and the method for that error message.
        view = Utils.findRequiredView(source, R.id.health_book_child_8_month_item_meat, "field 'mMeatItemView' and method 'meatAction'");
        // castView checks that the found view really is a HealthBookDetailItemView and reports the
        // field name if it is not.
        target.mMeatItemView = Utils.castView(view, R.id.health_book_child_8_month_item_meat, "field 'mMeatItemView'", HealthBookDetailItemView.class);
        meatView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap does not open a picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.meatAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_8_month_item_egg, "field 'mEggItemView' and method 'eggAction'");
        target.mEggItemView = Utils.castView(view, R.id.health_book_child_8_month_item_egg, "field 'mEggItemView'", HealthBookDetailItemView.class);
        eggView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.eggAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_8_month_item_tooth, "field 'mToothItemView' and method 'toothAction'");
        target.mToothItemView = Utils.castView(view, R.id.health_book_child_8_month_item_tooth, "field 'mToothItemView'", HealthBookDetailItemView.class);
        toothView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toothAction();
            }
        });
        // From here the rows call handlers that open the options list instead of the date picker;
        // the binding pattern is the same.
        view = Utils.findRequiredView(source, R.id.health_book_child_8_month_item_hide_and_seek, "field 'mSeekItemView' and method 'seekAction'");
        target.mSeekItemView = Utils.castView(view, R.id.health_book_child_8_month_item_hide_and_seek, "field 'mSeekItemView'", HealthBookDetailItemView.class);
        seekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seekAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_8_month_item_respond, "field 'mSoundItemView' and method 'soundAction'");
        target.mSoundItemView = Utils.castView(view, R.id.health_book_child_8_month_item_respond, "field 'mSoundItemView'", HealthBookDetailItemView.class);
        soundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.soundAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_8_month_item_differ_people, "field 'mDifferItemView' and method 'differAction'");
        target.mDifferItemView = Utils.castView(view, R.id.health_book_child_8_month_item_differ_people, "field 'mDifferItemView'", HealthBookDetailItemView.class);
        differView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.differAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_8_month_item_paly_two_hand, "field 'mTransToyItemView' and method 'transtoyAction'");
        target.mTransToyItemView = Utils.castView(view, R.id.health_book_child_8_month_item_paly_two_hand, "field 'mTransToyItemView'", HealthBookDetailItemView.class);
        transToyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.transtoyAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_8_month_item_sit_alone, "field 'mSitAloneItemView' and method 'sitAction'");
        target.mSitAloneItemView = Utils.castView(view, R.id.health_book_child_8_month_item_sit_alone, "field 'mSitAloneItemView'", HealthBookDetailItemView.class);
        sitAloneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sitAction();
            }
        });

        // These two views have no click handler, so they are only found and cast, and no private
        // field keeps them for unbind.
        target.mFeelItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_8_month_item_feel, "field 'mFeelItemView'", HealthBookEditItemView.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_8_month_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies target into a local before nulling the field, so the clearing below still has the
        // activity while a repeat call sees null.
        HealthBookChild8MonthActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the activity's references to all ten bound views.
        target.mMeatItemView = null;
        target.mEggItemView = null;
        target.mToothItemView = null;
        target.mSeekItemView = null;
        target.mSoundItemView = null;
        target.mDifferItemView = null;
        target.mTransToyItemView = null;
        target.mSitAloneItemView = null;
        target.mFeelItemView = null;
        target.mAddRecyclerView = null;

        // Each listener captures the activity, so removing it stops the views from holding on to
        // the activity after unbind.
        meatView.setOnClickListener(null);
        meatView = null;
        eggView.setOnClickListener(null);
        eggView = null;
        toothView.setOnClickListener(null);
        toothView = null;
        seekView.setOnClickListener(null);
        seekView = null;
        soundView.setOnClickListener(null);
        soundView = null;
        differView.setOnClickListener(null);
        differView = null;
        transToyView.setOnClickListener(null);
        transToyView = null;
        sitAloneView.setOnClickListener(null);
        sitAloneView = null;
    }
}
