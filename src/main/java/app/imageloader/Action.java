package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/**
 * A request bound to its target, held weakly so a collected target drops the result. Subclasses
 * show the result or the error.
 */
public abstract class Action<T> {
    final ImageLoader loader;
    final WeakReference<T> target;
    final int errorResId;
    final Drawable errorDrawable;
    final boolean noFade;
    boolean cancelled;

    Action(ImageLoader loader, T target, ImageRequest data, int memoryPolicy, int networkPolicy,
           int errorResId, Drawable errorDrawable, String key, Object tag, boolean noFade) {
        this.loader = loader;
        this.target = new WeakReference<>(target);
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.noFade = noFade;
    }

    abstract void complete(Bitmap result, ImageLoader.LoadedFrom from);

    abstract void error(Exception e);

    void cancel() {
        cancelled = true;
    }
}
