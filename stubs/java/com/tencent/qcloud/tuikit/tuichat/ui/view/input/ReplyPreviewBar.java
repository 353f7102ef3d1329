// Stand-in for TUIChat's ReplyPreviewBar (Tencent TUIKit). The stand-in input offers no reply, so the bar is an
// empty frame the app's layouts can hold.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ReplyPreviewBar extends FrameLayout {
    public ReplyPreviewBar(Context context) {
        super(context);
    }

    public ReplyPreviewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
