package cn.finalteam.galleryfinal.b;

/**
 * Stand-in for GalleryFinal's photo-deleted event (the photo-picker library GalleryFinal is not
 * served by any registry here; the app uses its obfuscated name). The preview screen posts it on
 * EventBus when the user deletes a photo, and the picking screens remove the photo with that path
 * from their selection in onEventMainThread.
 */
public class a_2 {

    private final String photoPath;

    public a_2(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Path of the deleted photo.
     */
    public String b() {
        return photoPath;
    }
}
