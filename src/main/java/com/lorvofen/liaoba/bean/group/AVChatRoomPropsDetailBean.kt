package com.lorvofen.liaoba.bean.group

/**
 * An arena prop: the current user's and the target's level in it, uses left and the hit rate.
 */
class AVChatRoomPropsDetailBean {
    var mineInfo: AVChatRoomPropsUserBean? = null
    var otherInfo: AVChatRoomPropsUserBean? = null
    var useNumber: Int = 0
    var limitNumber: Int = 0
    var holdTime: Int = 0
    var hitRate: String? = null

    /**
     * Set by the server when the skill is unlikely to hit the target.
     */
    var lowHitRateTip: Int = 0

    fun lowHitRate(): Boolean = lowHitRateTip == 1
}
