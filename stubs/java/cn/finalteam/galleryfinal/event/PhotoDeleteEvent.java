package cn.finalteam.galleryfinal.event;

/**
 * Stand-in for GalleryFinal's photo-deleted event (the photo-picker library GalleryFinal is not
 * served by any registry here). The preview screen posts it on
 * EventBus when the user deletes a photo, and the picking screens remove the photo with that path
 * from their selection in onEventMainThread.
 */
public class PhotoDeleteEvent {

    private final String photoPath;

    public PhotoDeleteEvent(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Path of the deleted photo.
     */
    public String getPhotoPath() {
        return photoPath;
    }
}
