package com.velrelin.lite.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

// 给PK方送礼地消息
@Keep
@Parcelize
data class PkMessagePkScore(
    val user_id: Int = 0,// 鱼塘主播ID
    val other_id: Int = 0,// PK对方的ID
    val avatar: String? = "",
    val room_id: Int = 0,// 房间ID
    val score: Long = 0L,// 鱼塘主播的总分数
    val result_score: Long = 0L,// pk总分数排版
    val send_score: Long = 0L,// 本次送的礼物总分数
    val send_user: List<PkSendUserInfo> = ArrayList()// 送礼者信息
) : Parcelable
