/*
 * Converts each api response body by reading it whole as one JSON object and branching on its
 * status. A status of 200 deserialises the data member into the declared return type. Any other
 * status first runs onFailure's app-wide reaction, then fails the call with an ApiErrorException
 * carrying the status, a message and error_data. Instances come only from create, each with its
 * own Gson.
 */
package com.velrelin.libs.net.factory

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorvofen.base.net.exception.ServerExceptionCode
import com.velrelin.libs.BaseModuleApp
import com.velrelin.libs.base.ui.IHandleActivity
import com.velrelin.libs.net.HttpUtils
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.libs.utils.ActivityManager
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Unwraps the api envelope {status, info, data, error_data, timestamp}: status 200 gives data as
 * the declared type, any other status fails the call with ApiErrorException. 400 ends the session,
 * 411 (too little gold) offers the recharge, 506 asks for an update and 1007 switches to the next api host.
 */
class ExGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
        val envelope = body.use { JsonParser.parseString(it.string()).asJsonObject }
        val status = envelope.get("status").asInt
        if (status == 200) {
            gson.fromJson<Any?>(envelope.get("data"), type)
        } else {
            onFailure(status)
            // onFailure runs before the throw, so the session reset or host switch happens even
            // when the caller catches the exception.
            throw ApiErrorException(status, message(status, envelope), text(envelope, "error_data"))
        }
    }

    /**
     * A local message for the status wins; only when getErrorMessage gives an empty string is the
     * server's info used.
     */
    private fun message(status: Int, envelope: JsonObject): String =
        ServerExceptionCode.getErrorMessage(status).ifEmpty { text(envelope, "info") }

    /**
     * An absent or JSON-null member gives an empty string.
     */
    private fun text(envelope: JsonObject, key: String): String =
        envelope.get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""

    private fun onFailure(status: Int) {
        when (status) {
            400 -> {
                BaseModuleApp.defaultUrl = ""
                (ActivityManager.getInstance().currentActivity() as? IHandleActivity)?.loginError()
            }
            // Only this branch moves to the activity's UI thread; the others call the activity
            // from the thread running the converter.
            411 -> ActivityManager.getInstance().currentActivity()?.let { screen ->
                (screen as? IHandleActivity)?.let { screen.runOnUiThread { it.insufficientBalance() } }
            }
            506 -> (ActivityManager.getInstance().currentActivity() as? IHandleActivity)?.showUpdateRemind()
            1007 -> HttpUtils.getInstance().isChange = true
        }
    }

    companion object {
        @JvmStatic
        fun create(): ExGsonConverterFactory = ExGsonConverterFactory(Gson())
    }
}
