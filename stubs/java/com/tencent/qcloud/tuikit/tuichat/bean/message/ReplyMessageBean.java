// Stand-in for TUIChat's ReplyMessageBean (Tencent TUIKit): a text that replies to an earlier message. The
// stand-in's input offers no reply, so ChatMessageParser makes one only for a text message whose cloud data
// names the original: {"messageReply":{"messageID":...}}.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONObject;

public class ReplyMessageBean extends TextMessageBean {
    private String originMsgId;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        super.onProcessMessage(v2TIMMessage);
        try {
            originMsgId = new JSONObject(v2TIMMessage.getCloudCustomData()).getJSONObject("messageReply").optString("messageID");
        } catch (Exception e) {
            originMsgId = null;
        }
    }

    public String getOriginMsgId() {
        return originMsgId;
    }

    /** The reply's own content. */
    public TUIMessageBean getContentMessageBean() {
        return this;
    }
}
