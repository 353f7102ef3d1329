// Part of the TUIChat stand-in (Tencent TUIKit): the look of the message rows, set through MessageRecyclerView
// and read by the holders.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.interfaces.ILevelResListener;

public class MessageProperties {
    public int avatarResId;
    public int avatarRadius;
    public Drawable leftBubble;
    public Drawable rightBubble;
    public int rightNameVisibility = View.GONE;
    public int ownerRoleResId;
    public int adminRoleResId;
    public int memberRoleResId;
    public int vipLevelResId;
    public ILevelResListener levelListener;
    // No caller sets the tips style, so tips keep the look of their own layout.
    private Drawable tipsMessageBubble;
    private int tipsMessageFontColor;
    private int tipsMessageFontSize;

    public Drawable getTipsMessageBubble() {
        return tipsMessageBubble;
    }

    public int getTipsMessageFontColor() {
        return tipsMessageFontColor;
    }

    public int getTipsMessageFontSize() {
        return tipsMessageFontSize;
    }
}
