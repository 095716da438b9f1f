/*
 * ButterKnife binding for ServerHeadView: it resolves the three panel views and four hospital
 * detail TextViews by id in the source view. unbind nulls all seven fields and may run only once.
 */
package com.ralbedor.fuyou.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class ServerHeadView_ViewBinding implements Unbinder {
    private ServerHeadView target;

    @UiThread
    public ServerHeadView_ViewBinding(ServerHeadView target) {
        // The one-argument form searches for views inside the header itself.
        this(target, target);
    }

    @UiThread
    public ServerHeadView_ViewBinding(ServerHeadView target, View source) {
        this.target = target;

        // The panels are fetched as plain Views with a presence check only; a missing id throws,
        // naming the field.
        target.mUnLoginView = Utils.findRequiredView(source, R.id.server_unlogin, "field 'mUnLoginView'");
        target.mUnBindView = Utils.findRequiredView(source, R.id.server_bind, "field 'mUnBindView'");
        target.mHospitalView = Utils.findRequiredView(source, R.id.server_hospital, "field 'mHospitalView'");
        // The text fields also get a type check, so a view that is not a TextView throws here.
        target.mServerOrgText = Utils.findRequiredViewAsType(source, R.id.server_hospital_message_text_org, "field 'mServerOrgText'", TextView.class);
        target.mCheckTimeText = Utils.findRequiredViewAsType(source, R.id.server_hospital_message_text_checktime, "field 'mCheckTimeText'", TextView.class);
        target.mStatusText = Utils.findRequiredViewAsType(source, R.id.server_hospital_message_text_status, "field 'mStatusText'", TextView.class);
        target.mHighScoreText = Utils.findRequiredViewAsType(source, R.id.server_hospital_message_text_score, "field 'mHighScoreText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServerHeadView target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, refreshView would hit null panels, so unbind only once the header is no
        // longer used.
        target.mUnLoginView = null;
        target.mUnBindView = null;
        target.mHospitalView = null;
        target.mServerOrgText = null;
        target.mCheckTimeText = null;
        target.mStatusText = null;
        target.mHighScoreText = null;
    }
}
