package app.ui.outline;

import android.graphics.RectF;
import android.view.View;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The shape, its bounds and the two clipping switches that a clip helper such as OutlineClipper
 * reads when it decides how a view is clipped.
 */
abstract class BaseClipHelper {
    boolean forceClip = false;
    boolean outlineEnabled = false;
    ShapeAppearanceModel shapeAppearance;
    RectF bounds = new RectF();

    abstract void updateOutline(View view);

    abstract boolean canClipToOutline();
}
