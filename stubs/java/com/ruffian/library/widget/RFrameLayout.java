// Stand-in for the app's fork of RWidgetHelper (not served here): a FrameLayout whose background comes
// from its helper (colours, radius, stroke set in code).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RFrameLayout extends FrameLayout {
    private final RBaseHelper<RFrameLayout> mHelper = new RBaseHelper<>(this);

    public RFrameLayout(Context context) {
        super(context);
    }

    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RBaseHelper<RFrameLayout> getHelper() {
        return mHelper;
    }
}
