/*
 * Carries a notice about a piece of content and a date. encode writes id, type, details, voice,
 * image and banned_date under "content" with sys_type bannedUserSpeak. onProcessMessage reads them
 * back from contentJson, overwriting only the keys present. The display text quotes the shortened
 * details, prefixed by a voice or photo label, and passes it with bannedDate to the banned_square
 * resource; the result is stored in extra after parsing.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util2.AppUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class BannedSquareMessage : JsonContentMessage() {
    var pid = 0
    var type = 0
    // Shortened to the first 10 characters followed by "..."
    var details: String = ""
        get() = if (field.length > 10) {
            // Example: a 13-character "abcdefghijklm" reads as "abcdefghij...". Every read goes
            // through this getter, so encode also sends the shortened text.
            field.substring(0, 10) + "..."
        } else {
            field
        }

    var voice: String = ""
    var image: String = ""
    var bannedDate: String = ""
    private val stringFormat: String
        get() {
            var format = ""
            // voice takes precedence over image, and when both are empty only the quoted details
            // remain. Example: empty voice, a non-empty image and details "hi" give the photo
            // label followed by hi, inside quotes.
            if (voice.isNotEmpty()) {
                format = "\"" + AppUtils.getStringRes(R.string.comment_voice) + details + "\""
            } else if (image.isNotEmpty()) {
                format = "\"" +
                        AppUtils.getStringRes(com.velrelin.lite.R.string.comment_photo) + details + "\""
            } else {
                format = "\"" + details + "\""
            }
            return format
        }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val item = JSONObject()
        // pid is sent as "id" and bannedDate as "banned_date", matching the keys read in
        // onProcessMessage.
        item.put("id", pid)
        item.put("type", type)
        item.put("details", details)
        item.put("voice", voice)
        item.put("image", image)
        item.put("banned_date", bannedDate)
        jsonObj.put("content", item)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val item = contentJson
        if (item != null) {
            try {
                if (item.has("id")) {
                    pid = item.optInt("id")
                }
                if (item.has("type")) {
                    type = item.optInt("type")
                }
                if (item.has("details")) {
                    details = item.optString("details")
                }
                if (item.has("voice")) {
                    voice = item.optString("voice")
                }
                if (item.has("image")) {
                    image = item.optString("image")
                }
                if (item.has("banned_date")) {
                    bannedDate = item.optString("banned_date")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String {
        // stringFormat and bannedDate fill the resource's two format arguments in that order.
        return StringFormatter.format(R.string.banned_square, stringFormat, bannedDate)
    }

    companion object {
        const val objectName = "bannedUserSpeak"
    }
}
