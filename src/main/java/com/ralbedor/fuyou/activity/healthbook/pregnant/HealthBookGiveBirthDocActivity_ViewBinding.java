/*
 * Binds the ten display views of HealthBookGiveBirthDocActivity by id into its fields and clears
 * them again on unbind. None of these views gets a click handler, so binding is a lookup and type
 * check for each field, and unbind only nulls the fields.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookDetailDocItemView;

public class HealthBookGiveBirthDocActivity_ViewBinding implements Unbinder {
    private HealthBookGiveBirthDocActivity target;

    @UiThread
    public HealthBookGiveBirthDocActivity_ViewBinding(HealthBookGiveBirthDocActivity target) {
        // Searches from the decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookGiveBirthDocActivity_ViewBinding(HealthBookGiveBirthDocActivity target, View source) {
        this.target = target;

        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_item_time, "field 'mTimeView'", HealthBookDetailDocItemView.class);
        target.mWayView = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_item_way, "field 'mWayView'", HealthBookDetailDocItemView.class);
        target.mUseTimeView = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_item_usetime, "field 'mUseTimeView'", HealthBookDetailDocItemView.class);
        target.mBloodView = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_item_blood, "field 'mBloodView'", HealthBookDetailDocItemView.class);
        target.mTransFusionView = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_item_transfusion, "field 'mTransFusionView'", HealthBookDetailDocItemView.class);
        target.mConditionView = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_item_condition, "field 'mConditionView'", HealthBookDetailDocItemView.class);
        target.mSuggestView = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_item_suggest, "field 'mSuggestView'", TextView.class);
        target.mGuideView = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_item_guide, "field 'mGuideView'", TextView.class);
        target.mOrgView = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_item_org, "field 'mOrgView'", HealthBookDetailDocItemView.class);
        target.mSignView = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_item_sign, "field 'mSignView'", HealthBookDetailDocItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first, so a second unbind fails on the null check instead of
        // clearing the fields again.
        HealthBookGiveBirthDocActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, a later showData call on this activity would throw inside its try
        // block and only close the dialog.
        target.mTimeView = null;
        target.mWayView = null;
        target.mUseTimeView = null;
        target.mBloodView = null;
        target.mTransFusionView = null;
        target.mConditionView = null;
        target.mSuggestView = null;
        target.mGuideView = null;
        target.mOrgView = null;
        target.mSignView = null;
    }
}
