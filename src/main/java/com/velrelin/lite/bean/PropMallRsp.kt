/*
 * Wraps the prop mall response as a list of PropItemBean entries.
 */
package com.velrelin.lite.bean

import androidx.annotation.Keep

import com.lorvofen.liaoba.bean.mine.PropItemBean

@Keep
data class PropMallRsp(
        val list: MutableList<PropItemBean>
)
