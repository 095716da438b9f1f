/*
 * Looks up each of the form's thirteen views by id under a root view with ButterKnife's Utils and
 * writes them into the activity's fields, failing at once if a view is absent or of the wrong
 * class. Four items, time, sex, hand and foot, also get a debounced click listener that calls the
 * activity's matching method. Those four views are kept here so unbind can detach them. unbind
 * must follow the constructor and runs only once: it clears the activity's fields and the
 * listeners, and a second call throws.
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
 * Connects the birth form's fields and click methods to the views in its layout; unbind undoes
 * this once.
 */
public class HealthBookChildBirthActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null in unbind, which is how a repeated unbind is
     * caught.
     */
    private HealthBookChildBirthActivity target;

    /**
     * The four clickable views, held only so unbind can remove their listeners; the other items
     * keep no reference here.
     */
    private View timeView;
    private View sexView;
    private View handView;
    private View footView;

    @UiThread
    public HealthBookChildBirthActivity_ViewBinding(HealthBookChildBirthActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // screen content; the window must already hold the inflated layout, or the first lookup
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChildBirthActivity_ViewBinding(final HealthBookChildBirthActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description only goes into the exception message when the id is missing. The
        // view is fetched untyped first because it serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.health_book_child_birth_item_time, "field 'mTimeItemView' and method 'timeAction'");
        target.mTimeItemView = Utils.castView(view, R.id.health_book_child_birth_item_time, "field 'mTimeItemView'", HealthBookDetailItemView.class);
        timeView = view;
        // The debounced listener drops a second click that comes before the main thread re-enables
        // clicks, so a fast double tap calls timeAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.timeAction();
            }
        });
        // Items without a click method are found and cast in one call and are not kept in this
        // class.
        target.mAddressItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_birth_item_address, "field 'mAddressItemView'", HealthBookDetailItemView.class);
        target.mOrgItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_birth_item_org, "field 'mOrgItemView'", HealthBookDetailItemView.class);
        target.mWeekItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_birth_item_week, "field 'mWeekItemView'", HealthBookDetailItemView.class);
        view = Utils.findRequiredView(source, R.id.health_book_child_birth_item_sex, "field 'mSexItemView' and method 'sexAction'");
        target.mSexItemView = Utils.castView(view, R.id.health_book_child_birth_item_sex, "field 'mSexItemView'", HealthBookDetailItemView.class);
        sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sexAction();
            }
        });
        target.mWeightItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_birth_item_weight, "field 'mWeightItemView'", HealthBookDetailItemView.class);
        target.mHeightItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_birth_item_height, "field 'mHeightItemView'", HealthBookDetailItemView.class);
        target.mNumberItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_birth_item_number, "field 'mNumberItemView'", HealthBookDetailItemView.class);
        view = Utils.findRequiredView(source, R.id.health_book_child_birth_item_hand, "field 'mHandItemView' and method 'handAction'");
        target.mHandItemView = Utils.castView(view, R.id.health_book_child_birth_item_hand, "field 'mHandItemView'", HealthBookDetailItemView.class);
        handView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handAction();
            }
        });
        // The two feel items are HealthBookEditItemView, not detail items; a layout view of
        // another class makes the cast fail.
        target.mMFeelItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_birth_item_mfeel, "field 'mMFeelItemView'", HealthBookEditItemView.class);
        view = Utils.findRequiredView(source, R.id.health_book_child_birth_item_foot, "field 'mFootItemView' and method 'footAction'");
        target.mFootItemView = Utils.castView(view, R.id.health_book_child_birth_item_foot, "field 'mFootItemView'", HealthBookDetailItemView.class);
        footView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.footAction();
            }
        });
        target.mFFeelItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_birth_item_ffeel, "field 'mFFeelItemView'", HealthBookEditItemView.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_birth_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookChildBirthActivity target = this.target;
        // Checked before anything is cleared, so a second call throws without touching the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's hold on the views of its layout.
        target.mTimeItemView = null;
        target.mAddressItemView = null;
        target.mOrgItemView = null;
        target.mWeekItemView = null;
        target.mSexItemView = null;
        target.mWeightItemView = null;
        target.mHeightItemView = null;
        target.mNumberItemView = null;
        target.mHandItemView = null;
        target.mMFeelItemView = null;
        target.mFootItemView = null;
        target.mFFeelItemView = null;
        target.mAddRecyclerView = null;

        // Listeners are removed before the view references are dropped; each anonymous listener
        // holds the activity, so a view left with one would keep the activity reachable.
        timeView.setOnClickListener(null);
        timeView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        handView.setOnClickListener(null);
        handView = null;
        footView.setOnClickListener(null);
        footView = null;
    }
}
