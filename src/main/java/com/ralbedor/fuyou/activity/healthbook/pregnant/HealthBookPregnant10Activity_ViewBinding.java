/*
 * Connects the views in HealthBookPregnant10Activity's layout to that activity's fields and click
 * handlers, and later undoes the link. The two-argument constructor looks up each view by resource
 * id under a source view, casts it to the field's type and stores it on the activity. Thirteen
 * HealthBookDetailItemView rows also get a debouncing click listener that calls a matching
 * no-argument method on the activity, and are kept in private fields here so unbind can detach
 * those listeners. unbind is meant to run once, after binding and before the activity is
 * discarded; a second call throws.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddRecyclerTimeView;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

public class HealthBookPregnant10Activity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private HealthBookPregnant10Activity target;

    /**
     * Each View field from here down holds a row that received a click listener. It is kept only
     * so unbind can remove that listener; the five views bound without handlers have no such
     * field.
     */
    private View giveBirthView;

    private View fatalView;

    private View weightView;

    private View dangerView;

    private View bleedView;

    private View abdominalPainView;

    private View waterView;

    private View oedemaView;

    private View headView;

    private View heartView;

    private View bloodView;

    private View fetalUnusualView;

    private View weekView;

    /**
     * Uses the activity's decor view as the search root, so every id is looked up across the whole
     * window. The content view must already be set before this runs.
     */
    @UiThread
    public HealthBookPregnant10Activity_ViewBinding(HealthBookPregnant10Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is searched for under source. If an id is missing, findRequiredView throws, and if
     * a view has the wrong class, castView throws; both messages name the field, or the field and
     * method, from the string arguments.
     */
    @UiThread
    public HealthBookPregnant10Activity_ViewBinding(final HealthBookPregnant10Activity target, View source) {
        this.target = target;

        // view is reused for each clickable row. Each row is looked up once, cast into the
        // activity field, remembered in the matching private field and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.health_book_pregnant10_item_give_birth, "field 'mGiveBirthItem' and method 'giveBirthHosptalAction'");
        target.mGiveBirthItem = Utils.castView(view, R.id.health_book_pregnant10_item_give_birth, "field 'mGiveBirthItem'", HealthBookDetailItemView.class);
        giveBirthView = view;
        // DebouncingOnClickListener ignores a tap that arrives right after another one it has
        // handled, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is a final parameter so the anonymous listener can call back into the
                // activity. Each listener keeps that reference until unbind removes the listener
                // from its view.
                target.giveBirthHosptalAction();
            }
        });
        // The field and handler names in the message strings only feed error text. The lookup and
        // cast themselves go by the R id alone.
        view = Utils.findRequiredView(source, R.id.health_book_pregnant10_item_fatal, "field 'mFatalItem' and method 'fetalAction'");
        target.mFatalItem = Utils.castView(view, R.id.health_book_pregnant10_item_fatal, "field 'mFatalItem'", HealthBookDetailItemView.class);
        fatalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fetalAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_pregnant10_item_weight, "field 'mWeightItem' and method 'weightAction'");
        target.mWeightItem = Utils.castView(view, R.id.health_book_pregnant10_item_weight, "field 'mWeightItem'", HealthBookDetailItemView.class);
        weightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.weightAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_pregnant10_item_danger, "field 'mDangerItem' and method 'dangerAction'");
        target.mDangerItem = Utils.castView(view, R.id.health_book_pregnant10_item_danger, "field 'mDangerItem'", HealthBookDetailItemView.class);
        dangerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dangerAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_pregnant10_item_bleed, "field 'mBleedItem' and method 'bleedAction'");
        target.mBleedItem = Utils.castView(view, R.id.health_book_pregnant10_item_bleed, "field 'mBleedItem'", HealthBookDetailItemView.class);
        bleedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bleedAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_pregnant10_item_abdominal_pain, "field 'mAbdominalPainItem' and method 'abdominalPainAction'");
        target.mAbdominalPainItem = Utils.castView(view, R.id.health_book_pregnant10_item_abdominal_pain, "field 'mAbdominalPainItem'", HealthBookDetailItemView.class);
        abdominalPainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.abdominalPainAction();
            }
        });
        // The resource id here is item_high_water while the field is mWaterItem. The binding
        // follows the id, so renaming it in the layout means changing it in both calls on this
        // pair of lines.
        view = Utils.findRequiredView(source, R.id.health_book_pregnant10_item_high_water, "field 'mWaterItem' and method 'waterAction'");
        target.mWaterItem = Utils.castView(view, R.id.health_book_pregnant10_item_high_water, "field 'mWaterItem'", HealthBookDetailItemView.class);
        waterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.waterAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_pregnant10_item_oedema, "field 'mOedemaItem' and method 'oedemaAction'");
        target.mOedemaItem = Utils.castView(view, R.id.health_book_pregnant10_item_oedema, "field 'mOedemaItem'", HealthBookDetailItemView.class);
        oedemaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.oedemaAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_pregnant10_item_head, "field 'mHeadItem' and method 'headAction'");
        target.mHeadItem = Utils.castView(view, R.id.health_book_pregnant10_item_head, "field 'mHeadItem'", HealthBookDetailItemView.class);
        headView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.headAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_pregnant10_item_heart, "field 'mHeartItem' and method 'heartAction'");
        target.mHeartItem = Utils.castView(view, R.id.health_book_pregnant10_item_heart, "field 'mHeartItem'", HealthBookDetailItemView.class);
        heartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.heartAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_pregnant10_item_blood, "field 'mBloodItem' and method 'bloodAction'");
        target.mBloodItem = Utils.castView(view, R.id.health_book_pregnant10_item_blood, "field 'mBloodItem'", HealthBookDetailItemView.class);
        bloodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bloodAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_pregnant10_item_fetal_unusual, "field 'mFetalUnusualItem' and method 'fetalUnusualAction'");
        target.mFetalUnusualItem = Utils.castView(view, R.id.health_book_pregnant10_item_fetal_unusual, "field 'mFetalUnusualItem'", HealthBookDetailItemView.class);
        fetalUnusualView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fetalUnusualAction();
            }
        });
        // This is the last clickable row. After it, no more views are stored for unbind.
        view = Utils.findRequiredView(source, R.id.health_book_pregnant10_item_week, "field 'mWeekItem' and method 'weekAction'");
        target.mWeekItem = Utils.castView(view, R.id.health_book_pregnant10_item_week, "field 'mWeekItem'", HealthBookDetailItemView.class);
        weekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.weekAction();
            }
        });
        // The remaining five views take no click handler. findRequiredViewAsType does the lookup
        // and the cast in one call, and nothing is kept for unbind.
        target.mQuestionItem = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant10_item_question, "field 'mQuestionItem'", HealthBookEditItemView.class);
        target.mProposalItem = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant10_item_proposal, "field 'mProposalItem'", HealthBookEditItemView.class);
        target.mNotesItem = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant10_item_notes, "field 'mNotesItem'", HealthBookEditItemView.class);
        // The two list views use their own widget classes rather than the item row types, so a
        // layout change to either class must match the class passed here.
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant10_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
        target.mAddRecyclerTimeView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant10_recyclertime, "field 'mAddRecyclerTimeView'", HealthBookAddRecyclerTimeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field. The rest of the method can then
        // null the activity's fields even though this.target is already gone.
        HealthBookPregnant10Activity target = this.target;
        // A null target means unbind already ran, and calling it again is reported as an illegal
        // state rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later call stops at the check above instead of touching
        // views that were already released.
        this.target = null;

        // Nulls all eighteen fields set by the constructor, so the activity no longer holds its
        // views after the bindings are cleared.
        target.mGiveBirthItem = null;
        target.mFatalItem = null;
        target.mWeightItem = null;
        target.mDangerItem = null;
        target.mBleedItem = null;
        target.mAbdominalPainItem = null;
        target.mWaterItem = null;
        target.mOedemaItem = null;
        target.mHeadItem = null;
        target.mHeartItem = null;
        target.mBloodItem = null;
        target.mFetalUnusualItem = null;
        target.mWeekItem = null;
        target.mQuestionItem = null;
        target.mProposalItem = null;
        target.mNotesItem = null;
        target.mAddRecyclerView = null;
        target.mAddRecyclerTimeView = null;

        // Each listener is removed before its reference is dropped, because the listener holds the
        // activity through target. A tap on a view still on screen then reaches no handler.
        giveBirthView.setOnClickListener(null);
        giveBirthView = null;
        fatalView.setOnClickListener(null);
        fatalView = null;
        weightView.setOnClickListener(null);
        weightView = null;
        dangerView.setOnClickListener(null);
        dangerView = null;
        bleedView.setOnClickListener(null);
        bleedView = null;
        abdominalPainView.setOnClickListener(null);
        abdominalPainView = null;
        waterView.setOnClickListener(null);
        waterView = null;
        oedemaView.setOnClickListener(null);
        oedemaView = null;
        headView.setOnClickListener(null);
        headView = null;
        heartView.setOnClickListener(null);
        heartView = null;
        bloodView.setOnClickListener(null);
        bloodView = null;
        fetalUnusualView.setOnClickListener(null);
        fetalUnusualView = null;
        // The thirteen pairs are independent, and each touches only its own view, so their order
        // does not matter.
        weekView.setOnClickListener(null);
        weekView = null;
    }
}
