/*
 * Carries a room-gathering invitation as a JSON chat message. encode nests the room fields under
 * "content" beside a "sys_type" of "RoomGather" and returns UTF-8 bytes. onProcessMessage runs the
 * superclass handler first, then copies the same keys back from contentJson. getContent builds the
 * styled two-line card text, and onGetDisplayString flattens it to the plain string cached in
 * extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import toast.ToastUtils

class RoomGatherMessage : JsonContentMessage {
    var roomId = ""       // 房间id
    var textRoom = ""     // 文字频道房间号
    /**
     * No constructor sets this, so encode writes an empty string unless it is assigned directly.
     */
    var password = ""     // 房间密码
    var roomName = ""     // 房间名
    var roomAvatar = ""   // 房间头像
    /**
     * Defaults to 0; it is set by the five-argument constructor, a received "type" key or direct
     * assignment.
     */
    var type: Int = 0

    constructor() : super()

    constructor(roomId: String, textRoom: String, roomName: String, roomAvatar: String) {
        this.roomId = roomId
        this.textRoom = textRoom
        this.roomName = roomName
        this.roomAvatar = roomAvatar
    }

    constructor(roomId: String, textRoom: String, roomName: String, roomAvatar: String, type: Int) {
        this.type = type
        this.roomId = roomId
        this.textRoom = textRoom
        this.roomName = roomName
        this.roomAvatar = roomAvatar
        // The text a sent card shows in lists, as a received one gets it in onProcessMessage.
        extra = onGetDisplayString()
    }

    override fun encode(): ByteArray {
        // Output shape: {"content":{"room_id":…,"type":0},"sys_type":"RoomGather"}; these keys
        // must match the ones read in onProcessMessage.
        var jsonObj = JSONObject()
        val dataJsonObj = JSONObject()
        try {
            dataJsonObj.put("room_id", roomId)
            dataJsonObj.put("text_room", textRoom)
            dataJsonObj.put("password", password)
            dataJsonObj.put("room_name", roomName)
            dataJsonObj.put("room_avatar", roomAvatar)
            dataJsonObj.put("type", type)

            jsonObj.put("content", dataJsonObj)
            jsonObj.put("sys_type", objectName)
            return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.showError(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.showError(e)
        }
        // Reached only after a JSON or encoding error has been shown as a toast, so callers get an
        // empty array.
        return ByteArray(0)
    }


    override fun onGetDisplayString(): String {
        // toString drops the size and colour spans, so the list text is the formatted line, a
        // newline and the plain action word.
        return getContent().toString()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        var content: JSONObject? = contentJson
        if (null != content) {
            try {
                // Each key overwrites its field only when present, so missing keys keep the values
                // already held.
                if (content.has("room_id")) {
                    roomId = content.optString("room_id")
                }
                if (content.has("text_room")) {
                    textRoom = content.optString("text_room")
                }
                if (content.has("password")) {
                    password = content.optString("password")
                }
                if (content.has("room_name")) {
                    roomName = content.optString("room_name")
                }
                if (content.has("room_avatar")) {
                    roomAvatar = content.optString("room_avatar")
                }
                if (content.has("type")) {
                    this.type = content.optInt("type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Runs even when contentJson is null; the text is then built from the current roomName.
        extra = onGetDisplayString()
    }

    fun getContent(): CharSequence {
        var text = StringFormatter
            .format(R.string.rong_cloud_custom_gather_content, roomName)

        val builder = SpannableStringBuilder(text)

        var go = SpannableStringBuilder(AppUtils.getStringRes(R.string.action_go))
        // The size is in dip because the second argument is true; both spans cover the whole
        // action word only.
        go.setSpan(AbsoluteSizeSpan(13, true), 0, go.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        go.setSpan(ForegroundColorSpan(ResourceUtils.getColor3(R.color.text_theme)), 0, go.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append("\n")
        builder.append(go)

        return builder
    }

    /**
     * objectName is the sys_type tag that encode writes.
     */
    companion object CREATOR {
        const val objectName = "RoomGather"
    }
}
