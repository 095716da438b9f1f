/*
 * Binds HealthBookSchoolActivity's date, course, content and remarks items to views found under a
 * root view, and routes clicks on the date item to dateAction. The date view is also kept in a
 * field so that unbind can detach its listener. unbind clears all four activity fields and can
 * succeed only once.
 */
package com.ralbedor.fuyou.activity.healthbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.view.HealthBookDetailItemView;

public class HealthBookSchoolActivity_ViewBinding implements Unbinder {
    private HealthBookSchoolActivity target;
    private View dateItemView;

    @UiThread
    public HealthBookSchoolActivity_ViewBinding(HealthBookSchoolActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs, or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookSchoolActivity_ViewBinding(final HealthBookSchoolActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not under source; the description string names
        // the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.health_book_scholl_item_date, "field 'mDateItem' and method 'dateAction'");
        target.mDateItem = Utils.castView(view, R.id.health_book_scholl_item_date, "field 'mDateItem'", HealthBookDetailItemView.class);
        // Kept so unbind can remove the click listener even after the activity's mDateItem field
        // has been nulled.
        dateItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dateAction();
            }
        });
        // The remaining items only get field bindings and no click handling.
        target.mCourseItem = Utils.findRequiredViewAsType(source, R.id.health_book_scholl_item_course, "field 'mCourseItem'", HealthBookDetailItemView.class);
        target.mContentItem = Utils.findRequiredViewAsType(source, R.id.health_book_scholl_item_content, "field 'mContentItem'", HealthBookEditItemView.class);
        target.mRemarksItem = Utils.findRequiredViewAsType(source, R.id.health_book_scholl_item_remarks, "field 'mRemarksItem'", HealthBookEditItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookSchoolActivity target = this.target;
        // Nulling target first means a second unbind call fails here instead of touching views
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDateItem = null;
        target.mCourseItem = null;
        target.mContentItem = null;
        target.mRemarksItem = null;

        dateItemView.setOnClickListener(null);
        dateItemView = null;
    }
}
