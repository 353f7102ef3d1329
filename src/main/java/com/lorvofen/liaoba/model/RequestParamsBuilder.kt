/*
 * Collects request fields in two stores that each start from their own getDefaultParams() call:
 * add writes only to the string map, while put writes to both the JSONObject and the map. build
 * and buildWithArrayParam send the map, and buildParam and buildJsonObjectParam send the JSON
 * object, so fields added with add are missing from the JSON variants.
 */
package com.lorvofen.liaoba.model

import org.json.JSONObject

class RequestParamsBuilder {
    val map: MutableMap<String, String> = BaseParamsMapUtils.getDefaultParams()
    val jsonObject: JSONObject = JSONObject(BaseParamsMapUtils.getDefaultParams())

    fun add(key: String, value: String?): RequestParamsBuilder {

        // A null value is stored as an empty string rather than dropped.
        map[key] = value ?: ""

        return this
    }


    fun put(key: String, o: Any?): RequestParamsBuilder {

        // If jsonObject.put throws, the map line is skipped too, so the field is left out of both
        // stores.
        try {
            jsonObject.put(key, o)

            map[key] = o?.toString() ?: ""
        } catch (ignored: Exception) {

        }

        return this
    }


    fun build(apiName: String): Map<String, String> {

        return BaseParamsMapUtils.getRequestParamsMap(apiName, map)

    }

    fun buildParam(apiName: String): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsMap(apiName, jsonObject)
    }

    fun buildWithArrayParam(apiName: String, name: String, list: List<String>): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsMap(apiName, map, name, list)
    }


    fun buildJsonObjectParam(apiName: String): Map<String, String> {

        return BaseParamsMapUtils.getRequestParamsMap(apiName, jsonObject)

    }


}
