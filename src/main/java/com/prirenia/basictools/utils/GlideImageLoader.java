package com.prirenia.basictools.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * The photo picker's image loader: shows picked photos (local files) through Glide.
 */
public class GlideImageLoader implements ImageLoader {

    /**
     * override decodes at the view's size instead of the full photo, keeping memory use small. The
     * default drawable serves both while loading and when the file cannot be read.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height) {
        // Picked files are read fresh each time: the same path may hold another photo later.
        Glide.with(activity)
                .load(new File(path))
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }
}
