package app.imageloader;

import android.graphics.Bitmap;

import java.io.IOException;

import okio.Source;

/**
 * Loads the requests whose URI it can handle; ContentUriLoader and FileUriLoader are two.
 */
public abstract class RequestHandler {

    public abstract boolean canHandleRequest(ImageRequest data);

    public abstract Result load(ImageRequest data, int networkPolicy) throws IOException;

    /** A loaded image: a decoded bitmap or a source to decode, where it came from, its EXIF orientation. */
    public static final class Result {
        final Bitmap bitmap;
        final Source source;
        final ImageLoader.LoadedFrom loadedFrom;
        final int exifOrientation;

        public Result(Bitmap bitmap, Source source, ImageLoader.LoadedFrom loadedFrom, int exifOrientation) {
            this.bitmap = bitmap;
            this.source = source;
            this.loadedFrom = loadedFrom;
            this.exifOrientation = exifOrientation;
        }
    }
}
