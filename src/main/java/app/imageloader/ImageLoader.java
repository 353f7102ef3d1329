package app.imageloader;

import android.content.Context;

/**
 * The loader that request handlers and actions belong to: its context, whether loaded images
 * show where they came from, and those sources.
 */
public class ImageLoader {
    final Context context;
    boolean indicatorsEnabled;

    ImageLoader(Context context) {
        this.context = context;
    }

    public enum LoadedFrom {
        DISK
    }
}
