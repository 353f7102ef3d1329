/*
 * Holds two URL strings that Gson fills from the JSON keys show_url and jump_url.
 */
package com.velrelin.lite.bean

import com.google.gson.annotations.SerializedName

class PKActiveInfo {

    @SerializedName("show_url")
    var showUrl: String = ""

    @SerializedName("jump_url")
    var jumpUrl: String = ""

}
