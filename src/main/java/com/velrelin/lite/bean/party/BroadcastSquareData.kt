/*
 * Holds one broadcast entry with its sender, room and optional reply, all read-only and
 * parcelable. The nested reply can be parcelled because BroadcastReplyMsg is Parcelable itself.
 */
package com.velrelin.lite.bean.party

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from renaming or removing this class; reply_msg defaults to null and
 * at_user to an empty list.
 */
@Keep
@Parcelize
data class BroadcastSquareData(
    val at_user: List<String> = ArrayList(),
    val avatar: String? = "",
    val content: String? = "",
    val country: Int = 0,
    val country_url: String? = "",
    val create_time: Long = 0L,
    val family_name: String? = "",
    val id: Int = 0,
    val is_friend: Int = 0,
    val nickname: String? = "",
    val reply_msg: BroadcastReplyMsg? = null,
    val room_avatar: String? = "",
    val room_id: Int = 0,
    val room_name: String? = "",
    val s_vip: Int = 0,
    val sex: Int = 0,
    val top: Int = 0,
    val user_id: Int = 0,
    val user_no: String? = "",
    val vip: Int = 0,
    val vip_time: Int = 0
) : Parcelable
