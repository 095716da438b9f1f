/*
 * Binds the person screen's three display fields and eight clickable views to a PersonFragment,
 * using lookups that throw if a required view id is missing from the layout. Each click is
 * forwarded through a debounced listener to the matching action method on the fragment. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind nulls the
 * fragment's fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.ralbedor.fuyou.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class PersonFragment_ViewBinding implements Unbinder {
    private PersonFragment target;

    /**
     * One field per click target, held only for unbind; none of these views is handed to the
     * fragment.
     */
    private View settingsView;
    private View infoView;
    private View bindView;
    private View doctorView;
    private View liveView;
    private View appointmentView;
    private View orderView;
    private View consumeView;

    @UiThread
    public PersonFragment_ViewBinding(final PersonFragment target, View source) {
        this.target = target;

        // Must match the fragment's @BindView ids and types, or the lookup throws with the quoted
        // field name.
        target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.fragment_persion_circle_image_user, "field 'mHeaderImage'", ImageView.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.fragment_persion_text_user, "field 'mNameText'", TextView.class);
        target.mGestationalWeek = Utils.findRequiredViewAsType(source, R.id.fragment_persion_text_week, "field 'mGestationalWeek'", TextView.class);
        View mView = Utils.findRequiredView(source, R.id.person_image_settings, "method 'settingsAction'");
        settingsView = mView;
        // Debounced, so rapid repeated taps on the settings icon start SettingsActivity once per
        // burst rather than once per tap.
        mView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.settingsAction();
            }
        });
        mView = Utils.findRequiredView(source, R.id.fragment_persion_layout_info, "method 'gotoInfoAction'");
        infoView = mView;
        mView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // gotoInfoAction is the only handler here that receives the clicked view as an
                // argument.
                target.gotoInfoAction(view);
            }
        });
        mView = Utils.findRequiredView(source, R.id.person_layout_bind, "method 'userBindAction'");
        bindView = mView;
        mView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.userBindAction();
            }
        });
        mView = Utils.findRequiredView(source, R.id.person_layout_doctor, "method 'doctorAction'");
        doctorView = mView;
        mView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doctorAction();
            }
        });
        // liveAction has an empty body, so taps on this view have no effect.
        mView = Utils.findRequiredView(source, R.id.person_layout_live, "method 'liveAction'");
        liveView = mView;
        mView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.liveAction();
            }
        });
        mView = Utils.findRequiredView(source, R.id.person_layout_appointment, "method 'appointmentAction'");
        appointmentView = mView;
        mView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.appointmentAction();
            }
        });
        mView = Utils.findRequiredView(source, R.id.person_order, "method 'orderAction'");
        orderView = mView;
        mView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.orderAction();
            }
        });
        mView = Utils.findRequiredView(source, R.id.person_consume, "method 'consumeAction'");
        consumeView = mView;
        mView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.consumeAction();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonFragment target = this.target;
        // Clearing target first means a second unbind fails here instead of touching
        // already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderImage = null;
        target.mNameText = null;
        target.mGestationalWeek = null;

        // Detaching each listener drops the anonymous listener, which captures target, so the
        // views no longer reference the fragment.
        settingsView.setOnClickListener(null);
        settingsView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        bindView.setOnClickListener(null);
        bindView = null;
        doctorView.setOnClickListener(null);
        doctorView = null;
        liveView.setOnClickListener(null);
        liveView = null;
        appointmentView.setOnClickListener(null);
        appointmentView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        consumeView.setOnClickListener(null);
        consumeView = null;
    }
}
