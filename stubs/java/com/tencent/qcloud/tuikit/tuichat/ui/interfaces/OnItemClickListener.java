// Stand-in for TUIChat's OnItemClickListener (Tencent TUIKit): what the message rows and their menu report.
// position is the adapter position (the list's header is position 0).
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageClick(View view, int position, TUIMessageBean message) {
    }

    default void onMessageLongClick(View view, int position, TUIMessageBean message) {
    }

    default void onUserIconClick(View view, int position, TUIMessageBean message) {
    }

    default void onUserIconLongClick(View view, int position, TUIMessageBean message) {
    }

    /** A message of one's own was recalled from its menu. */
    default void onRecallClick(View view, int position, TUIMessageBean message) {
    }

    default void onReEditRevokeMessage(View view, int position, TUIMessageBean message) {
    }

    default void onReplyMessageClick(View view, int position, ReplyMessageBean messageBean) {
    }

    /** A long press on a text message. */
    default void onTextSelected(View view, int position, TUIMessageBean message) {
    }
}
