/*
 * Handles image requests whose URI scheme is content. It opens an input stream through the
 * context's content resolver and wraps it as an Okio source. The result reports a disk origin.
 */
package app.imageloader;

import android.content.ContentResolver;
import android.content.Context;

import okio.Source;
import okio.Okio;

import java.io.IOException;

public class ContentUriLoader extends RequestHandler {
    public final Context context;

    public ContentUriLoader(Context context) {
        this.context = context;
    }

    @Override 
    public boolean canHandleRequest(ImageRequest data) {
        return "content".equals(data.uri.getScheme());
    }

    @Override public RequestHandler.Result load(ImageRequest data, int networkPolicy) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        Source source = Okio.source(contentResolver.openInputStream(data.uri));
        Source checkedSource = Utils.checkNotNull(source, "source == null");
        // The bitmap slot is null and only the stream is returned; the last argument is 0, where
        // the file loader passes an EXIF orientation.
        return new RequestHandler.Result(null, checkedSource, ImageLoader.LoadedFrom.DISK, 0);
    }
}
