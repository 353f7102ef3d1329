/*
 * Lazily creates one WheelGameView on the first showGameInfo call and reuses it after that;
 * resetGame and refresh do nothing until that first call has created the view.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo

class WheelGameManager constructor(activity: Context) {
    private var wheelView: WheelGameView? = null
    private val context: Context = activity
    fun showGameInfo(info: WheelGameInfo) {
        if (null == wheelView) {
            wheelView = WheelGameView(context)
        }
        wheelView?.updateGameInfo(info)
    }

    fun resetGame() {
        wheelView?.resetWheel()
    }

    fun refresh() {
        wheelView?.show()
    }
}
