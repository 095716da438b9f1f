/*
 * Picasso transformation that shrinks any bitmap wider than the device screen down to the screen
 * width, keeping its aspect ratio, and passes narrower bitmaps through unchanged.
 */
package com.prirenia.basictools.utils.image;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * 图片变换：宽度超过屏幕宽度的图片按比例缩小到屏幕宽度，避免大图占用过多内存。
 */
public class ImageTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        // The limit comes from the system display metrics, so it is the full screen width in
        // pixels and needs no Context.
        int maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (source.getWidth() <= maxWidth) {
            return source;
        }
        // Keeps the aspect ratio, e.g. 4000x3000 on a 1080 px screen gives 1080x810.
        int height = Math.max(1, Math.round(source.getHeight() * (float) maxWidth / source.getWidth()));
        Bitmap result = Bitmap.createScaledBitmap(source, maxWidth, height, true);
        // Picasso expects the source to be recycled when a new bitmap is returned, but
        // createScaledBitmap can return the same object, which must stay usable.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // Cache key for results of this transformation; it must differ from other transformations'
        // keys.
        return "image_fit_screen_width";
    }
}
