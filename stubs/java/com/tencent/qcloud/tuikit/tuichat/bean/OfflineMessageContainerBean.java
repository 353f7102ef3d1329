// Stand-in for TUIChat's OfflineMessageContainerBean (Tencent TUIKit).
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
