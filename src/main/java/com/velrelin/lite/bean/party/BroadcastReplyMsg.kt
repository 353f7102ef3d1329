/*
 * Holds a reply's nickname, content and id; each field has a default, so it can be built with no
 * arguments.
 */
package com.velrelin.lite.bean.party

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BroadcastReplyMsg(
    val nickname: String? = "",
    val content: String? = "",
    val id: Int = 0
) : Parcelable
