/*
 * Holds a game invitation sent as a JSON custom IM message. onProcessMessage fills the game and
 * creator fields from the received content, and encode writes them back under the same keys.
 * onGetDisplayString picks a fixed hint from gameType. The hint is stored in extra only after
 * parsing, so it follows the parsed gameType.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import app.util2.AppUtils
import app.util2.StringFormatter

class GameInviteMessage : JsonContentMessage() {

    var gameType: Int = 0
    var gameId: String? = ""
    var gameUrl: String? = ""
    var gameImageUrl: String? = ""
    var creatorId: String? = ""
    var creatorAvatar: String? = ""
    var creatorName: String? = ""

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)

        val contentJson = contentJson
        if (contentJson != null) {
            try {
                // Each field is assigned only when its key exists, so missing keys keep the
                // defaults or earlier values. creatorId is read from the key creator.
                if (contentJson.has("game_type")) {
                    gameType = contentJson.optInt("game_type")
                }
                if (contentJson.has("game_url")) {
                    gameUrl = contentJson.optString("game_url")
                }
                if (contentJson.has("game_id")) {
                    gameId = contentJson.optString("game_id")
                }
                if (contentJson.has("creator")) {
                    creatorId = contentJson.optString("creator")
                }
                if (contentJson.has("creator_avatar")) {
                    creatorAvatar = contentJson.optString("creator_avatar")
                }
                if (contentJson.has("creator_name")) {
                    creatorName = contentJson.optString("creator_name")
                }
                if (contentJson.has("game_image")) {
                    gameImageUrl = contentJson.optString("game_image")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String {
        // Codes 0, 1 and 2 have their own hints, and any other value falls to the update_version
        // string. Code 0 formats pk_invite_hint with an empty argument.
        return when (gameType) {
            0 -> StringFormatter.format(R.string.pk_invite_hint, "")
            1 -> AppUtils.getStringRes(R.string.game_sheep_fight_tips)
            2 -> AppUtils.getStringRes(R.string.game_fight_tips_snake)
            else -> AppUtils.getStringRes(R.string.update_version)
        }
    }

    override fun encode(): ByteArray {

        val data = JSONObject()
        val contentJson = JSONObject()

        contentJson.put("game_type", gameType)
        // These String fields are nullable, and org.json drops a key whose value is null. A
        // receiver parsing this payload then keeps its default "" for that field.
        contentJson.put("game_url", gameUrl)
        contentJson.put("game_image", gameImageUrl)
        contentJson.put("game_id", gameId)
        contentJson.put("creator", creatorId)
        contentJson.put("creator_avatar", creatorAvatar)
        contentJson.put("creator_name", creatorName)

        data.put("content", contentJson)

        data.put("sys_type", objectName)

        return data.toString().toByteArray(Charset.forName("UTF-8"))
    }

    companion object CREATOR {
        /**
         * Written as sys_type by encode.
         */
        const val objectName = "game_invite_message"
    }

}
