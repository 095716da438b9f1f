/*
 * Assigns the four stage views of HomeHeaderView by id and checks that each has the right class;
 * it attaches no click listeners. unbind nulls the four fields and throws if it is called twice.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HomeHeaderView_ViewBinding implements Unbinder {
    private HomeHeaderView target;

    @UiThread
    public HomeHeaderView_ViewBinding(HomeHeaderView target) {
        this(target, target);
    }

    @UiThread
    public HomeHeaderView_ViewBinding(HomeHeaderView target, View source) {
        this.target = target;

        // Fails here with the field name in the message if the id is missing or the view has
        // another class.
        target.mHomeTopPeopleView = Utils.findRequiredViewAsType(source, R.id.home_topview_people, "field 'mHomeTopPeopleView'", HomeTopPeopleView.class);
        target.mHomeTopBeView = Utils.findRequiredViewAsType(source, R.id.home_topview_before, "field 'mHomeTopBeView'", HomeTopBeView.class);
        target.mHomeTopInView = Utils.findRequiredViewAsType(source, R.id.home_topview_middle, "field 'mHomeTopInView'", HomeTopInView.class);
        target.mHomeTopAfView = Utils.findRequiredViewAsType(source, R.id.home_topview_after, "field 'mHomeTopAfView'", HomeTopAfView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHeaderView target = this.target;
        // The null target marks the binding as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeTopPeopleView = null;
        target.mHomeTopBeView = null;
        target.mHomeTopInView = null;
        target.mHomeTopAfView = null;
    }
}
