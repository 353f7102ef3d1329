package com.lorvofen.liaoba.view.common.wedget.floatView.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A floating view built from a layout the subclass names; initViews gets the inflated layout.
 */
public abstract class BaseFloatView extends FrameLayout {
    protected Context context;

    public BaseFloatView(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(getCustomViewLayoutId(), this, true);
        initViews(view);
    }

    public abstract int getCustomViewLayoutId();

    public abstract void initViews(View view);
}
