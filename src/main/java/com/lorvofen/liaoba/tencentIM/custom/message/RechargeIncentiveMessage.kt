/*
 * Builds and parses recharge incentive chat messages that carry a type and a content string under
 * sys_type RechargeIncentive. onProcessMessage reads both keys back when present, then stores in
 * extra a preview picked only by type. The content string travels in the JSON but does not affect
 * the preview.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util2.AppUtils
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * 充值激励部分的会话消息，包括：激励信息、奖励信息
 */
class RechargeIncentiveMessage : JsonContentMessage() {
    companion object CREATOR {
        const val objectName = "RechargeIncentive"
    }

    var type = 0// 1：提醒，2：奖励
    var content = ""

    /**
     * Mapping: 1 gives the remind tip, 2 gives the reward tip, and any other value, including the
     * default 0, gives the generic tip.
     */
    private val showContent: String
        get() {
            return when (type) {
                1 -> AppUtils.getStringRes(com.velrelin.lite.R.string.recharge_incentive_message_tip_remind_1)
                2 -> AppUtils.getStringRes(com.velrelin.lite.R.string.recharge_incentive_message_tip_reward_1)
                else -> AppUtils.getStringRes(R.string.gift_send_message_tips_default)
            }
        }

    /**
     * 将消息内容编码为json，并转成UTF-8的格式
     */
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val jsonContent = JSONObject()
        jsonContent.put("type", type)
        jsonContent.put("content", content)
        jsonObj.put("content", jsonContent)
        jsonObj.put("sys_type", objectName)
        // charset("UTF-8") is Kotlin's shorthand for Charset.forName, so the bytes match the other
        // message types.
        return jsonObj.toString().toByteArray(charset("UTF-8"))
    }

    /**
     * 默认会话列表中显示提示语
     */
    override fun onGetDisplayString(): String {
        return showContent
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonContent = contentJson
        if (jsonContent != null) {
            try {
                // Keys that are absent leave type at 0 and content empty, which gives the generic
                // preview.
                if (jsonContent.has("type")) {
                    type = jsonContent.optInt("type")
                }
                if (jsonContent.has("content")) {
                    content = jsonContent.optString("content")
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // extra is set after parsing so the preview follows the received type.
        this.extra = onGetDisplayString()
    }
}
