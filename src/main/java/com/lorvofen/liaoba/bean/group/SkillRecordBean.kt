package com.lorvofen.liaoba.bean.group

/**
 * A skill used in the arena: who used it (op), on whom, which prop at which level, and whether it
 * hit.
 */
class SkillRecordBean {
    var type: Int = 0
    var level: Int = 0
    var isHit: Boolean = false
    var addTime: Long = 0
    var endTime: Long = 0
    var userId: String? = null
    var userNo: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var opId: String? = null
    var opNickname: String? = null
    var opAvatar: String? = null
}
