/*
 * Models a chat message about a prop, carrying its type, name, price, buyer and validity periods,
 * serialized under the sys_type "SendProps". onProcessMessage reads fields from the parsed content
 * JSON, encode writes the same keys back, and onGetDisplayString wraps the type label in brackets
 * to build the extra summary. The effectiveTime and vipTime setters reformat day counts through
 * getTime. getTime reads type, so type must be assigned before either field for the permanent rule
 * to apply.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util2.AppUtils
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject

/**
 * 道具消息
 */
class SendPropsMessage : JsonContentMessage() {

    companion object CREATOR {
        const val objectName = "SendProps"
    }

    var type = 0//1=坐骑,2=背包模型,3=头饰,4=靓号,5/8=贵族,6=卡片,7=礼物,9=浮屏,10=气泡,11=铭牌,12=婚戒
    var propUrl = ""
    /**
     * Holds the formatted text, not the raw number: assigning "1.5" stores "1d 12h".
     */
    var effectiveTime: String = "0"
        set(value) {
            field = getTime(value)
        }
    var vipTime: String = ""
        get() = if (field.isEmpty()) "0" else field
        set(value) {
            // A numeric value above zero turns isShowVip on. A non-numeric value leaves isShowVip
            // as it was, and getTime then stores "0d".
            try {
                this.isShowVip = value.toDouble() > 0
            } catch (throwable: NumberFormatException) {
            }
            field = getTime(value)
        }
    var level = 0
    /**
     * Reads back wrapped in parentheses with a trailing space, so "x" comes out as "(x) " and an
     * empty value stays empty; encode sends this wrapped form.
     */
    var expand: String = ""
        get() = if (field.isEmpty()) "" else "(${field}) "
    var propName = ""
    var isOperator = 0
    var price = 0.0
    var buyName = ""
    var isShowVip = false

    /**
     * 将天数转化为天和小时
     */
    private fun getTime(days: String): String {
        return try {
            val time = days.toDouble()
            // For types 2, 11 and 12, a length of 1095 days or more is shown as the permanent
            // label instead of a day count.
            if ((type == 2 || type == 11 || type == 12) && time >= 1095.0) {
                return AppUtils.getStringRes(R.string.permanent)
            }
            // Days are converted to whole seconds and then split. For 1.5 days, 129600 seconds
            // gives 1 day and 43200 / 3600 = 12 hours, so "1d 12h"; a whole 2 gives "2d".
            val day = ((time * 24 * 60 * 60).toLong()) / (24 * 60 * 60)
            val hour = (time * 24 * 60 * 60).toLong() % (24 * 60 * 60) / 3600
            if (hour == 0L) "${day}d" else "${day}d ${hour}h"
        } catch (t: NumberFormatException) {
            "0d"
        }
    }

    override fun encode(): ByteArray {
        val data = JSONObject()
        val result = JSONObject()
        result.put("type", type)
        result.put("prop_url", propUrl)
        // effectiveTime and vipTime go out in the formatted form produced by getTime, not as raw
        // day counts.
        result.put("effective_time", effectiveTime)
        result.put("vip_time", vipTime)
        result.put("level", level)
        result.put("expand", expand)
        result.put("prop_name", propName)
        result.put("is_operator", isOperator)
        result.put("price", price)
        result.put("buy_name", buyName)
        data.put("content", result)
        data.put("sys_type", objectName)
        return data.toString().toByteArray(charset("UTF-8"))
    }

    val text: String
        get() =    when (type) {
            1 -> AppUtils.getStringRes(R.string.mall_mounts)
            2 -> AppUtils.getStringRes(R.string.user_data_backpack_model)
            3 -> AppUtils.getStringRes(R.string.mall_headwear)
            4 -> AppUtils.getStringRes(R.string.mall_nice_number)
            5, 8 -> AppUtils.getStringRes(R.string.noble)
            6 -> AppUtils.getStringRes(R.string.card)
            7 -> AppUtils.getStringRes(R.string.chat_room_gift)
            9 -> AppUtils.getStringRes(R.string.mall_floating_screen)
            10 -> AppUtils.getStringRes(R.string.mall_bubble)
            11 -> AppUtils.getStringRes(R.string.prop_nameplate)
            12 -> AppUtils.getStringRes(R.string.engagement_ring)
            else -> ""
        }

    override fun onGetDisplayString(): String {
        return "[${text}]"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        this.contentJson?.let { json ->
            try {
                if (json.has("type")) {
                    // type is read first because the effectiveTime and vipTime setters below
                    // depend on it through getTime.
                    type = json.optInt("type")
                }
                if (json.has("prop_url")) {
                    propUrl = json.optString("prop_url")
                }
                // Unlike the other keys, a missing effective_time resets the value to "0", which
                // getTime turns into "0d".
                effectiveTime = if (json.has("effective_time")) json.optString("effective_time") else "0"
                if (json.has("vip_time")) {
                    vipTime = json.optString("vip_time")
                }
                if (json.has("level")) {
                    level = json.optInt("level")
                }
                if (json.has("expand")) {
                    expand = json.optString("expand")
                }
                if (json.has("prop_name")) {
                    propName = json.optString("prop_name")
                }
                if (json.has("is_operator")) {
                    isOperator = json.optInt("is_operator")
                }
                if (json.has("price")) {
                    price = json.optDouble("price")
                }
                if (json.has("buy_name")) {
                    buyName = json.optString("buy_name")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Runs even when contentJson is null; the summary then uses whatever type the object
        // already holds.
        extra = onGetDisplayString()
    }
}
