package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import util.ResourcesUtil;

import options.Options;

import resource.Resource;

import bitmap.BitmapDrawableResource;

/**
 * 将一个{@link Bitmap}转码成{@link BitmapDrawable}
 * */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        // Null is not checked again later; every drawable built by transcode uses this Resources
        // instance.
        this.resources = ResourcesUtil.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
        // Options are not consulted; the result wraps the given bitmap resource.
        return BitmapDrawableResource.create(resources, toTranscode);
    }
}
