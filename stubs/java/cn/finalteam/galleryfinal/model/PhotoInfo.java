package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

/**
 * Stand-in for GalleryFinal's PhotoInfo (the photo-picker library GalleryFinal is not served by
 * any registry here). One picked photo: a local file that the picker copied the picked image to.
 * Serializable, because callers pass their lists of photos in intent extras.
 */
public class PhotoInfo implements Serializable {

    private String photoPath;
    private int width;
    private int height;

    public PhotoInfo() {
    }

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Sets the photo's path (setPhotoPath).
     */
    public void a(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Sets the photo's width in pixels (setWidth).
     */
    public void b(int width) {
        this.width = width;
    }

    /**
     * Sets the photo's height in pixels (setHeight).
     */
    public void a(int height) {
        this.height = height;
    }

    /**
     * Absolute path of the photo's file.
     */
    public String c() {
        return photoPath;
    }
}
