/*
 * ViewGroup that places children left to right and wraps to a new row when the next child would
 * exceed the width inside the padding. onMeasure adds up row widths and heights to size itself.
 * onLayout repeats the same wrapping to fill the parallel lists lines, lineHeights and lineWidths,
 * then places each row using the gravity and the vertical gap. Children use MarginLayoutParams,
 * which the generate methods supply, and both passes count the margins.
 */
package com.lorvofen.lib.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Parallel lists rebuilt on every onLayout; index i holds row i's views, its tallest child
     * height with margins, and its summed width.
     */
    protected List<List<View>> lines = new ArrayList<>();
    protected List<Integer> lineHeights = new ArrayList<>();
    protected List<Integer> lineWidths = new ArrayList<>();
    /**
     * -1 and 2 align rows left, 0 centres them, 1 aligns right, and 2 also centres each child
     * vertically within its row.
     */
    private int gravity = -1;
    /**
     * Added between rows in onLayout and counted once per row boundary in onMeasure.
     */
    private int verticalGap = 0;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scratch list for the row being filled; onLayout replaces it with a new list at each wrap so
     * stored rows keep their own lists.
     */
    private List<View> currentLine = new ArrayList<>();

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(
            ViewGroup.LayoutParams p) {
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();

        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // The lineWidth > 0 test puts a child wider than the row on its own row instead of
            // leaving an empty one. For example, with a width of 300, padding of 10 on each side
            // and 100-wide children, 280 fits two of them, and the third wraps because 300 > 280.
            if (lineWidth > 0 && childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                lineHeights.add(lineHeight);
                lines.add(currentLine);
                lineWidths.add(lineWidth);

                lineWidth = 0;
                // The new row's height starts at the wrapping child's height with margins.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                currentLine = new ArrayList<>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin
                    + lp.bottomMargin);
            currentLine.add(child);
        }
        // The last row is always stored, so with no visible children there is one empty row of
        // width 0 and height 0.
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lines.add(currentLine);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = lines.size();
        for (int i = 0; i < lineNum; i++) {
            currentLine = lines.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);
            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:
                    // Centres within the padded width: with 280 available and a row width of 200,
                    // left = 40 + 10 = 50.
                    left = (width - getPaddingLeft() - getPaddingRight() - lineWidth) / 2 + getPaddingLeft();
                    break;
                case 1:
                    // Right-aligns the row against the right padding.
                    left = width - lineWidth - getPaddingRight();
                    break;
                case 2:
                    left = getPaddingLeft();
                    break;
            }
            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();

                int lc = 0;
                int tc = 0;
                // The first child in a row is placed at left without its leftMargin, while later
                // children are shifted by theirs.
                if (j != 0) {
                    lc = left + lp.leftMargin;
                } else {
                    lc = left;
                }
                if (gravity == 2) {
                    // For example, a 60-high row and a 40-high child gives 10 extra below the top
                    // margin.
                    tc = top + lp.topMargin + (lineHeight - child.getMeasuredHeight()) / 2;
                } else {
                    tc = top + lp.topMargin;
                }
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                // Advances past the child and both of its margins, matching how lineWidth was
                // summed.
                left += child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;
            }
            // Moves down by the row's height plus the gap before the next row.
            top += lineHeight + verticalGap;
        }

    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        int lineNum = 1;

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // A trailing GONE child still closes the current row so its width and height are
                // counted.
                if (i == cCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }

            // Children are measured with the parent's own specs; margins are added afterwards.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();

            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Same wrap rule as onLayout, so both passes split the rows identically.
            if (lineWidth > 0 && lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                height += lineHeight;
                // Counts rows so the vertical gaps can be added: 3 rows with a gap of 8 add 16.
                lineNum++;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // Only EXACTLY uses the given size; AT_MOST and UNSPECIFIED both take the content width
        // plus padding, without clamping.
        width = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight();

        // Height adds padding and (rows - 1) gaps unless the spec is EXACTLY.
        height =  modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom() + (lineNum - 1) * verticalGap;

        setMeasuredDimension(width, height);

    }

    /**
     * 设置对齐方式
     *
     * @param gravity 对齐方式
     */
    public void setGravity(int gravity) {
        // Does not request a layout; the new value applies on the next layout pass.
        this.gravity = gravity;
    }

    public void setVerticalGap(int verticalGap) {
        // Takes effect only on the next measure and layout, since no relayout is requested.
        this.verticalGap = verticalGap;
    }

}
