// Stand-in for TUIChat's TextAtMessageBean (Tencent TUIKit): a group text message that mentions members
// (their IDs in the V2TIMMessage's groupAtUserList).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class TextAtMessageBean extends TextMessageBean {
}
