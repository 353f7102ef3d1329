/*
 * Describes one PK participant's profile, scores and gift senders as a Parcelable data class that
 * @Keep protects from being stripped or renamed during shrinking.
 */
package com.velrelin.lite.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the class also gets a no-argument constructor, and send_user
 * here can be null.
 */
@Keep
@Parcelize
data class PkMessagePkUser(
    val user_id: Int = 0,// 主播id
    val room_id: Int = 0,// 房间id
    val user_no: String? = "",
    val avatar: String? = "",
    val nickname: String? = "",
    var attacker: Boolean = false,// 攻方还是守方(1=攻方)
    val score: Long = 0L,// 当前守方的积分
    val wins: Int = 0,// pk胜利的次数(守方)
    val pk_summary_score: Long = 0,// 守方pk积分
    val pk_history_max_gold: Long = 0,// 历史最大收益
    val send_user: List<PkSendUserInfo>? = ArrayList()
) : Parcelable
