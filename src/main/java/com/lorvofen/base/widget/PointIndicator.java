/*
 * Draws a row of maxPoint filled circles, painting the one at currentPoint in selectedColor and
 * the rest in normalColor. onMeasure sizes the view to fit the row exactly, plus padding, and each
 * setter calls refresh so both size and drawing are redone. In right-to-left locales the index
 * passed to setCurrentPoint is mirrored, so the selected dot counts from the right end.
 */
package com.lorvofen.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import com.velrelin.lite.R;

public class PointIndicator extends View {
    private Paint paint;
    private int maxPoint = 0;
    private int currentPoint = 0;
    private int selectedColor = 0xffffffff;
    private int normalColor = 0xffff00ff;
    private int divide = 3;             //  点之间的间距
    private int pointRadius = 5;        //  圆点的半径
    /**
     * Taken from the default locale at construction. onMeasure clears it once the view is laid out
     * left to right, and nothing sets it back to true.
     */
    private boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

    public PointIndicator(Context context) {
        super(context);
        init();
    }

    public PointIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PointIndicator);
        maxPoint = array.getInt(R.styleable.PointIndicator_maxPoint, 2);
        currentPoint = array.getInt(R.styleable.PointIndicator_currentPoint, 0);
        normalColor = array.getColor(R.styleable.PointIndicator_normalColor, 0xff888888);
        selectedColor = array.getColor(R.styleable.PointIndicator_selectedColor, 0xFFFFFFFF);
        // These defaults are in pixels: a 5px radius and a 3px gap.
        pointRadius = array.getDimensionPixelSize(R.styleable.PointIndicator_pointRadius, 5);
        divide = array.getDimensionPixelSize(R.styleable.PointIndicator_divDistance, 3);
        array.recycle();
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * forceLayout plus requestLayout make the next pass remeasure, because the width depends on
     * maxPoint.
     */
    private void refresh() {
        invalidate();
        forceLayout();
        requestLayout();
    }

    public int getCurrentPoint() {
        return currentPoint;
    }

    public int getMaxPoint() {
        return maxPoint;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = pointRadius + getPaddingLeft();
        float cy = pointRadius + getPaddingTop();

        for (int i = 0; i < maxPoint; i++) {

            paint.setColor(i == currentPoint ? selectedColor : normalColor);
            canvas.drawCircle(cx, cy, pointRadius, paint);
            // Steps one diameter plus the gap. With radius 5 and gap 3, centres fall at 5, 18, 31,
            // before padding.
            cx += pointRadius * 2 + divide;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For 3 dots with radius 5 and gap 3: 3*2*5 + 2*3 = 36, plus padding. Math.max keeps the
        // gap term at 0 when maxPoint is 0, and the parent's measure specs are not consulted.
        int width = getPaddingLeft() + getPaddingRight() + maxPoint * 2 * pointRadius + Math.max(maxPoint - 1, 0) * divide;
        int height = pointRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            isRtl = false;
        }
    }

    public void setCurrentPoint(int curPoint) {     //  RTL 时反转下标
        // Mirrors the index. With 4 dots, page 0 becomes dot 3 and page 3 becomes dot 0.
        currentPoint = isRtl ? Math.abs(curPoint - (maxPoint - 1)) : curPoint;
        refresh();
    }

    public void setMaxPoint(int maxPoint) {
        this.maxPoint = maxPoint;
        // A single dot is not drawn at all: maxPoint becomes 0, so the view measures to its
        // padding only.
        if (maxPoint == 1) {
            this.maxPoint = 0;
        }
        // In RTL the selection moves to the last dot, which is page 0 after mirroring.
        if (isRtl && this.maxPoint > 0) {
            this.currentPoint = this.maxPoint - 1;
        }
        refresh();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        refresh();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        refresh();
    }
}
