// Stand-in for TUIChat's UIKitVideoView (Tencent TUIKit): the platform VideoView.
package com.tencent.qcloud.tuikit.tuichat.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UIKitVideoView extends VideoView {
    public UIKitVideoView(Context context) {
        super(context);
    }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
