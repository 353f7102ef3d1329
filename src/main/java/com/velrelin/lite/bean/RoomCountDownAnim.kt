/*
 * Bundles everything a room countdown animation needs into one Parcelable, with every field
 * mutable and defaulted so an empty instance can be created.
 */
package com.velrelin.lite.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import kotlinx.parcelize.Parcelize

/**
 * Nested crystal and treasure values must be types Parcelize can write; they default to null,
 * while strings default to empty.
 */
@Keep
@Parcelize
data class RoomCountDownAnim(
    var type: Int = 0,
    var level: Int = 0,
    var count_down_time: Int = 0,
    var nickname: String? = "",
    var user_avatar: String? = "",
    var room_id: String? = "",
    var effect_svga: String? = "",
    var isShowCountDown: Boolean = true,
    //增加水晶信息
    var crystal_info: CrystalMessageStructBean? = null,
    //增加宝箱到场动画
    var family_treasure_ready: RoomFamilyTreasureReady? = null,
    //增加宝箱开启动画
    var family_treasure_result: RoomFamilyTreasureResult? = null
) : Parcelable
