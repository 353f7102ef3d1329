// Stand-in for RealtimeBlurView (not served here): a view that shows a blurred copy of what lies
// behind it. Before each frame it draws the window's content under its own area at a quarter of the
// size, blurs it (a box blur) and hands it to drawBlurredBitmap with the overlay colour.
// Reads no XML attributes: radius 10dp, overlay #AAFFFFFF.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class RealtimeBlurView extends View {
    private static final int DOWNSAMPLE = 4;

    private final int overlayColor = 0xAAFFFFFF;
    private final int radius;
    private Bitmap blurred;
    private int[] lastPixels;
    private boolean capturing;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        capture();
        return true;
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = Math.max(1, (int) (10 * getResources().getDisplayMetrics().density) / DOWNSAMPLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }

    private void capture() {
        View root = getRootView();
        int w = getWidth() / DOWNSAMPLE;
        int h = getHeight() / DOWNSAMPLE;
        if (capturing || root == this || w <= 0 || h <= 0 || getVisibility() != VISIBLE) {
            return;
        }
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        int[] mine = new int[2];
        int[] rootAt = new int[2];
        getLocationInWindow(mine);
        root.getLocationInWindow(rootAt);
        Canvas canvas = new Canvas(blurred);
        canvas.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
        canvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        canvas.translate(rootAt[0] - mine[0], rootAt[1] - mine[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        int[] pixels = boxBlur(blurred, radius);
        if (!java.util.Arrays.equals(pixels, lastPixels)) {
            lastPixels = pixels;
            invalidate();
        }
    }

    /** Two passes (rows, then columns) of a moving average over 2 * radius + 1 pixels. */
    private static int[] boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[pixels.length];
        blurPass(pixels, out, w, h, radius, 1, w);
        blurPass(out, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }

    private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return; // not part of its own background
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurred != null) {
            drawBlurredBitmap(canvas, blurred, overlayColor);
        }
    }

    /** Draws the blurred background and the overlay colour over the whole view. */
    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        Rect dst = new Rect(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(blurredBitmap, null, dst, paint);
        canvas.drawColor(overlayColor);
    }
}
