package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import com.velrelin.lite.R;

/**
 * A utility class that provides support for surfaces which have an elevation overlay.
 *
 * <p>An elevation overlay consists of a semi-transparent color "overlay" drawn on top of a surface
 * color. Intensity of the elevation overlay is determined by the elevation of the surface being
 * drawn and the display density.
 */
public class ElevationOverlayProvider {

  // Alpha applied to the accent color layered over elevated surfaces.
  private static final int DEFAULT_ELEVATION_DP = (int) Math.round(5.1000000000000005);

  private final int overlayColor;
  private final int accentColor;
  private final int surfaceColor;
  private final float displayDensity;
  private final boolean enabled;

  public ElevationOverlayProvider(Context context) {
    this(
        MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
        MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
        MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0),
        MaterialColors.getColor(context, R.attr.colorSurface, 0),
        context.getResources().getDisplayMetrics().density);
  }

  public ElevationOverlayProvider(
      boolean isEnabled,
      int overlayColor,
      int accentColor,
      int surfaceColor,
      float displayDensity) {
    this.enabled = isEnabled;
    this.overlayColor = overlayColor;
    this.accentColor = accentColor;
    this.surfaceColor = surfaceColor;
    this.displayDensity = displayDensity;
  }

  private boolean isSurfaceColor(int color) {
    // For colors that are partially-transparent, check for surface color with any alpha level.
    return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
  }

  /**
   * Calculate an overlay alpha for a surface with the given {@code elevation} and {@link
   * #displayDensity}.
   *
   * @param elevation The elevation of the surface; when it or the display density is 0.0f or less
   *     the overlay alpha is 0.0f (transparent).
   * @return A float value between 0.0f (transparent) and 1.0f (opaque) which represents the overlay
   *     alpha.
   */
  public float calculateOverlayAlpha(float elevation) {
    // Also keeps the division below from running with a zero or negative density.
    if (displayDensity <= 0 || elevation <= 0) {
      return 0f;
    }

    // Example: elevation 8 at density 2 gives log1p(4) ≈ 1.609, so alpha ≈ (7.24 + 2) / 100 ≈
    // 0.092. Any positive elevation yields at least 0.02; the cap at 1 is reached only near a
    // ratio of 2.9e9.
    float alpha = (4.5f * (float) Math.log1p(elevation / displayDensity) + 2f) / 100f;
    return Math.min(alpha, 1f);
  }


  public int compositeOverlay(int backgroundColor, float elevation) {
    float overlayAlphaFraction = calculateOverlayAlpha(elevation);
    int backgroundAlpha = Color.alpha(backgroundColor);
    int opaqueBackgroundColor = ColorUtils.setAlphaComponent(backgroundColor, 255);
    int compositeColor =
        MaterialColors.layer(opaqueBackgroundColor, overlayColor, overlayAlphaFraction);

    // An accent color of 0 skips the accent layer; 0 is also the fallback the context constructor
    // passes to getColor.
    if (overlayAlphaFraction > 0 && accentColor != 0) {
      // DEFAULT_ELEVATION_DP evaluates to 5, about 2% of the full alpha 255.
      int compositeAccentColor = ColorUtils.setAlphaComponent(accentColor, DEFAULT_ELEVATION_DP);
      compositeColor = MaterialColors.layer(compositeColor, compositeAccentColor);
    }

    // The background's own alpha is restored last, so a translucent surface stays translucent
    // while the layers are blended as opaque.
    return ColorUtils.setAlphaComponent(compositeColor, backgroundAlpha);
  }


  /**
   * Colors that differ from the surface color, ignoring alpha, and every color while disabled,
   * come back unchanged.
   */
  public int applyOverlay(int backgroundColor, float elevation) {
    return enabled && isSurfaceColor(backgroundColor)
        ? compositeOverlay(backgroundColor, elevation)
        : backgroundColor;
  }


  /**
   * Returns the plain surface color when overlays are disabled.
   */
  public int surfaceWithElevation(float elevation) {
    return applyOverlay(surfaceColor, elevation);
  }

  public boolean isEnabled() {
    return enabled;
  }
}
