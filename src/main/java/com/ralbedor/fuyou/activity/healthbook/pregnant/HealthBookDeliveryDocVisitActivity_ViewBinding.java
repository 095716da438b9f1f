/*
 * Looks up the fifteen report views of the postpartum doctor record layout by id and stores them
 * in the activity's fields: twelve as HealthBookDetailDocItemView and three (other, suggestions,
 * guidance) as plain TextView. unbind sets the same fifteen fields back to null. The constructor
 * takes HealthBookDeliveryDocVisitActivity, so an instance of its 42-day subclass fits as well.
 * Each field needs one lookup here and one clear in unbind, so adding a view to the report means
 * changing both places.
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

/**
 * Binds the display fields of the postpartum doctor record screens (home visit and 42-day check).
 * There are no click handlers, so unbinding only clears fields.
 */
public class HealthBookDeliveryDocVisitActivity_ViewBinding implements Unbinder {
    /**
     * Used only to tell whether unbind has already run; it is null afterwards.
     */
    private HealthBookDeliveryDocVisitActivity target;

    @UiThread
    public HealthBookDeliveryDocVisitActivity_ViewBinding(HealthBookDeliveryDocVisitActivity target) {
        // Binding from the decor view needs the layout in place; the activity calls setContentView
        // before it binds.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookDeliveryDocVisitActivity_ViewBinding(HealthBookDeliveryDocVisitActivity target, View source) {
        this.target = target;

        // Each lookup raises an error naming the field if the id is missing from the layout or the
        // view has another type, so the layout has to hold all fifteen ids.
        target.mDateView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_date, "field 'mDateView'", HealthBookDetailDocItemView.class);
        target.mTemperatureView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_temperature, "field 'mTemperatureView'", HealthBookDetailDocItemView.class);
        target.mHealthView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_health, "field 'mHealthView'", HealthBookDetailDocItemView.class);
        target.mMindView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_mind, "field 'mMindView'", HealthBookDetailDocItemView.class);
        target.mBpView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_bp, "field 'mBpView'", HealthBookDetailDocItemView.class);
        target.mBreastView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_breast, "field 'mBreastView'", HealthBookDetailDocItemView.class);
        target.mLochiaView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_lochia, "field 'mLochiaView'", HealthBookDetailDocItemView.class);
        target.mUterusView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_uterus, "field 'mUterusView'", HealthBookDetailDocItemView.class);
        target.mWoundView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_wound, "field 'mWoundView'", HealthBookDetailDocItemView.class);
        target.mSortView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_sort, "field 'mSortView'", HealthBookDetailDocItemView.class);
        // These three are plain TextView, which fits the setText calls that showData uses for the
        // free-text parts of the report.
        target.mOtherView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_other, "field 'mOtherView'", TextView.class);
        target.mSuggestView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_suggest, "field 'mSuggestView'", TextView.class);
        target.mGuideView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_guide, "field 'mGuideView'", TextView.class);
        target.mOrgView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_org, "field 'mOrgView'", HealthBookDetailDocItemView.class);
        target.mSignView = Utils.findRequiredViewAsType(source, R.id.health_book_doc_visit_item_sign, "field 'mSignView'", HealthBookDetailDocItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookDeliveryDocVisitActivity target = this.target;
        // Calling unbind a second time throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fields are null, so showData must not run once the screen has been
        // unbound, or the first setContent call throws a NullPointerException.
        target.mDateView = null;
        target.mTemperatureView = null;
        target.mHealthView = null;
        target.mMindView = null;
        target.mBpView = null;
        target.mBreastView = null;
        target.mLochiaView = null;
        target.mUterusView = null;
        target.mWoundView = null;
        target.mSortView = null;
        target.mOtherView = null;
        target.mSuggestView = null;
        target.mGuideView = null;
        target.mOrgView = null;
        target.mSignView = null;
    }
}
