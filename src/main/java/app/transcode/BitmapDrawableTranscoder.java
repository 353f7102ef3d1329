/*
 * Converts a Glide Bitmap resource into a BitmapDrawable resource bound to the Resources given at
 * construction. The options argument is not consulted.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/**
 * 将一个{@link Bitmap}转码成{@link BitmapDrawable}
 * */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        // A null Resources fails here with a NullPointerException, not later during transcoding.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
        // The incoming resource is wrapped rather than copied, so the returned resource depends on
        // the same Bitmap.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
