/*
 * Draws an arrow that points down into its bounds, with the tip at the bottom centre, the head
 * wings at mid-height and a shaft up to the top edge. The path is rebuilt only when the bounds
 * size changes, then filled or stroked with the paint inherited from BaseShapeDrawable.
 */
package widget.arrow;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import widget.drawable.BaseShapeDrawable;

/**
 * 自定义箭头Drawable
 */
public class ArrowDrawable extends BaseShapeDrawable {

    private final Path path;
    /**
     * Starting at 0 means the first draw with non-empty bounds builds the path; zero-size bounds
     * leave it empty.
     */
    private int cachedWidth = 0;
    private int cachedHeight = 0;

    public ArrowDrawable() {
        path = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();

        // 尺寸变化时才重建路径
        if (cachedWidth != w || cachedHeight != h) {
            // 箭身宽度为总宽的 30/225
            int baseWidth = (w * 30) / 225;

            path.reset();

            // 0.70710677 is sin 45°, so height is the shaft width projected at 45° and angleHeight
            // is that width times √2. For w = 225: baseWidth 30, height ≈ 21.2, angleHeight ≈
            // 42.4.
            float height = baseWidth * 0.70710677F;
            float angleHeight = baseWidth / 0.70710677F;

            // Outline order: bottom tip, left wing, inner edge of the left head, up the shaft's
            // left side, across the top, down the right side, inner right head, right wing, then
            // close back to the tip.
            path.moveTo(w / 2.0F, h);
            path.lineTo(0, h / 2.0F);
            path.lineTo(height, h / 2.0F - height);
            path.lineTo(w / 2.0F - baseWidth / 2.0F, h - angleHeight - baseWidth / 2.0F);
            path.lineTo(w / 2.0F - baseWidth / 2.0F, 0);
            path.lineTo(w / 2.0F + baseWidth / 2.0F, 0);
            path.lineTo(w / 2.0F + baseWidth / 2.0F, h - angleHeight - baseWidth / 2.0F);
            path.lineTo(w - height, h / 2.0F - height);
            path.lineTo(w, h / 2.0F);
            path.close();

            cachedWidth = w;
            cachedHeight = h;
        }

        canvas.drawPath(path, paint);
    }
}
