// Stand-in for TUIChat's ILevelResListener (this TUIKit build): the app's level badges for group message rows,
// and the loading of a sender's member card (set on the message, then MessageContentHolder.notifyMemberInfo).
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.graphics.drawable.Drawable;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;

public interface ILevelResListener {
    Drawable getGroupWealthLevelImage(int level);

    Drawable getGroupCharmLevelImage(int level);

    Drawable getGroupActiveLevelImage(int level);

    void setSenderMemberInfo(TUIMessageBean messageInfo, MessageContentHolder holder);
}
