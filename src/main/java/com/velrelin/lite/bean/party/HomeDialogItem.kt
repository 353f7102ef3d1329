package com.velrelin.lite.bean.party

/**
 * 首页弹窗
 */
data class HomeDialogItem(
    var itemType :Int = 0,
    val data: Any? = null,
    var isShowing: Boolean = false
)
