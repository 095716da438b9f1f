/*
 * ButterKnife binding for PregnantForumHeaderView: it fills the six view fields from the source
 * view by id, checking each view's type. unbind clears all six fields and may run only once.
 */
package com.ralbedor.fuyou.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.widget.CusConvenientBanner;

public class PregnantForumHeaderView_ViewBinding implements Unbinder {
    private PregnantForumHeaderView target;

    @UiThread
    public PregnantForumHeaderView_ViewBinding(PregnantForumHeaderView target) {
        // The one-argument form searches for views inside the header itself.
        this(target, target);
    }

    @UiThread
    public PregnantForumHeaderView_ViewBinding(PregnantForumHeaderView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has the wrong
        // type. A layout that drops one of these ids therefore fails at construction rather than
        // at first use.
        target.mCusConvenientBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mCusConvenientBanner'", CusConvenientBanner.class);
        target.ll_per_star = Utils.findRequiredViewAsType(source, R.id.ll_per_star, "field 'll_per_star'", LinearLayout.class);
        target.ll_per_live = Utils.findRequiredViewAsType(source, R.id.ll_per_live, "field 'll_per_live'", LinearLayout.class);
        target.ll_per_rank = Utils.findRequiredViewAsType(source, R.id.ll_per_rank, "field 'll_per_rank'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_special_list, "field 'recyclerView'", RecyclerView.class);
        target.mLlDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLlDot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PregnantForumHeaderView target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, header methods such as loadSpecials or highlightDot would
        // fail, so unbind only when the header is going away.
        target.mCusConvenientBanner = null;
        target.ll_per_star = null;
        target.ll_per_live = null;
        target.ll_per_rank = null;
        target.recyclerView = null;
        target.mLlDot = null;
    }
}
