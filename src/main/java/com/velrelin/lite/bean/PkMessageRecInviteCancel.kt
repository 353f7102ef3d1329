package com.velrelin.lite.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

// 取消邀请PK
@Keep
@Parcelize
data class PkMessageRecInviteCancel(
    val pk_id:Int = 0,// PK的id
) : Parcelable
