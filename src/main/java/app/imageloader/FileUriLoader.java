/*
 * Handles image requests whose URI scheme is file. It reuses the content resolver to open the
 * stream and also reads the file's EXIF orientation tag, so the result carries that orientation
 * alongside the disk source.
 */
package app.imageloader;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import okio.Source;
import okio.Okio;

import java.io.IOException;

public class FileUriLoader extends ContentUriLoader {

    public FileUriLoader(Context context) {
        super(context);
    }

    /**
     * Overrides the parent's check so this loader takes file URIs instead of content URIs.
     */
    @Override public boolean canHandleRequest(ImageRequest data) {
        return "file".equals(data.uri.getScheme());
    }

    @Override public RequestHandler.Result load(ImageRequest data, int networkPolicy) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        Source source = Okio.source(contentResolver.openInputStream(data.uri));
        ImageLoader.LoadedFrom loadedFrom = ImageLoader.LoadedFrom.DISK;

        Uri uri = data.uri;
        // Reads the EXIF data straight from the file path, separately from the resolver stream
        // opened above.
        ExifInterface exifInterface = new ExifInterface(uri.getPath());
        // Falls back to 1, the EXIF value for normal orientation, when the tag is absent.
        int exifOrientation = exifInterface.getAttributeInt("Orientation", 1);

        return new RequestHandler.Result(null, source, loadedFrom, exifOrientation);
    }
}
