package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stand-in for GalleryFinal's image loader interface (the photo-picker library GalleryFinal is not
 * served by any registry here). The app gives the picker its own loader in the core config; the
 * picker's screens show photos through it.
 */
public interface ImageLoader {

    /**
     * Shows the photo at path (a local file path) in imageView, sized to width x height pixels,
     * with defaultDrawable while loading and when the photo can't be read.
     */
    void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height);
}
