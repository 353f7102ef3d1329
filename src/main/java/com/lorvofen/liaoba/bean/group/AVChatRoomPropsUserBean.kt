package com.lorvofen.liaoba.bean.group

/**
 * A user's level in an arena prop: the mastery value and the bounds of the current level.
 */
class AVChatRoomPropsUserBean {
    var type: Int = 0
    var propsName: String? = null
    var drawableRes: Int = 0
    var level: Int = 0
    var value: Int = 0
    var currentValue: Int = 0
    var nextValue: Int = 0

    /**
     * End of the protection the prop gives; 0 when none.
     */
    var endTime: Long = 0
}
