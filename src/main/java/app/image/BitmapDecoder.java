/*
 * Decodes a bitmap from any source type, at reduced size when both requested dimensions are
 * positive. In that case it makes a bounds-only first pass, computes inSampleSize from the same
 * options object, then decodes again for pixels. Otherwise one full decode runs and its result is
 * returned directly.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapDecoder<T> {

    public final Bitmap decodeSampled(T imageSseCase, int reqWidth, int reqHeight) {
        BitmapFactory.Options options;
        options = new BitmapFactory.Options();
        options.inJustDecodeBounds = reqWidth > 0 && reqHeight > 0;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap Bitmap = decode(imageSseCase, options);
        if (!options.inJustDecodeBounds) {
            return Bitmap;
        }
        // Calculate inSampleSize
        options.inSampleSize = BitmapSampling.SampleSizeCalculator.calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return decode(imageSseCase, options);
    }

    public abstract Bitmap decode(T imageSseCase, BitmapFactory.Options options);

}
