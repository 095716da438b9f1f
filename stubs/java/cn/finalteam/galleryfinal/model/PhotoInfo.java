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
     * Sets the photo's path.
     */
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Sets the photo's width in pixels.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Sets the photo's height in pixels.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Absolute path of the photo's file.
     */
    public String getPhotoPath() {
        return photoPath;
    }
}
