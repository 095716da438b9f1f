/*
 * Binds the single RecyclerView of HealthBookPregnant10DocActivity and clears it again on unbind.
 * It sets no click handlers, so there is nothing else to detach. Binding throws if the list id is
 * not found under the source view, and unbind throws if it is called twice.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthBookPregnant10DocActivity_ViewBinding implements Unbinder {
    private HealthBookPregnant10DocActivity target;

    @UiThread
    public HealthBookPregnant10DocActivity_ViewBinding(HealthBookPregnant10DocActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookPregnant10DocActivity_ViewBinding(HealthBookPregnant10DocActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant7doc_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookPregnant10DocActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes a second unbind fail at the check above.
        this.target = null;

        target.mRecyclerView = null;
    }
}
