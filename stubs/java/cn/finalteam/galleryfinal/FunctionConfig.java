package cn.finalteam.galleryfinal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Stand-in for GalleryFinal's function config (the photo-picker library GalleryFinal is not served
 * by any registry here). Says what one picking may do: pick one or several photos, how many at
 * most, and which photos were picked before. The system picker that this stand-in opens offers no
 * editing, cropping, rotating or in-album camera, so those flags are only kept as set.
 */
public class FunctionConfig {

    private final boolean mutiSelect;
    private final boolean enableEdit;
    private final boolean enableCrop;
    private final boolean enableRotate;
    private final boolean enableCamera;
    private final boolean enablePreview;
    private final int maxSize;
    private final ArrayList<PhotoInfo> selectedList;

    private FunctionConfig(Builder builder) {
        mutiSelect = builder.mutiSelect;
        enableEdit = builder.enableEdit;
        enableCrop = builder.enableCrop;
        enableRotate = builder.enableRotate;
        enableCamera = builder.enableCamera;
        enablePreview = builder.enablePreview;
        maxSize = builder.maxSize;
        selectedList = builder.selectedList;
    }

    public boolean isMutiSelect() {
        return mutiSelect;
    }

    public int getMaxSize() {
        return maxSize;
    }

    /**
     * The photos that were picked before this picking.
     */
    public List<PhotoInfo> getSelectedList() {
        return selectedList;
    }

    /**
     * Builder of the function config.
     */
    public static class Builder {
        private boolean mutiSelect;
        private boolean enableEdit;
        private boolean enableCrop;
        private boolean enableRotate;
        private boolean enableCamera;
        private boolean enablePreview;
        private int maxSize = 1;
        private ArrayList<PhotoInfo> selectedList = new ArrayList<>();

        /** Several photos may be picked at once. */
        public Builder setMutiSelect(boolean mutiSelect) {
            this.mutiSelect = mutiSelect;
            return this;
        }

        /** Picked photos may be edited. */
        public Builder setEnableEdit(boolean enableEdit) {
            this.enableEdit = enableEdit;
            return this;
        }

        /** Picked photos may be cropped. */
        public Builder setEnableCrop(boolean enableCrop) {
            this.enableCrop = enableCrop;
            return this;
        }

        /** Picked photos may be rotated. */
        public Builder setEnableRotate(boolean enableRotate) {
            this.enableRotate = enableRotate;
            return this;
        }

        /** The album offers taking a photo too. */
        public Builder setEnableCamera(boolean enableCamera) {
            this.enableCamera = enableCamera;
            return this;
        }

        /** Picked photos may be previewed. */
        public Builder setEnablePreview(boolean enablePreview) {
            this.enablePreview = enablePreview;
            return this;
        }

        /** At most this many photos in all, those picked before included. */
        public Builder setMutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        /** Photos picked before. */
        public Builder setSelected(Collection<PhotoInfo> selected) {
            selectedList = new ArrayList<>();
            if (selected != null) {
                selectedList.addAll(selected);
            }
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
