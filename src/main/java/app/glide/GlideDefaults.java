/*
 * Holds the placeholder color resource ids used for image loading behind a single instance. All
 * values are static and fixed, and the current preloading id starts out equal to the default.
 */
package app.glide;

import android.annotation.SuppressLint;

import app.resid2.ColorRes;

/**
 * Glide默认状态
 */
@SuppressLint("NonConstantResourceId")
public final class GlideDefaults {

    /**
     * 单例
     */
    public static final GlideDefaults INSTANCE = new GlideDefaults();

    /**
     * 默认占位布局
     */
    private static final int preloadingPlaceholder = ColorRes.glide_constant_default_preloading;
    /**
     * Transparent color id, for callers that want no visible placeholder.
     */
    private static final int transparentColor = ColorRes.transparent;
    /**
     * The default is the same id as the preloading placeholder.
     */
    private static final int defaultPreloading = preloadingPlaceholder;

    private GlideDefaults() {

    }

    /**
     * 返回预加载占位布局
     */
    public final int getPreloadingPlaceholder() {
        return preloadingPlaceholder;
    }

    /**
     * 返回透明占位符
     */
    public final int getTransparentColor() {
        return transparentColor;
    }

    /**
     * 返回默认预加载占位布局
     */
    public final int getDefaultPreloading() {
        return defaultPreloading;
    }

    /**
     * 当前预加载设置
     */
    private static int currentPreloading = defaultPreloading;

    /**
     * Returns the static current value. With no setter it always equals the default.
     */
    public final int getCurrentPreloading() {
        return currentPreloading;
    }

}
