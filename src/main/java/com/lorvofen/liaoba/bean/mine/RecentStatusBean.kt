/*
 * Holds one recent-status entry: activity id, two rank strings and the album list come from JSON
 * by their Gson names, while the @Transient fields are skipped by Gson and set in code.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class RecentStatusBean {
    @SerializedName("activity_id")
    var activityId: String = ""
    @SerializedName("con_rank")
    var conRank: String = ""
    @SerializedName("charm_rank")
    var charmRank: String = ""
    @SerializedName("album_list")
    var album: List<String>? = null
    @Transient
    var content: CharSequence? = null
    @Transient
    var images: List<String>? = null
    @Transient
    var title = 0
    @Transient
    var type = 0
    @Transient
    var objectId = ""
}
