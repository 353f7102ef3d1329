package app.image;

import android.graphics.BitmapFactory;

public final class BitmapSampling {

    public static final class SampleSizeCalculator {

        /**
         * The largest power of two that keeps both decoded sides at or above the requested ones.
         */
        public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            int halfWidth = options.outWidth / 2;
            int halfHeight = options.outHeight / 2;
            int inSampleSize = 1;
            while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
                inSampleSize *= 2;
            }
            return inSampleSize;
        }
    }
}
