/*
 * Carries a notice that a special relationship was cancelled, with type, uid, user_no, avatar and
 * url values. onProcessMessage copies those keys from contentJson, and encode writes them back
 * under content with a sys_type tag. The display text is one fixed string resource that ignores
 * every field.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import app.util2.AppUtils
import org.json.JSONException
import org.json.JSONObject

class DismissRelationshipMessage : JsonContentMessage() {
    var type: Int = 0
    var uid: String = ""
    var userNo: String = ""
    var avatar: String = ""
    var url: String = ""

    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val content = JSONObject()
        content.put("type", type)
        content.put("uid", uid)
        content.put("user_no", userNo)
        content.put("avatar", avatar)
        content.put("url", url)

        jsonObject.put("content", content)
        jsonObject.put("sys_type", objectName)
        return jsonObject.toString()
            .toByteArray(charset("UTF-8"))
    }

	/**
	 * Same text for every instance, so extra never depends on the decoded fields.
	 */
	override fun onGetDisplayString(): String {
		return AppUtils.getStringRes(R.string.special_relation_cancel_message)
	}

	/**
	 * Each key overwrites its field only when present; extra is set after decoding, even though
	 * its value here is constant.
	 */
	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		val data = contentJson
		if (data != null) {
			try {
				if (data.has("type")) {
					type = data.optInt("type")
				}
				if (data.has("uid")) {
					uid = data.optString("uid")
				}
				if (data.has("user_no")) {
					userNo = data.optString("user_no")
				}
				if (data.has("avatar")) {
					avatar = data.optString("avatar")
				}
				if (data.has("url")) {
					url = data.optString("url")
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName: String = "DismissRelationship"
	}
}
