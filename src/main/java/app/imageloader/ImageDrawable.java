package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The drawable a loaded bitmap is shown with, built on the target's placeholder.
 */
final class ImageDrawable extends BitmapDrawable {
    static final Paint paint = new Paint();

    ImageDrawable(Context context, Bitmap bitmap, Drawable placeholder, ImageLoader.LoadedFrom loadedFrom,
                  boolean noFade, boolean debugging) {
        super(context.getResources(), bitmap);
    }
}
