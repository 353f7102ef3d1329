package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: a title (the layout's android:text) with its icons at the start, the row's value
 * after it, a dot for unread items and an arrow image at the end.
 */
public class TextLay extends LinearLayout {
    private final TextView titleView;
    private final TextView contentView;
    private final ImageView rightImage;
    private final View unreadDot;

    public TextLay(Context context) {
        this(context, null);
    }

    public TextLay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        titleView.setText(a.getText(0));
        a.recycle();
        contentView = new TextView(context);
        contentView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightImage = new ImageView(context);
        unreadDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        unreadDot.setBackground(dot);
        unreadDot.setVisibility(GONE);
        int dotSize = (int) (8 * getResources().getDisplayMetrics().density);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(unreadDot, new LayoutParams(dotSize, dotSize));
        addView(rightImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getContentTextView() {
        return contentView;
    }

    public String getContent() {
        return contentView.getText().toString();
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setContent(int resId) {
        contentView.setText(resId);
    }

    /**
     * Icons around the title: left, top, right and bottom.
     */
    public void setLeftTextDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * The icon before the title.
     */
    public void setLeftTextDrawableStart(Drawable start) {
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, null, null);
    }

    /**
     * Shows the red dot of unread items before the arrow.
     */
    public void setUnReadNotification(boolean unread) {
        unreadDot.setVisibility(unread ? VISIBLE : GONE);
    }

    /**
     * The image at the end of the row; null removes it.
     */
    public void setRightImage(Drawable drawable) {
        rightImage.setImageDrawable(drawable);
    }
}
