/*
 * ViewPager whose swipe paging is off by default and can be turned on with setNoScroll(false);
 * page changes made from code still work.
 */
package com.prirenia.basictools.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自定义类（禁止左右手势滑动viewpager）
 * */
public class NoScrollViewPager extends ViewPager {
	
	private boolean noScroll = true;
	
	/** 构造方法 */
	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/** 构造方法 */
	public NoScrollViewPager(Context context) {
		super(context);
	}
	
	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}
	
	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While noScroll is true, both touch methods return false, so the pager neither intercepts
		// nor consumes touches and they go on to its pages or its parent.
		if (noScroll)
			return false;
		else
			return super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (noScroll)
			return false;
		else
			return super.onInterceptTouchEvent(event);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}

	@Override
	public void setCurrentItem(int item) {
		// Single-argument calls always jump to the page without the slide animation.
		super.setCurrentItem(item, false);
	}
	
}
