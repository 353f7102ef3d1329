/*
 * Builds the string maps sent as headers or parameters for community requests: a base header with
 * the user's token, user id, platform, version and a timestamp in seconds; a share-message
 * parameter set passed through the base class; and the maps used to get or refresh authorization.
 * In getVerification the order of steps matters. The sign is computed while the secret is still in
 * the map, the secret is then removed so it is never sent, and the user token is added only
 * afterwards, so the token is not part of the signed input.
 */
package com.lorvofen.liaoba.model

import app.util2.AppUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import utils.SignUtils

class CommunityParamsMapUtils : BaseParamsMapUtils() {

    companion object {

        fun getBaseHeader(): Map<String, String> {
            val map = HashMap<String, String>()

            val token = AppUtils.getToken()
            map["user-token"] = token

            val userId = AppUtils.getId()
            map["user-id"] = userId

            map["platform"] = "android"
            map["version"] = "1.32.3"
            // Unix time in whole seconds, e.g. 1700000000123 ms becomes "1700000000".
            map["request-time"] = (System.currentTimeMillis() / 1000).toString()
            return map
        }

        /**
         * 分享话题
         */
        fun getShareCommunityToRoom(roomId: String, type: Int, actionId: Int, objectId: Int): Map<String, String> {

            val paramsMap: MutableMap<String, String?> = BaseParamsMapUtils.getParamsMap()
            paramsMap["op"] = "share_message"
            // Each number is sent as its decimal text, e.g. actionId 5 becomes "5".
            paramsMap["action_id"] = actionId.toString() + ""
            paramsMap["object_id"] = objectId.toString() + ""
            paramsMap["type"] = type.toString() + ""
            paramsMap["room_id"] = roomId

            // The base class receives "message" as the API name together with the map built above.
            return BaseParamsMapUtils.getRequestParamsMap("message", paramsMap)
        }

        /**
         * 获取鉴权参数
         */
        fun getVerification(): Map<String, String> {
            val map = HashMap<String, String>()

            map["grant-type"] = "client_credentials"

            map["platform"] = "android"
            map["version"] = "103203"
            map["request-time"] = (System.currentTimeMillis() / 1000).toString()

            // If encoding fails, no secret is put in the map and the sign below is computed
            // without it.
            try {
                val secret = URLEncoder.encode("YOUR_APP_SECRET", "UTF-8")
                map["secret"] = secret
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            // The sign covers grant-type, platform, version, request-time and the secret, because
            // user-token is only added after this line.
            val sign = SignUtils.sign(map)
            map["sign"] = sign

            if (map.containsKey("secret")) {
                map.remove("secret")

            }

            val token = AppUtils.getToken()
            map["user-token"] = token

            return map
        }

        /**
         * 刷新token
         */
        fun refreshVerification(refreshToken: String): Map<String, String> {
            val map = HashMap<String, String>()

            // Unlike getVerification, this map carries no platform, version, request-time or sign.
            map["grant-type"] = "refresh_token"
            map["refresh-token"] = refreshToken

            val token = AppUtils.getToken()
            map["user-token"] = token

            return map
        }

    }
}
