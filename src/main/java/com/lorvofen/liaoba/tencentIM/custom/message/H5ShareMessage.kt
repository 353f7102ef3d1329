/*
 * Builds and parses a shared web page chat message. encode writes url, banner, title and type
 * under content with sys_type H5Share. onProcessMessage reads the same keys back from contentJson
 * and then stores the preview text in extra. The preview depends only on type and title.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.TextUtils
import app.util2.AppUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import toast.ToastUtils

class H5ShareMessage : JsonContentMessage {
    var url = ""
    var banner = ""
    /**
     * title is nullable, and the preview falls back to the details string when it is null or
     * empty.
     */
    var title: String? = ""
    var type = 0

    companion object CREATOR {
        const val objectName = "H5Share"
    }

    constructor()

    constructor(url: String, banner: String, title: String, type: Int) {
        this.url = url
        this.banner = banner
        this.title = title
        this.type = type
    }

    /**
     * 将消息内容编码为json，并转成UTF-8的格式
     */
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val jsonContent = JSONObject()
        try {
            jsonContent.put("url", url)
            jsonContent.put("banner", banner)
            jsonContent.put("title", title)
            jsonContent.put("type", type)
            jsonObj.put("content", jsonContent)
            jsonObj.put("sys_type", objectName)
            return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.handleException(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.handleException(e)
        }
        // This is reached only after one of the caught exceptions has been reported, so callers
        // then get an empty byte array instead of an exception.
        return ByteArray(0)
    }

    /**
     * 生成会话列表中的消息内容
     */
    override fun onGetDisplayString(): String {
        // Types 1 and 2 share one format. A title of Event gives [Event], and an empty title gives
        // the details string in brackets. Any other type shows the default tip.
        return when (type) {
            1, 2 -> StringFormatter.format(
                "[%s]",
                if (!TextUtils.isEmpty(title)) title else AppUtils.getStringRes(
                    R.string.details
                )
            )
            else -> AppUtils.getStringRes(R.string.gift_send_message_tips_default)
        }
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonContent = contentJson
        if (jsonContent != null) {
            try {
                if (jsonContent.has("url")) {
                    this.url = jsonContent.optString("url")
                }
                if (jsonContent.has("banner")) {
                    this.banner = jsonContent.optString("banner")
                }
                if (jsonContent.has("title")) {
                    // optString returns a non-null string, so once a title key has been parsed,
                    // title is no longer null.
                    this.title = jsonContent.optString("title")
                }
                if (jsonContent.has("type")) {
                    this.type = jsonContent.optInt("type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // This is set after the fields are parsed, so the preview uses the received type and
        // title.
        this@H5ShareMessage.extra = onGetDisplayString()
    }

}
