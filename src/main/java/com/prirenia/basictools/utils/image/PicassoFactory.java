/*
 * Lazily builds one shared Picasso instance on the first call and returns it on later calls;
 * synchronized so concurrent first calls create only one.
 */
package com.prirenia.basictools.utils.image;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * 提供全局共用的 Picasso 实例，基于 Application Context 创建，只创建一次。
 */
public class PicassoFactory {

    private static Picasso picasso;

    public static synchronized Picasso getPicasso(Context context) {
        if (picasso == null) {
            // Uses the application context, so the static field never holds an Activity.
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return picasso;
    }
}
