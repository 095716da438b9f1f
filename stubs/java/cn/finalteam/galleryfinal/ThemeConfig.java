package cn.finalteam.galleryfinal;

import android.graphics.Color;

/**
 * Stand-in for GalleryFinal's ThemeConfig (the photo-picker library GalleryFinal is not served by
 * any registry here). Colours of the picker's own screen, the photo preview: its title bar, the
 * title bar's text and icons, the page indicator and the delete button.
 */
public class ThemeConfig {

    private final int titleBarTextColor;
    private final int titleBarBgColor;
    private final int titleBarIconColor;
    private final int indicatorColor;
    private final int deleteButtonNormalColor;
    private final int deleteButtonPressedColor;

    private ThemeConfig(Builder builder) {
        titleBarTextColor = builder.titleBarTextColor;
        titleBarBgColor = builder.titleBarBgColor;
        titleBarIconColor = builder.titleBarIconColor;
        indicatorColor = builder.indicatorColor;
        deleteButtonNormalColor = builder.deleteButtonNormalColor;
        deleteButtonPressedColor = builder.deleteButtonPressedColor;
    }

    public int getTitleBarTextColor() {
        return titleBarTextColor;
    }

    public int getTitleBarBgColor() {
        return titleBarBgColor;
    }

    public int getTitleBarIconColor() {
        return titleBarIconColor;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public int getDeleteButtonNormalColor() {
        return deleteButtonNormalColor;
    }

    public int getDeleteButtonPressedColor() {
        return deleteButtonPressedColor;
    }

    /**
     * Builder; each setter takes a colour value (not a resource id).
     */
    public static class Builder {
        private int titleBarTextColor = Color.WHITE;
        private int titleBarBgColor = Color.DKGRAY;
        private int titleBarIconColor = Color.WHITE;
        private int indicatorColor = Color.WHITE;
        private int deleteButtonNormalColor = Color.DKGRAY;
        private int deleteButtonPressedColor = Color.GRAY;

        /** Text colour of the title bar. */
        public Builder setTitleBarTextColor(int color) {
            titleBarTextColor = color;
            return this;
        }

        /** Background colour of the title bar. */
        public Builder setTitleBarBgColor(int color) {
            titleBarBgColor = color;
            return this;
        }

        /** Colour of the title bar's back icon. */
        public Builder setTitleBarIconColor(int color) {
            titleBarIconColor = color;
            return this;
        }

        /** Colour of the "position/total" page indicator. */
        public Builder setCheckSelectedColor(int color) {
            indicatorColor = color;
            return this;
        }

        /** Background colour of the delete button. */
        public Builder setFabNornalColor(int color) {
            deleteButtonNormalColor = color;
            return this;
        }

        /** Background colour of the delete button while pressed. */
        public Builder setFabPressedColor(int color) {
            deleteButtonPressedColor = color;
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig(this);
        }
    }
}
