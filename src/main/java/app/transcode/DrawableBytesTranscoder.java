/*
 * Converts a Glide Drawable resource to bytes by dispatching on the drawable's runtime type. A
 * BitmapDrawable has its Bitmap wrapped in a pooled BitmapResource for bitmapEncoder. A
 * GifDrawable has its resource handed to gifEncoder as-is. Any other drawable type returns null,
 * so callers must handle a null result.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * 将一个{@link Drawable}转码成{@link byte[]}
 * */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * Passed to BitmapResource.obtain so that the wrapped Bitmap is tied to this pool.
     */
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapEncoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifEncoder;

    public DrawableBytesTranscoder(BitmapPool bitmapPool,
                                   ResourceTranscoder<Bitmap, byte[]> bitmapEncoder,
                                   ResourceTranscoder<GifDrawable, byte[]> gifEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }


    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        final Drawable drawable = toTranscode.get();
        // Stays null when the drawable is neither a BitmapDrawable nor a GifDrawable.
        Resource<byte[]> result = null;
        if (drawable instanceof BitmapDrawable) {
            // Only the Bitmap is taken from the drawable and rewrapped, while the original
            // Drawable resource itself is not passed to the encoder.
            result = bitmapEncoder.transcode(BitmapResource.obtain(
                    ((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // Passes the original resource object under a narrower type, so gifEncoder sees the
            // same underlying resource, not a copy.
            result = gifEncoder.transcode(castToGif(toTranscode), options);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static Resource<GifDrawable> castToGif(Resource<Drawable> toCast) {
        // This unchecked cast relies on the instanceof GifDrawable test in transcode. The double
        // cast through Resource<?> is what lets the compiler accept converting between the two
        // generic types.
        return (Resource<GifDrawable>) (Resource<?>) toCast;
    }

}
