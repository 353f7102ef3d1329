/*
 * Pairs a share target with its string and drawable resource ids.
 */
package com.lorvofen.liaoba.bean

import chatroom.ShareTarget

data class CommonShareBean(val type:ShareTarget, val string:Int, val drawable:Int)
