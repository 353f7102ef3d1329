// Stand-in for the uCrop fork's crop screen (not served here). It shows no editor: it cuts the
// largest centred area of the requested aspect ratio out of the image, scales it down to the
// maximum size, writes it to the output Uri (JPEG at the compression quality, PNG for .png) and
// returns RESULT_OK with the output extras, or RESULT_ERROR with the error. Images of a skipped MIME
// type are copied unchanged.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class UCropActivity extends Activity {
    private Uri input;
    private Uri output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (input == null || output == null) {
            fail(new IllegalArgumentException("Both input and output Uri must be given"));
            return;
        }
        String[] skip = intent.getStringArrayExtra(UCrop.Options.EXTRA_SKIP_CROP_MIME_TYPE);
        if (skip != null && Arrays.asList(skip).contains(mimeType(input))) {
            copyInput();
            return;
        }
        int maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (UCrop.imageEngine != null) {
            int w = maxWidth > 0 ? maxWidth : getResources().getDisplayMetrics().widthPixels;
            int h = maxHeight > 0 ? maxHeight : getResources().getDisplayMetrics().heightPixels;
            UCrop.imageEngine.loadImage(this, input, w, h, this::crop);
        } else {
            try (InputStream in = getContentResolver().openInputStream(input)) {
                crop(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                fail(e);
            }
        }
    }

    private String mimeType(Uri uri) {
        String type = getContentResolver().getType(uri);
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    private void crop(Bitmap source) {
        if (source == null) {
            fail(new IOException("Cannot decode " + input));
            return;
        }
        Intent intent = getIntent();
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        // uCrop lets the user pick the area, while here it is fixed, and with no positive ratio
        // the image's own ratio keeps it whole. Example: 4000x3000 at 1:1 gives height 4000, over
        // 3000, so 3000x3000 at offset (500, 0).
        float ratio = ratioX > 0 && ratioY > 0 ? ratioX / ratioY : source.getWidth() / (float) source.getHeight();
        int width = source.getWidth();
        int height = Math.round(width / ratio);
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = Math.round(height * ratio);
        }
        int offsetX = (source.getWidth() - width) / 2;
        int offsetY = (source.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(source, offsetX, offsetY, width, height);
        int maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        float scale = 1f;
        if (maxWidth > 0 && cropped.getWidth() > maxWidth) {
            scale = maxWidth / (float) cropped.getWidth();
        }
        if (maxHeight > 0 && cropped.getHeight() * scale > maxHeight) {
            scale = maxHeight / (float) cropped.getHeight();
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        boolean png = output.toString().toLowerCase().endsWith(".png");
        int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            if (out == null) {
                throw new IOException("Cannot write " + output);
            }
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            fail(e);
            return;
        }
        finishWith(cropped.getWidth(), cropped.getHeight(), offsetX, offsetY, ratio);
    }

    private void copyInput() {
        try (InputStream in = getContentResolver().openInputStream(input);
             OutputStream out = getContentResolver().openOutputStream(output)) {
            if (in == null || out == null) {
                throw new IOException("Cannot copy " + input);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            fail(e);
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(output)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException ignored) {
            // Sizes stay 0 when the copy cannot be measured.
        }
        float ratio = bounds.outHeight > 0 ? bounds.outWidth / (float) bounds.outHeight : 0;
        // Nothing is cut, so both offsets are 0, and a copy whose bounds cannot be read reports
        // ratio 0 along with its zero sizes.
        finishWith(bounds.outWidth, bounds.outHeight, 0, 0, ratio);
    }

    private void finishWith(int width, int height, int offsetX, int offsetY, float ratio) {
        setResult(RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, ratio)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY));
        finish();
    }

    private void fail(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }
}
