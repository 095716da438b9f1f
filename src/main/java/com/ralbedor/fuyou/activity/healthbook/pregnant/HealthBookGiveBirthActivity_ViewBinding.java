/*
 * Connects the delivery self-record activity's seven row fields to its layout. Taps on the two
 * time rows go to throesTimeAction and bornTimeAction. Those two rows are found as plain views,
 * cast for the field and kept here for detaching later, while the five others need only a typed
 * lookup. unbind refuses a second call, clears the seven fields and removes both listeners.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;

/**
 * Binds the delivery self-record screen's views and its two time-row clicks, and undoes both in
 * unbind().
 */
public class HealthBookGiveBirthActivity_ViewBinding implements Unbinder {
    private HealthBookGiveBirthActivity target;

    private View throesTimeView;
    private View bornTimeView;

    @UiThread
    public HealthBookGiveBirthActivity_ViewBinding(HealthBookGiveBirthActivity target) {
        // Uses the activity window's whole view tree as the search root, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookGiveBirthActivity_ViewBinding(final HealthBookGiveBirthActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent. castView then throws if the view is not a
        // HealthBookDetailItemView, and the message names the field.
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_record_item_throes_time, "field 'mThroesTimeItem' and method 'throesTimeAction'");
        target.mThroesTimeItem = Utils.castView(view, R.id.health_book_give_birth_record_item_throes_time, "field 'mThroesTimeItem'", HealthBookDetailItemView.class);
        throesTimeView = view;
        // The listener holds target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.throesTimeAction();
            }
        });
        // Address and escort have the same type as the time rows but get no click handler.
        target.mAddressItem = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_record_item_address, "field 'mAddressItem'", HealthBookDetailItemView.class);
        target.mEscortItem = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_record_item_escort, "field 'mEscortItem'", HealthBookDetailItemView.class);
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_record_item_born_time, "field 'mBornTimeItem' and method 'bornTimeAction'");
        target.mBornTimeItem = Utils.castView(view, R.id.health_book_give_birth_record_item_born_time, "field 'mBornTimeItem'", HealthBookDetailItemView.class);
        bornTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bornTimeAction();
            }
        });
        target.mMotFeelItem = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_record_item_mot_feel, "field 'mMotFeelItem'", HealthBookEditItemView.class);
        target.mFatFeelItem = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_record_item_fat_feel, "field 'mFatFeelItem'", HealthBookEditItemView.class);
        target.mFeelItem = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_record_item_feel, "field 'mFeelItem'", HealthBookEditItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookGiveBirthActivity target = this.target;
        // Nulling this.target first makes any later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mThroesTimeItem = null;
        target.mAddressItem = null;
        target.mEscortItem = null;
        target.mBornTimeItem = null;
        target.mMotFeelItem = null;
        target.mFatFeelItem = null;
        target.mFeelItem = null;

        // Only the two views that got listeners are kept, so only they are detached.
        throesTimeView.setOnClickListener(null);
        throesTimeView = null;
        bornTimeView.setOnClickListener(null);
        bornTimeView = null;
    }
}
