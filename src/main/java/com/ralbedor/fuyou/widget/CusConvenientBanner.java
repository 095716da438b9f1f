/*
 * Banner that can stop an ancestor from taking over its touch gestures. Once setParentView
 * supplies a parent, each of the three touch hooks asks that parent not to intercept, for every
 * action except ACTION_UP, so swipes stay with the banner. Without a parent, each hook simply
 * defers to the base banner.
 */
package com.ralbedor.fuyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class CusConvenientBanner<T> extends ConvenientBanner {

    private ViewGroup parentView;

    public CusConvenientBanner(Context context) {
        super(context,null);
    }

    public CusConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (parentView != null){
            // ACTION_CANCEL and every other non-UP action also trigger the request; only ACTION_UP
            // skips it.
            if (ev .getAction() != MotionEvent.ACTION_UP)   {
                parentView .requestDisallowInterceptTouchEvent(true);
            }
        }
        // The result always comes from the base class, so the banner's own handling is unchanged;
        // only the parent's interception is affected.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (parentView != null){
            if (ev .getAction() != MotionEvent.ACTION_UP)   {
                parentView .requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (parentView != null){
            if (ev .getAction() != MotionEvent.ACTION_UP)   {
                parentView .requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
