package com.lorvofen.liaoba.view.chatRoom.eventBus

import androidx.annotation.Keep
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean

/**
 * 打开GameDialog事件
 */
@Keep
data class OpenH5GameDialogEvent(val games: List<H5GamesBean>, val position: Int)
