/*
 * Clips a view to its Material shape by giving the view an outline provider that draws a round
 * rect from bounds and cornerRadius. updateOutline recomputes the radius and decides whether an
 * outline can stand for the shape. It then sets the view's clipping and either redraws the view or
 * re-queries its outline. shapeAppearance, bounds, outlineEnabled and forceClip come from
 * BaseClipHelper and are shared with the provider.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

class OutlineClipper extends BaseClipHelper {

    private boolean outlineApplied = false;
    private float cornerRadius = 0;

    OutlineClipper(View view) {
        installOutlineProvider(view);
    }

    private float calculateCornerRadius() {
        if (shapeAppearance != null && bounds != null) {
            // Uses only the top-left corner as the default radius; tryRoundRectOutline may replace
            // it.
            return shapeAppearance.getTopLeftCornerSize().getCornerSize(bounds);
        }
        return 0;
    }

    private void installOutlineProvider(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // With no shape or empty bounds the outline is left unset.
                if (shapeAppearance == null || bounds.isEmpty()) {
                    return;
                }
                // Casting to int truncates any fractional bounds.
                outline.setRoundRect(
                        (int) bounds.left,
                        (int) bounds.top,
                        (int) bounds.right,
                        (int) bounds.bottom,
                        cornerRadius);
            }
        });
    }

    private boolean isOvalShape() {
        return !bounds.isEmpty()
                && shapeAppearance != null
                && shapeAppearance.isRoundRect(bounds);
    }

    private boolean tryRoundRectOutline() {

        // Only shapes whose corners are all rounded treatments, and which are not already a
        // uniform round rect, are handled here.
        if (bounds.isEmpty()
                || shapeAppearance == null
                || !outlineEnabled
                || shapeAppearance.isRoundRect(bounds)
                || !hasOnlyRoundedCorners(shapeAppearance)) {
            return false;
        }

        float topLeft = shapeAppearance.getTopLeftCornerSize().getCornerSize(bounds);
        float topRight = shapeAppearance.getTopRightCornerSize().getCornerSize(bounds);
        float bottomLeft = shapeAppearance.getBottomLeftCornerSize().getCornerSize(bounds);
        float bottomRight = shapeAppearance.getBottomRightCornerSize().getCornerSize(bounds);

        // When one side has two equal rounded corners and the opposite side is square, bounds grow
        // past the square side by the radius, so those corners fall outside the view. For example,
        // 0,0,100,50 with right corners of 10 becomes -10,0,100,50 with radius 10.
        if (topLeft == 0 && bottomLeft == 0 && topRight == bottomRight) {
            // This changes the shared bounds, which the outline provider reads later.
            bounds.set(bounds.left - topRight, bounds.top, bounds.right, bounds.bottom);
            cornerRadius = topRight;
            return true;
        }

        if (topLeft == 0 && topRight == 0 && bottomLeft == bottomRight) {
            bounds.set(bounds.left, bounds.top - bottomLeft, bounds.right, bounds.bottom);
            cornerRadius = bottomLeft;
            return true;
        }

        if (topRight == 0 && bottomRight == 0 && topLeft == bottomLeft) {
            bounds.set(bounds.left, bounds.top, bounds.right + topLeft, bounds.bottom);
            cornerRadius = topLeft;
            return true;
        }

        if (bottomLeft == 0 && bottomRight == 0 && topLeft == topRight) {
            bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom + topLeft);
            cornerRadius = topLeft;
            return true;
        }

        return false;
    }

    private static boolean hasOnlyRoundedCorners(ShapeAppearanceModel shapeAppearance) {
        return shapeAppearance.getTopLeftCorner() instanceof RoundedCornerTreatment &&
                shapeAppearance.getTopRightCorner() instanceof RoundedCornerTreatment &&
                shapeAppearance.getBottomLeftCorner() instanceof RoundedCornerTreatment &&
                shapeAppearance.getBottomRightCorner() instanceof RoundedCornerTreatment;
    }

    @Override
    void updateOutline(View view) {
        cornerRadius = calculateCornerRadius();
        // The outline counts as applied when the shape is a uniform round rect or one of the
        // one-sided cases fits.
        outlineApplied = isOvalShape() || tryRoundRectOutline();
        view.setClipToOutline(!canClipToOutline());
        // If clipping is possible the view is redrawn. Otherwise the outline is invalidated so the
        // provider reads the new bounds and radius.
        if (canClipToOutline()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override
    boolean canClipToOutline() {
        // forceClip makes this true even when an outline was applied.
        return !outlineApplied || forceClip;
    }
}
