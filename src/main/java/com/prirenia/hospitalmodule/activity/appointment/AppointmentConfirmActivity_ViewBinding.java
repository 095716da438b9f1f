/*
 * Connects AppointmentConfirmActivity's six annotated TextView fields and its pay button to views
 * in the layout, and routes pay-button clicks to payAction. unbind reverses this by clearing the
 * fields and removing the click listener.
 */
package com.prirenia.hospitalmodule.activity.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

public class AppointmentConfirmActivity_ViewBinding implements Unbinder {
    private AppointmentConfirmActivity target;

    private View payButton;

    /**
     * Uses the window's decor view as the root, so all the ids below must exist in the activity's
     * content layout.
     */
    @UiThread
    public AppointmentConfirmActivity_ViewBinding(AppointmentConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppointmentConfirmActivity_ViewBinding(final AppointmentConfirmActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or has the wrong type; the quoted
        // string names the field in that error.
        target.mOrderNumText = Utils.findRequiredViewAsType(source, R.id.consult_confrim_text_order_num, "field 'mOrderNumText'", TextView.class);
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.consult_confrim_text_content_value, "field 'mContentText'", TextView.class);
        target.mPriceText = Utils.findRequiredViewAsType(source, R.id.consult_confrim_text_price_value, "field 'mPriceText'", TextView.class);
        target.mDocText = Utils.findRequiredViewAsType(source, R.id.consult_confrim_text_doc, "field 'mDocText'", TextView.class);
        target.mDateText = Utils.findRequiredViewAsType(source, R.id.consult_confrim_text_date, "field 'mDateText'", TextView.class);
        target.mTimeText = Utils.findRequiredViewAsType(source, R.id.consult_confrim_text_content_time, "field 'mTimeText'", TextView.class);

        view = Utils.findRequiredView(source, R.id.consult_confrim_button_pay, "method 'payAction'");
        // Kept so unbind can remove the listener; it is the only view that gets a listener here.
        payButton = view;
        // The debouncing listener ignores repeat clicks that arrive close together, on top of the
        // ClickUtils check inside payAction.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppointmentConfirmActivity target = this.target;
        // A second unbind throws, because target is cleared to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mOrderNumText = null;
        target.mContentText = null;
        target.mPriceText = null;
        target.mDocText = null;
        target.mDateText = null;
        target.mTimeText = null;

        // Removing the listener drops the button's reference to the anonymous class, which holds
        // the activity.
        payButton.setOnClickListener(null);
        payButton = null;
    }
}
