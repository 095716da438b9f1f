/*
 * Footer that inflates a wait image and starts its frame animation once the image is about to be
 * drawn, when it is attached to a window.
 */
package com.prirenia.basictools.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirenia.basictools.R;

/**
 * 加载更多
 * */
public class LoadFooterView extends RelativeLayout {
	
	private ImageView waitImage;
	
	/** 构造方法 */
	public LoadFooterView(Context context) {
		super(context);
		LayoutInflater.from(getContext()).inflate(R.layout.load_footer_container, this);
		
		this.waitImage = (ImageView) findViewById(R.id.load_footer_container_image_wait);
		this.waitImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// The listener is removed first, so the animation starts only on the first draw
				// and not again on every later frame.
				waitImage.getViewTreeObserver().removeOnPreDrawListener(this);
				// The image's background must be an AnimationDrawable, or this cast fails.
				AnimationDrawable animation = (AnimationDrawable) waitImage.getBackground();
				animation.start();
				return true;
			}
		});
	}
	
}
