package com.velrelin.libs.utils

import com.google.gson.Gson

/**
 * The shared Gson instance.
 */
object GsonUtils {
    @get:JvmName("gson")
    val gson: Gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
