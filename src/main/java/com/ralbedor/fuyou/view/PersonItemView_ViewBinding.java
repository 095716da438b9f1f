/*
 * ButterKnife binding for PersonItemView: it finds the row view with id persion_main_item and
 * routes its clicks to gotoActivityAction. The routing goes through a DebouncingOnClickListener,
 * which ignores a further click that arrives before the main thread has reset it. unbind detaches
 * the listener and may run only once.
 */
package com.ralbedor.fuyou.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class PersonItemView_ViewBinding implements Unbinder {
    private PersonItemView target;

    /**
     * Kept so that unbind can remove the listener it installed.
     */
    private View actionView;

    @UiThread
    public PersonItemView_ViewBinding(PersonItemView target) {
        this(target, target);
    }

    @UiThread
    public PersonItemView_ViewBinding(final PersonItemView target, View source) {
        this.target = target;

        // Throws, naming the target method, if the layout has no view with this id.
        actionView =
                Utils.findRequiredView(source, R.id.persion_main_item, "method 'gotoActivityAction'");
        actionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.gotoActivityAction(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener stops the row view from holding the target through the anonymous
        // class.
        actionView.setOnClickListener(null);
        actionView = null;
    }
}
