/*
 * Pull-to-refresh header for the BaseHeaderView framework: it inflates an image whose background
 * is a frame animation and starts or stops that animation when the framework asks. Both calls
 * defer the work to the image's next pre-draw pass instead of acting at once.
 */
package com.ralbedor.fuyou.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.ralbedor.fuyou.R;

import ldy.com.baserecyclerview.refresh.BaseHeaderView;

public class RefreshHeaderView extends BaseHeaderView {

    private ImageView refreshImage;

    public RefreshHeaderView(Context context) {
        // Every constructor ends in the three-argument one, so inflation happens exactly once
        // whichever is used.
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.refresh_header_view, this);
        // The layout must give this image an AnimationDrawable background; the animation methods
        // cast to that type.
        refreshImage = (ImageView) findViewById(R.id.refresh_header_view_image_refresh);
    }

    @Override
    public void startAnimation() {
        // Starting a frame animation before its view is attached and about to draw may not take
        // effect, so the start waits for the next pre-draw.
        refreshImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so it acts once per startAnimation call; returning
                // true lets that frame draw normally.
                refreshImage.getViewTreeObserver().removeOnPreDrawListener(this);
                ((AnimationDrawable) refreshImage.getBackground()).start();
                return true;
            }
        });
    }

    @Override
    public void stopAnimation() {
        // Deferred the same way as startAnimation. If both are called before a draw, the two
        // listeners run in the order they were added, so the later call wins.
        refreshImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                refreshImage.getViewTreeObserver().removeOnPreDrawListener(this);
                ((AnimationDrawable) refreshImage.getBackground()).stop();
                return true;
            }
        });
    }
}
