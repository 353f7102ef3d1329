package app.imageloader;

import android.net.Uri;

/**
 * One image to load, named by its URI.
 */
public final class ImageRequest {
    public final Uri uri;

    ImageRequest(Uri uri) {
        this.uri = uri;
    }
}
