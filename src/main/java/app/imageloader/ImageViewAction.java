/*
 * Delivers image load results into an ImageView held through the base action's target reference.
 * On success the bitmap is wrapped, together with the current placeholder, into a new drawable. On
 * failure the configured error resource or error drawable is shown. Both paths first stop an
 * animating placeholder and return early when no view is available.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import imagecallback.Callback;

public class ImageViewAction extends Action<ImageView> {
    public ImageViewAction(ImageLoader picasso, ImageView imageView, ImageRequest data, int memoryPolicy,
                    int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag, Callback callback,
                    boolean noFade) {
        super(picasso, imageView, data, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, tag,
                noFade);
    }

    @Override
    public void complete(Bitmap result, ImageLoader.LoadedFrom from) {
        ImageView target = this.target.get();
        // A null target means there is no view to update, so the result is dropped.
        if (target == null) {
            return;
        }

        ImageLoader picasso = this.loader;
        Context context = picasso.context;
        boolean indicatorsEnabled = picasso.indicatorsEnabled;
        boolean noFade = this.noFade;
        Paint paint = ImageDrawable.paint;
        Drawable placeholder = target.getDrawable();
        // Stops a running placeholder animation before the placeholder is replaced.
        if (placeholder instanceof Animatable) {
            ((Animatable) placeholder).stop();
        }
        // Passes the old placeholder, the load source, and the fade and indicator flags through to
        // the drawable.
        target.setImageDrawable(new ImageDrawable(context, result, placeholder, from, noFade, indicatorsEnabled));

    }

    @Override
    public void error(Exception e) {
        ImageView imageView = target.get();
        if (imageView == null) {
            return;
        }
        Drawable placeHolderDrawable = imageView.getDrawable();
        if (placeHolderDrawable instanceof Animatable) {
            ((Animatable) placeHolderDrawable).stop();
        }
        // A nonzero resource ID takes priority over errorDrawable; if both are unset the
        // placeholder stays as it is.
        if (errorResId != 0) {
            imageView.setImageResource(errorResId);
        } else if (errorDrawable != null) {
            imageView.setImageDrawable(errorDrawable);
        }
    }

    @Override
    public void cancel() {
        // Only sets the flag; nothing else is stopped here.
        cancelled = true;
    }
}
