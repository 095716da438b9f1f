/*
 * Turns a Picasso-loaded bitmap into a round avatar. It cuts the centred square, then paints it
 * through a shader inside a circle on a new transparent bitmap. It recycles each bitmap it no
 * longer needs, and the constant key lets Picasso cache the result per image.
 */
package com.prirenia.basictools.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso 变换：取图片居中的正方形并裁成圆形，用于头像。
 */
public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // The longer side is cropped evenly: a 200x100 source gives size 100, x = 50 and y = 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap may hand back the source itself when the crop covers all of it, for example
        // on an already square image, and recycling it then would destroy the pixels still being
        // drawn.
        if (squared != source) {
            source.recycle();
        }
        // ARGB_8888 keeps the corners outside the circle transparent.
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        // The circle has already been painted into result, so the square copy is no longer needed.
        squared.recycle();
        return result;
    }

    @Override
    public String key() {
        // Picasso adds this key to its cache key, so every CircleTransform instance shares cached
        // results.
        return "circle";
    }
}
