/*
 * Collects one request's fields in a JSON object that starts from the default params, then turns
 * them into the string map sent to the server. Each setter writes one key and returns the builder
 * so calls chain, and several setters are aliases that write the same key. build reads op back out
 * of the data, so op must be set before build.
 */
package request

import com.lorvofen.liaoba.model.BaseParamsMapUtils
import org.json.JSONObject

/**
 * Request builder of the api facades. The values join the default params in Api_data; build()
 * names the request after its op and signs it through BaseParamsMapUtils.
 */
class RequestParams {
    private val data = JSONObject(BaseParamsMapUtils.getDefaultParams())

    /**
     * A later put of the same key replaces the earlier value, defaults included; with org.json a
     * null value removes the key instead.
     */
    fun put(key: String, value: Any?): RequestParams = apply { data.put(key, value) }

    fun add(key: String, value: Any?): RequestParams = put(key, value)

    fun op(op: String) = put("op", op)

    fun module(op: String) = put("op", op)

    fun setModule(op: String) = put("op", op)

    fun operate(operate: String) = put("operate", operate)

    fun action(operate: String) = put("operate", operate)

    fun setOp(operate: String) = put("operate", operate)

    fun page(page: Int) = put("page", page)

    fun number(number: Int) = put("number", number)

    fun content(content: String?) = put("content", content)

    fun setContent(content: String?) = put("content", content)

    fun targetId(id: Any?) = put("target_id", id)

    fun setOtherId(id: Any?) = put("other_id", id)

    fun setReceiver(id: Any?) = put("receiver", id)

    fun setRoomId(id: Any?) = put("room_id", id)

    fun putId(id: Any?) = put("id", id)

    /**
     * The signed map is copied into a new HashMap, so changing the result leaves the builder's
     * data untouched; toMap returns the same kind of copy.
     */
    fun build(): HashMap<String, String> = HashMap(BaseParamsMapUtils.getRequestParamsMap(data.optString("op"), data))

    fun toMap(): HashMap<String, String> = build()
}
