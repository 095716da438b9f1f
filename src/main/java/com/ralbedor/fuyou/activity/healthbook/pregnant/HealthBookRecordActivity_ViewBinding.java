/*
 * Connects the pregnancy hub activity to its layout. Ten content rows are found, cast to
 * HealthBookContentItemView, stored in the activity's fields and given a click handler. Eight more
 * views get a click handler only and no field. All eighteen clickable views are also kept here, so
 * unbind can clear the ten activity fields and then detach all eighteen listeners.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookContentItemView;

/**
 * Binds the pregnancy hub's section rows and its click handlers. The rule, knowledge and doctor
 * record links are bound by the raw ids their handlers name.
 */
public class HealthBookRecordActivity_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, where it marks the bindings as cleared.
     */
    private HealthBookRecordActivity target;

    /**
     * There is one holder for each clicked view, eighteen in all, so unbind can remove the
     * listener each one holds. The activity itself keeps fields only for the ten content rows.
     */
    private View ruleView;
    private View healthView;
    private View happyTimeView;
    private View baseInfoView;
    private View record3View;
    private View record3docView;
    private View record7View;
    private View record7docView;
    private View record10View;
    private View record10docView;
    private View weightView;
    private View fetalMovementView;
    private View schollView;
    private View giveBirthView;
    private View giveBirthdocView;
    private View birthInfoView;
    private View docvisitView;
    private View docvisit42View;

    @UiThread
    public HealthBookRecordActivity_ViewBinding(HealthBookRecordActivity target) {
        // Searches the activity's whole window, so the layout must already be set. Any of the
        // eighteen ids missing from it makes construction throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookRecordActivity_ViewBinding(final HealthBookRecordActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view or a wrong type
        // is reported against both. The same found view serves as the field value and the click
        // target.
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_record_3, "field 'mRecord3Item' and method 'record3Action'");
        target.mRecord3Item = Utils.castView(view, R.id.health_book_record_itemview_record_3, "field 'mRecord3Item'", HealthBookContentItemView.class);
        record3View = view;
        // Each listener captures the final target parameter, so every clickable view keeps the
        // activity reachable until unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.record3Action();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_record_7, "field 'mRecord7Item' and method 'record7Action'");
        target.mRecord7Item = Utils.castView(view, R.id.health_book_record_itemview_record_7, "field 'mRecord7Item'", HealthBookContentItemView.class);
        record7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.record7Action();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_record_10, "field 'mRecord10Item' and method 'record10Action'");
        target.mRecord10Item = Utils.castView(view, R.id.health_book_record_itemview_record_10, "field 'mRecord10Item'", HealthBookContentItemView.class);
        record10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.record10Action();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_weight, "field 'mWeightItem' and method 'weightAction'");
        target.mWeightItem = Utils.castView(view, R.id.health_book_record_itemview_weight, "field 'mWeightItem'", HealthBookContentItemView.class);
        weightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.weightAction();
            }
        });
        // The fetal movement row is bound like the other content rows. Its click goes to the
        // activity's fetalMovementAction.
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_fetal_movement, "field 'mFetalMovementItem' and method 'fetalMovementAction'");
        target.mFetalMovementItem = Utils.castView(view, R.id.health_book_record_itemview_fetal_movement, "field 'mFetalMovementItem'", HealthBookContentItemView.class);
        fetalMovementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fetalMovementAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_scholl, "field 'mSchollItem' and method 'schollAction'");
        target.mSchollItem = Utils.castView(view, R.id.health_book_record_itemview_scholl, "field 'mSchollItem'", HealthBookContentItemView.class);
        schollView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.schollAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_give_birth, "field 'mGiveBirthItem' and method 'giveBirthAction'");
        target.mGiveBirthItem = Utils.castView(view, R.id.health_book_record_itemview_give_birth, "field 'mGiveBirthItem'", HealthBookContentItemView.class);
        giveBirthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.giveBirthAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_birth_info, "field 'mBirthInfoItem' and method 'birthInfoAction'");
        target.mBirthInfoItem = Utils.castView(view, R.id.health_book_record_itemview_birth_info, "field 'mBirthInfoItem'", HealthBookContentItemView.class);
        birthInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.birthInfoAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_baseinfo, "field 'mBaseInfoItem' and method 'baseInfoAction'");
        target.mBaseInfoItem = Utils.castView(view, R.id.health_book_record_itemview_baseinfo, "field 'mBaseInfoItem'", HealthBookContentItemView.class);
        baseInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.baseInfoAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_happytime, "field 'mHappyTimeItem' and method 'happyTimeAction'");
        target.mHappyTimeItem = Utils.castView(view, R.id.health_book_record_itemview_happytime, "field 'mHappyTimeItem'", HealthBookContentItemView.class);
        happyTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.happyTimeAction();
            }
        });
        // From here on the views are click-only. They are looked up as a plain View with no cast,
        // since no field receives them.
        view = Utils.findRequiredView(source, R.id.health_book_record_layout_rule, "method 'ruleAction'");
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ruleAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_record_layout_health, "method 'healthAction'");
        healthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.healthAction();
            }
        });
        // The _doc ids are views separate from the content rows of the same number, and each one
        // calls its own handler.
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_record_3_doc, "method 'record3docAction'");
        record3docView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.record3docAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_record_7_doc, "method 'record7docAction'");
        record7docView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.record7docAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_record_10_doc, "method 'record10docAction'");
        record10docView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.record10docAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_give_birth_doc, "method 'giveBirthdocAction'");
        giveBirthdocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.giveBirthdocAction();
            }
        });
        // The two visit links close the list. Like the rule and health links, they have no field
        // in the activity.
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_docvisit, "method 'docvisitAction'");
        docvisitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.docvisitAction();
            }
        });
        // This is the last binding. A missing view here throws after the earlier seventeen
        // listeners are already attached.
        view = Utils.findRequiredView(source, R.id.health_book_record_itemview_docvisit_42, "method 'docvisit42Action'");
        docvisit42View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.docvisit42Action();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local, so the fields can still be cleared after this.target is
        // nulled.
        HealthBookRecordActivity target = this.target;
        // A second unbind fails here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the ten content rows have activity fields to clear.
        target.mRecord3Item = null;
        target.mRecord7Item = null;
        target.mRecord10Item = null;
        target.mWeightItem = null;
        target.mFetalMovementItem = null;
        target.mSchollItem = null;
        target.mGiveBirthItem = null;
        target.mBirthInfoItem = null;
        target.mBaseInfoItem = null;
        target.mHappyTimeItem = null;

        // Each of the eighteen held views loses its listener and its reference. None of them can
        // be null here, because construction either set all of them or threw.
        ruleView.setOnClickListener(null);
        ruleView = null;
        healthView.setOnClickListener(null);
        healthView = null;
        happyTimeView.setOnClickListener(null);
        happyTimeView = null;
        baseInfoView.setOnClickListener(null);
        baseInfoView = null;
        record3View.setOnClickListener(null);
        record3View = null;
        record3docView.setOnClickListener(null);
        record3docView = null;
        record7View.setOnClickListener(null);
        record7View = null;
        record7docView.setOnClickListener(null);
        record7docView = null;
        record10View.setOnClickListener(null);
        record10View = null;
        record10docView.setOnClickListener(null);
        record10docView = null;
        weightView.setOnClickListener(null);
        weightView = null;
        fetalMovementView.setOnClickListener(null);
        fetalMovementView = null;
        schollView.setOnClickListener(null);
        schollView = null;
        giveBirthView.setOnClickListener(null);
        giveBirthView = null;
        giveBirthdocView.setOnClickListener(null);
        giveBirthdocView = null;
        birthInfoView.setOnClickListener(null);
        birthInfoView = null;
        docvisitView.setOnClickListener(null);
        docvisitView = null;
        docvisit42View.setOnClickListener(null);
        docvisit42View = null;
    }
}
