package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

/**
 * Stand-in for GalleryFinal's PhotoInfo (the photo-picker library GalleryFinal is not served by
 * any registry here). One picked photo: a local file that the picker copied the picked image to.
 * Serializable, because callers pass their lists of photos in intent extras.
 */
public class PhotoInfo implements Serializable {

    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Absolute path of the photo's file.
     */
    public String c() {
        return photoPath;
    }
}
