/*
 * Finds the add form's eight items and its option list under a root view and stores each one on
 * the activity. Taps on the image, sex, birthday and birth-order items are routed to the
 * activity's matching methods. Those four views are also kept here so unbind can detach their
 * listeners; the other five are only assigned. A missing id, or a view of another class, throws an
 * exception that names the field.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

/**
 * Connects the add form's fields and click methods to the views in its layout; unbind undoes this
 * once. HealthBookChildEditActivity has no binding of its own and is bound through this one.
 */
public class HealthBookChildAddActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind sees this and throws.
     */
    private HealthBookChildAddActivity target;

    private View imageView;
    private View sexView;
    private View birthdayView;
    private View gravidaView;

    @UiThread
    public HealthBookChildAddActivity_ViewBinding(HealthBookChildAddActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChildAddActivity_ViewBinding(final HealthBookChildAddActivity target, View source) {
        this.target = target;

        View view;
        // The name item takes no clicks, so lookup and cast happen in one call and nothing is kept
        // for unbind.
        target.mNameItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_add_item_name, "field 'mNameItemView'", HealthBookDetailItemView.class);
        // The description names both the field and the click method, so a missing id reports both
        // of them.
        view = Utils.findRequiredView(source, R.id.health_book_child_add_item_image, "field 'mImageItemView' and method 'imageAction'");
        target.mImageItemView = Utils.castView(view, R.id.health_book_child_add_item_image, "field 'mImageItemView'", HealthBookDetailItemView.class);
        // Kept only so unbind can remove the listener set just below.
        imageView = view;
        // Drops a click that arrives before the listener has re-enabled itself on the main thread,
        // so a quick double tap opens the photo picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_add_item_sex, "field 'mSexItemView' and method 'sexAction'");
        target.mSexItemView = Utils.castView(view, R.id.health_book_child_add_item_sex, "field 'mSexItemView'", HealthBookDetailItemView.class);
        sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sexAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_add_item_birthday, "field 'mBirthdayItemView' and method 'birthdayAction'");
        target.mBirthdayItemView = Utils.castView(view, R.id.health_book_child_add_item_birthday, "field 'mBirthdayItemView'", HealthBookDetailItemView.class);
        birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.birthdayAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_add_item_gravida, "field 'mGravidaItemView' and method 'gravidaAction'");
        target.mGravidaItemView = Utils.castView(view, R.id.health_book_child_add_item_gravida, "field 'mGravidaItemView'", HealthBookDetailItemView.class);
        gravidaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gravidaAction();
            }
        });
        // The number, ID card and address items are plain fields with no click handler, so no view
        // is kept for them.
        target.mNumberItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_add_item_number, "field 'mNumberItemView'", HealthBookDetailItemView.class);
        target.mIdcardItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_add_item_idcard, "field 'mIdcardItemView'", HealthBookDetailItemView.class);
        target.mAddressItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_add_item_address, "field 'mAddressItemView'", HealthBookDetailItemView.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_add_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookChildAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above catches a repeated call.
        this.target = null;

        // Nulls every field the constructor set on the activity; activity code that touches these
        // views after this point sees null.
        target.mNameItemView = null;
        target.mImageItemView = null;
        target.mSexItemView = null;
        target.mBirthdayItemView = null;
        target.mGravidaItemView = null;
        target.mNumberItemView = null;
        target.mIdcardItemView = null;
        target.mAddressItemView = null;
        target.mAddRecyclerView = null;

        // The constructor assigns all four kept views before it returns, so none is null here.
        // Each loses its listener before its reference is dropped.
        imageView.setOnClickListener(null);
        imageView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        gravidaView.setOnClickListener(null);
        gravidaView = null;
    }
}
