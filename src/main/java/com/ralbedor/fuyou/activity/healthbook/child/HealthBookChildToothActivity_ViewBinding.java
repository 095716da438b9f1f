/*
 * Wires the tooth record screen for ButterKnife: the constructor stores the number item, the date
 * item and the list view on the activity and gives the date item a click listener that calls
 * dateAction. The number item and the list get no listeners here. unbind clears all three fields
 * and removes the date listener.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.view.HealthBookDetailItemView;

/**
 * Connects the teeth record's form items, their click methods and the list to the views in its
 * layout; unbind undoes this once.
 */
public class HealthBookChildToothActivity_ViewBinding implements Unbinder {
    private HealthBookChildToothActivity target;

    private View dateView;

    @UiThread
    public HealthBookChildToothActivity_ViewBinding(HealthBookChildToothActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChildToothActivity_ViewBinding(final HealthBookChildToothActivity target, View source) {
        this.target = target;

        View view;
        target.mNumberItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_tooth_item_number, "field 'mNumberItemView'", HealthBookDetailItemView.class);
        // The date item is both a field and a click target, so it is looked up once and then cast;
        // the description names both uses, for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.health_book_child_tooth_item_date, "field 'mDateItemView' and method 'dateAction'");
        target.mDateItemView = Utils.castView(view, R.id.health_book_child_tooth_item_date, "field 'mDateItemView'", HealthBookDetailItemView.class);
        // Kept here so unbind can still remove the listener after the activity's field has been
        // set to null.
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dateAction();
            }
        });
        target.mListView = Utils.findRequiredViewAsType(source, R.id.health_book_child_tooth_list, "field 'mListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookChildToothActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNumberItemView = null;
        target.mDateItemView = null;
        target.mListView = null;

        dateView.setOnClickListener(null);
        dateView = null;
    }
}
