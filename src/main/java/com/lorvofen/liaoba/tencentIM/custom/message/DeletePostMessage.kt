/*
 * Represents a notice that a post or comment was removed, carrying its id, its kind, a text
 * excerpt and optional voice or image values. onProcessMessage fills the fields from contentJson
 * and then stores onGetDisplayString in extra. That string picks a post or comment template by
 * type and inserts a quoted, prefixed excerpt built by stringFormat. encode writes the same keys
 * back under content with a sys_type tag.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import app.util2.AppUtils
import app.util2.StringFormatter
import org.json.JSONException
import org.json.JSONObject

class DeletePostMessage : JsonContentMessage() {
    //类型  1:帖子  2:评论
	var type: Int = 0
	var pid: Int = 0
	var details: String = ""
		get() {
			val suffix = "..."
			return if (field.length > 10) field.substring(
				0,
				10
			) + suffix else field //帖子内容，上限10个字符，超出以省略号展示
		}

	var voice: String = ""
	var image: String = ""

	/**
	 * Only type 1 gets the post template; 2 and any other value, including the default 0, use the
	 * comment template.
	 */
	private fun getStringFormatRes(): Int {
		return if (this.type == 1) {
			R.string.message_post_delete
		} else {
			R.string.message_comment_delete
		}
	}

	private val stringFormat: String
		get() {
			// Voice is checked before image, so when both are non-empty only the voice label is
			// prefixed to the excerpt.
			val contentBuilder = StringBuilder()
			if (voice.isNotEmpty()) {
				contentBuilder.append("\"")
					.append(AppUtils.getStringRes(R.string.comment_voice))
					.append(details).append("\"")
			} else if (image.isNotEmpty()) {
				contentBuilder.append("\"")
					.append(AppUtils.getStringRes(R.string.comment_photo))
					.append(details).append("\"")
			} else {
				contentBuilder.append("\"").append(details).append("\"")
			}
			return contentBuilder.toString()
		}

    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val content = JSONObject()
        content.put("id", pid)
        content.put("type", type)
        content.put("details", details)
        content.put("voice", voice)
        content.put("image", image)
        jsonObject.put("content", content)
        jsonObject.put("sys_type", objectName)
		return jsonObject.toString().toByteArray(charset("UTF-8"))

	}

	override fun onGetDisplayString(): String {
		return StringFormatter.format(getStringFormatRes(), stringFormat)
	}

	/**
	 * Missing keys keep their current values; the display string is computed last so that it sees
	 * the decoded fields.
	 */
	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		val data = contentJson
		if (data != null) {
			try {
				if (data.has("id")) {
					pid = data.optInt("id")
				}
				if (data.has("type")) {
					type = data.optInt("type")
				}
				if (data.has("details")) {
					details = data.optString("details")
				}
				if (data.has("voice")) {
					voice = data.optString("voice")
				}
				if (data.has("image")) {
					image = data.optString("image")
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		/**
		 * Written as sys_type by encode.
		 */
		const val objectName: String = "deletePostOrComment"
	}
}
