// Stand-in for TUIChat's ChatMessageParser (Tencent TUIKit, this build): turns V2TIMMessages into message beans.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextAtMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ChatMessageParser {
    /** Null only for a null message. A custom message of a type no one registered shows its description. */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        TUIMessageBean bean;
        // Only text, image, video and custom elements get their own bean here. Sound, file, face,
        // merged and group-tip messages, which TUIKit's parser turns into beans of their own, all
        // fall through to the UnknownMessageBean below.
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                if (!message.getGroupAtUserList().isEmpty()) {
                    bean = new TextAtMessageBean();
                } else if (message.getCloudCustomData() != null && message.getCloudCustomData().contains("\"messageReply\"")) {
                    bean = new ReplyMessageBean();
                } else {
                    bean = new TextMessageBean();
                }
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                bean = new VideoMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                bean = newCustomBean(message);
                break;
            default:
                bean = null;
        }
        if (bean == null) {
            bean = new UnknownMessageBean();
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }

    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> messages) {
        List<TUIMessageBean> list = new ArrayList<>();
        if (messages != null) {
            for (V2TIMMessage m : messages) {
                TUIMessageBean bean = parseMessage(m);
                if (bean != null) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    private static TUIMessageBean newCustomBean(V2TIMMessage message) {
        try {
            String data = new String(message.getCustomElem().getData(), StandardCharsets.UTF_8);
            Class<? extends TUIMessageBean> type =
                    TUIChatService.getInstance().getMessageBeanClass(new JSONObject(data).optString("sys_type"));
            return type == null ? null : type.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    private static class UnknownMessageBean extends TUIMessageBean {
        private String text = "";

        @Override
        public void onProcessMessage(V2TIMMessage v2TIMMessage) {
            String description = v2TIMMessage.getCustomElem() == null ? null : v2TIMMessage.getCustomElem().getDescription();
            text = description == null ? "" : description;
            setExtra(text);
        }

        @Override
        public String onGetDisplayString() {
            return text;
        }
    }
}
