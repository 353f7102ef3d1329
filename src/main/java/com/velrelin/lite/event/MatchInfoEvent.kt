/*
 * Mutable pairing of an integer game type with its GameBase data.
 */
package com.velrelin.lite.event

import androidx.annotation.Keep
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase

@Keep
data class MatchInfoEvent(var gameType: Int, var data: GameBase)
