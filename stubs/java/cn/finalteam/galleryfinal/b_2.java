package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * Stand-in for GalleryFinal's core config (the photo-picker library GalleryFinal is not served by
 * any registry here; the app uses the obfuscated names {@code b_2} and its builder
 * {@code b_2.a_2}). Holds the screen that picks (photos are picked on its behalf), the app's image
 * loader, the theme, the default function config and the pause-on-scroll listener.
 */
public class b_2 {

    private final Context context;
    private final ImageLoader imageLoader;
    private final ThemeConfig themeConfig;
    private final c_2 functionConfig;
    private final PauseOnScrollListener pauseOnScrollListener;
    private final boolean noAnimation;

    private b_2(a_2 builder) {
        context = builder.context;
        imageLoader = builder.imageLoader;
        themeConfig = builder.themeConfig;
        functionConfig = builder.functionConfig;
        pauseOnScrollListener = builder.pauseOnScrollListener;
        noAnimation = builder.noAnimation;
    }

    public Context getContext() {
        return context;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public c_2 getFunctionConfig() {
        return functionConfig;
    }

    public PauseOnScrollListener getPauseOnScrollListener() {
        return pauseOnScrollListener;
    }

    public boolean isNoAnimation() {
        return noAnimation;
    }

    /**
     * Builder of the core config.
     */
    public static class a_2 {
        private final Context context;
        private final ImageLoader imageLoader;
        private final ThemeConfig themeConfig;
        private c_2 functionConfig;
        private PauseOnScrollListener pauseOnScrollListener;
        private boolean noAnimation;

        public a_2(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
            this.imageLoader = imageLoader;
            this.themeConfig = themeConfig;
        }

        /** Function config used when a picking names none. */
        public a_2 a(c_2 functionConfig) {
            this.functionConfig = functionConfig;
            return this;
        }

        public a_2 a(PauseOnScrollListener pauseOnScrollListener) {
            this.pauseOnScrollListener = pauseOnScrollListener;
            return this;
        }

        /** Open and close the picker's screens without a transition animation. */
        public a_2 a(boolean noAnimation) {
            this.noAnimation = noAnimation;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
