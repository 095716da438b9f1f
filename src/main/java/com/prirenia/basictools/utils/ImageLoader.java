/*
 * Gives one entry point for image loading that forwards to Picasso.with, which returns Picasso's
 * shared singleton instance.
 */
package com.prirenia.basictools.utils;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * 图片加载入口，交给 Picasso。
 */
public class ImageLoader {

    /**
     * 应用共用的 Picasso 实例。
     */
    public static Picasso with(Context context) {
        return Picasso.with(context);
    }
}
