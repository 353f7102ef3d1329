// Stand-in for the app's fork of RWidgetHelper (not served here): a EditText whose background comes
// from its helper (colours, radius, stroke set in code).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

import com.ruffian.library.widget.helper.RBaseHelper;

public class REditText extends EditText {
    private final RBaseHelper<REditText> mHelper = new RBaseHelper<>(this);

    public REditText(Context context) {
        super(context);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public REditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RBaseHelper<REditText> getHelper() {
        return mHelper;
    }
}
