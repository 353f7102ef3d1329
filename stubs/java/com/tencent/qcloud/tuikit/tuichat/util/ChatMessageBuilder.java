// Stand-in for TUIChat's ChatMessageBuilder (Tencent TUIKit): makes a V2TIMMessage and its message bean.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildTextAtMessage(List<String> atUserList, String text) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextAtMessage(text, atUserList));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), description, extension));
    }

    public static TUIMessageBean buildImageMessage(String imagePath) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createImageMessage(imagePath));
    }

    public static TUIMessageBean buildVideoMessage(String videoPath) {
        // Duration is fixed at 0 and no snapshot is passed, unlike TUIChat's builder, which takes
        // both from its caller.
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager()
                .createVideoMessage(videoPath, "mp4", 0, null));
    }
}
