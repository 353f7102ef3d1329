/*
 * Carries a shared community item, made of two ids, a type, text, voice, image and avatar, as a
 * custom IM message. The secondary constructor fills every field for sending, and encode writes
 * them under "content" with sys_type shareCommunity as UTF-8 JSON. onProcessMessage restores them
 * from contentJson on receipt and keeps the defaults for absent keys. The display string is only a
 * bracketed label chosen by type, stored in extra after parsing.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util2.AppUtils
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class CommunityShareMessage() : JsonContentMessage() {
    // 1 is shown as a post, any other value as a comment
    var type: Int = 0
    var actionId: Int = 0
    var objectId: Int = 0
    var content: String = ""
    var voice: String = ""
    var image: String = ""
    var avatar: String = ""

    /**
     * Arguments come in the order actionId, objectId, type, which differs from the order the
     * fields are declared in, so callers must pass the two ids first.
     */
    constructor(actionId: Int,objectId: Int, type: Int,  content: String, voice: String, image : String, avatar : String) : this() {
        this.actionId = actionId
        this.objectId = objectId
        this.type = type
        this.content = content
        this.voice = voice
        this.image = image
        this.avatar = avatar
    }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val item = JSONObject()
        item.put("action_id", actionId)
        item.put("object_id", objectId)
        item.put("type", type)
        // The item's text uses the same key name "content" as the outer wrapper, but sits one
        // level down, inside that wrapper.
        item.put("content", content)
        item.put("voice", voice)
        item.put("image", image)
        item.put("avatar", avatar)
        jsonObj.put("content", item)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }


    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val item = contentJson
        if (item != null) {
            try {
                if (item.has("object_id")) {
                    objectId = item.optInt("object_id")
                }
                if (item.has("action_id")) {
                    actionId = item.optInt("action_id")
                }
                if (item.has("type")) {
                    type = item.optInt("type")
                }
                if (item.has("content")) {
                    content = item.optString("content")
                }
                if (item.has("voice")) {
                    voice = item.optString("voice")
                }
                if (item.has("image")) {
                    image = item.optString("image")
                }
                if (item.has("avatar")) {
                    avatar = item.optString("avatar")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // Set after parsing so the label follows the received type.
        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String {
        // Example: type 1 gives the post label in brackets; 0, 2 or any other value gives the
        // comments label.
        val display = AppUtils.getStringRes(if (type == 1) R.string.post_noun else R.string.comments_title);
        return "["+display+"]"
    }

    companion object {
        const val objectName = "shareCommunity"
    }


}
