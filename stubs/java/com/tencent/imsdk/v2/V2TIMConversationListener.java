// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMConversationListener: told when a conversation of the
// logged-in user appears or changes (new message, read, cleared, draft, pin).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
