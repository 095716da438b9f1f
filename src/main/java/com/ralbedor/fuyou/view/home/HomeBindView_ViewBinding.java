/*
 * Binds the fields of HomeBindView to its layout and sends taps on four views to its click
 * methods. mBindView runs goHospital and mPeopleBindView runs go2Hospital; both are also stored on
 * the target. The unbind layout runs gotoBindAction and the score layout runs
 * gotoScoreDetailAction; those two are click targets only and are not fields of the view. The
 * remaining views are looked up, some with a type check, and assigned. unbind clears everything
 * once and throws if it is called again.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.widget.home.HomeCircleView;

public class HomeBindView_ViewBinding implements Unbinder {
    private HomeBindView target;

    /**
     * Each clickable view is kept here so unbind can remove its listener.
     */
    private View viewBind;
    private View viewPeopleBind;
    private View viewUnbind;
    private View viewScore;

    @UiThread
    public HomeBindView_ViewBinding(HomeBindView target) {
        // The target is also the search root, because HomeBindView inflates its layout into
        // itself.
        this(target, target);
    }

    @UiThread
    public HomeBindView_ViewBinding(final HomeBindView target, View source) {
        this.target = target;

        View view;
        // If this id is missing from the layout, ButterKnife throws, and the description string
        // names the field and method.
        view = Utils.findRequiredView(source, R.id.home_service_bind_layout_bind, "field 'mBindView' and method 'goHospital'");
        target.mBindView = view;
        viewBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goHospital();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_bind_hos_people, "field 'mPeopleBindView' and method 'go2Hospital'");
        target.mPeopleBindView = view;
        viewPeopleBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.go2Hospital();
            }
        });
        // findRequiredViewAsType both finds the view and checks that it has the given class, so a
        // wrong widget type in the layout fails here and not at first use.
        target.mHospitalText = Utils.findRequiredViewAsType(source, R.id.home_service_bind_text_bind_hos, "field 'mHospitalText'", TextView.class);
        target.mOrgIv = Utils.findRequiredViewAsType(source, R.id.iv_home_bind_org, "field 'mOrgIv'", ImageView.class);
        target.mPeopleHospitalText = Utils.findRequiredViewAsType(source, R.id.home_service_bind_pe_bind_hos, "field 'mPeopleHospitalText'", TextView.class);
        target.mHospitalAdd = Utils.findRequiredViewAsType(source, R.id.home_bind_hos_address, "field 'mHospitalAdd'", TextView.class);
        target.mZhuangzhenText = Utils.findRequiredViewAsType(source, R.id.home_service_bind_text_zhuanzhen, "field 'mZhuangzhenText'", TextView.class);
        target.mScoreText = Utils.findRequiredViewAsType(source, R.id.home_service_bind_text_score, "field 'mScoreText'", TextView.class);
        target.mHomeCircleView = Utils.findRequiredViewAsType(source, R.id.home_service_bind_home_circle, "field 'mHomeCircleView'", HomeCircleView.class);
        target.mStatusText = Utils.findRequiredViewAsType(source, R.id.home_service_bind_text_status, "field 'mStatusText'", TextView.class);
        target.mDayText = Utils.findRequiredViewAsType(source, R.id.home_service_bind_text_check, "field 'mDayText'", TextView.class);
        // These two layouts are stored as plain View fields, so no type check is done.
        target.mCheckLayout = Utils.findRequiredView(source, R.id.home_service_bind_layout_uncheck, "field 'mCheckLayout'");
        target.mTodayLayout = Utils.findRequiredView(source, R.id.home_service_bind_layout_today, "field 'mTodayLayout'");
        target.mTodayText = Utils.findRequiredViewAsType(source, R.id.home_service_bind_text_today, "field 'mTodayText'", TextView.class);
        target.mNextCheckText = Utils.findRequiredViewAsType(source, R.id.home_service_bind_text_time, "field 'mNextCheckText'", TextView.class);
        // The description names only a method, because this view is not kept on the target.
        view = Utils.findRequiredView(source, R.id.home_service_bind_layout_unbind, "method 'gotoBindAction'");
        viewUnbind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoBindAction();
            }
        });
        // Debounced like the other click targets; gotoScoreDetailAction also has its own
        // fast-click check.
        view = Utils.findRequiredView(source, R.id.home_service_bind_layout_score, "method 'gotoScoreDetailAction'");
        viewScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoScoreDetailAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeBindView target = this.target;
        // Allows only one unbind; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBindView = null;
        target.mPeopleBindView = null;
        target.mHospitalText = null;
        target.mOrgIv = null;
        target.mPeopleHospitalText = null;
        target.mHospitalAdd = null;
        target.mZhuangzhenText = null;
        target.mScoreText = null;
        target.mHomeCircleView = null;
        target.mStatusText = null;
        target.mDayText = null;
        target.mCheckLayout = null;
        target.mTodayLayout = null;
        target.mTodayText = null;
        target.mNextCheckText = null;

        // Detaching the listeners removes the references that the anonymous classes hold to the
        // target.
        viewBind.setOnClickListener(null);
        viewBind = null;
        viewPeopleBind.setOnClickListener(null);
        viewPeopleBind = null;
        viewUnbind.setOnClickListener(null);
        viewUnbind = null;
        viewScore.setOnClickListener(null);
        viewScore = null;
    }
}
