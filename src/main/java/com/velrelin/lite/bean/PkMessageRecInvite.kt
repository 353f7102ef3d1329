/*
 * Carries a received PK invite's ids and inviter profile as a Parcelable data class, plus a
 * locally computed expiry in seconds.
 */
package com.velrelin.lite.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * end_time sits in the class body, so equals, hashCode and copy ignore it, and each copy gets a
 * new deadline.
 */
@Keep
@Parcelize
data class PkMessageRecInvite(
    val pk_id:Int = 0,// PK的id
    val other_id:Int = 0,// 鱼塘id
    val user_id:Int = 0,
    val sex:Int = 0,
    val nickname:String? = "",
    val user_no:String? = "",
    val avatar:String? = ""
) : Parcelable {
    // 不参与序列化, 每次创建时按当前时间(秒)加60计算
    val end_time:Long = System.currentTimeMillis() / 1000 + 60
}
