// Stand-in for TUICore's TitleBarLayout (Tencent TUIKit): a title bar, built in code, with one middle title.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows only a centred title; TUIKit's class also has left and right groups, titles and icons.
 */
public class TitleBarLayout extends LinearLayout {
    private final TextView middleTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        middleTitle = new TextView(context);
        middleTitle.setTextSize(17);
        middleTitle.setSingleLine(true);
        addView(middleTitle);
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }
}
