/*
 * ButterKnife binding for NewsItemView: it looks up the time TextView in a source view and stores
 * it in the target's field. unbind clears both the field and the binding's reference, and may run
 * only once.
 */
package com.ralbedor.fuyou.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class NewsItemView_ViewBinding implements Unbinder {
    private NewsItemView target;

    @UiThread
    public NewsItemView_ViewBinding(NewsItemView target) {
        // The one-argument form searches for views inside the target itself.
        this(target, target);
    }

    @UiThread
    public NewsItemView_ViewBinding(NewsItemView target, View source) {
        this.target = target;

        // The lookup throws with the field name in its message if the id is missing or the view is
        // not a TextView.
        target.mTimeText = Utils.findRequiredViewAsType(source, R.id.news_main_item_text_time, "field 'mTimeText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsItemView target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTimeText = null;
    }
}
