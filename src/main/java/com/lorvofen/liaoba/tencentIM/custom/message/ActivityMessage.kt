/*
 * Carries an activity invitation as a custom IM message. encode writes the fields as a JSON object
 * under "content", next to a "sys_type" of ActivityPoster, and returns it as UTF-8 bytes.
 * onProcessMessage first runs the base handler, then reads the same keys back from contentJson;
 * only keys that are present overwrite a field, so absent ones keep their defaults. Once parsing
 * ends, the theme-based hint is stored in extra, so it reflects the received values.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.TextUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class ActivityMessage() : JsonContentMessage() {

    var activityId: String = ""
    var theme: String = ""
    var description: String = ""
    var roomId: String = ""
    var time: Long = 0
    // Falls back to a default poster when no image is set
    var imageUrl: String = ""
        get() {
            return if (TextUtils.isEmpty(field)) {
                "http://oss.media.example/poster/poster1.png"
            } else {
                field
            }
        }
    var isHide = 0
    /**
     * Only the value 1 counts as hidden; 0 or any other number means visible.
     */
    val isHidden: Boolean
        get() = isHide == 1

    var type = 0
    // time is in seconds, startTime in milliseconds
    val startTime: Long
        get() = time * 1000
    /**
     * Key names here must match the ones read in onProcessMessage: description is sent as "des"
     * and roomId as "room". imageUrl is read through its getter, so an empty value is sent as the
     * default poster address rather than as an empty string.
     */
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val item = JSONObject()
        item.put("activityId", activityId)
        item.put("theme", theme)
        item.put("des", description)
        item.put("room", roomId)
        item.put("time", time)
        item.put("imageUrl", imageUrl)
        item.put("isHide", isHide)
        item.put("type", type)
        jsonObj.put("content", item)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }


    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // Null when there is no content object; then every field keeps its current value and only
        // extra is refreshed.
        val item = contentJson
        if (item != null) {
            try {
                if (item.has("activityId")) {
                    activityId = item.optString("activityId")
                }
                if (item.has("theme")) {
                    theme = item.optString("theme")
                }
                if (item.has("des")) {
                    description = item.optString("des")
                }
                if (item.has("room")) {
                    roomId = item.optString("room")
                }
                if (item.has("time")) {
                    // Stored in seconds, so a received 90 gives a startTime of 90000.
                    time = item.optLong("time")
                }
                if (item.has("imageUrl")) {
                    imageUrl = item.optString("imageUrl")
                }
                if (item.has("isHide")) {
                    isHide = item.optInt("isHide")
                }
                if (item.has("type")) {
                    type = item.optInt("type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Must run after the fields are parsed so the hint uses the received theme instead of the
        // empty default.
        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String {
        return StringFormatter.format(R.string.activity_invite_hint, theme)
    }

    companion object {
        const val objectName = "ActivityPoster"
    }
}
