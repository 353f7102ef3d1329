// Stand-in for the app's fork of RWidgetHelper (not served here): keeps a view's background colour
// (or gradient colours), its colour while disabled, corner radius and stroke, and sets them on the
// view as a GradientDrawable (a StateListDrawable when a disabled colour is given). Setters only; no
// XML attributes are read.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.annotation.Nullable;

public class RBaseHelper<T extends View> {
    protected final T mView;
    private int backgroundColor;
    @Nullable
    private Integer backgroundColorUnable;
    @Nullable
    private int[] gradientColors;
    private float cornerRadius;
    private int strokeColor;
    private int strokeWidth;

    public RBaseHelper(T view) {
        mView = view;
    }

    /** A solid background; replaces gradient colours. */
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        gradientColors = null;
        apply();
    }

    /** The background while the view is disabled. */
    public void setBackgroundColorUnable(int color) {
        backgroundColorUnable = color;
        apply();
    }

    /** A left-to-right gradient background (mirrored right-to-left). */
    public void setGradientColors(@Nullable int[] colors) {
        gradientColors = colors;
        apply();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        apply();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        apply();
    }

    private GradientDrawable shape(@Nullable Integer color) {
        GradientDrawable drawable = new GradientDrawable();
        if (color == null && gradientColors != null && gradientColors.length > 1) {
            boolean rtl = mView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            drawable.setOrientation(rtl ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(gradientColors);
        } else if (color == null && gradientColors != null && gradientColors.length == 1) {
            drawable.setColor(gradientColors[0]);
        } else {
            drawable.setColor(color != null ? color : backgroundColor);
        }
        drawable.setCornerRadius(cornerRadius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    private void apply() {
        Drawable background = shape(null);
        if (backgroundColorUnable != null) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{-android.R.attr.state_enabled}, shape(backgroundColorUnable));
            states.addState(new int[]{}, background);
            background = states;
        }
        mView.setBackground(background);
    }
}
