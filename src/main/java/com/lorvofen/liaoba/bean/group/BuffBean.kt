package com.lorvofen.liaoba.bean.group

/**
 * A mute in a group chat room: whether it is on, when it ends and the user it concerns.
 */
data class BuffBean(
    val status: Boolean = false,
    val endTime: Long = 0,
    val user: String? = null,
)
