// Stand-in for TUIChat's OfflineMessageBean (Tencent TUIKit): what an offline push carries, as JSON.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageBean {
    public int chatType = 1;
    public String sender = "";
    public String nickname = "";
    public String content = "";
}
