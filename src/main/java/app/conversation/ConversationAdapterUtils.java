/*
 * Static helper that takes a conversation list adapter and a conversation ID; its method body
 * performs no work.
 */
package app.conversation;

import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.IConversationListAdapter;

public final class ConversationAdapterUtils {

    public static void bindConversation(IConversationListAdapter adapter, String conversationId) {
    }
}
