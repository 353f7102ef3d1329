// Stand-in for the app's fork of RWidgetHelper (not served here): a ImageView whose background comes
// from its helper (colours, radius, stroke set in code).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RImageView extends ImageView {
    private final RBaseHelper<RImageView> mHelper = new RBaseHelper<>(this);

    public RImageView(Context context) {
        super(context);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RBaseHelper<RImageView> getHelper() {
        return mHelper;
    }
}
