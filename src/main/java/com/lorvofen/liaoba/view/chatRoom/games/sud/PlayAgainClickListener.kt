/*
 * Handles the result dialog's play-again button. After a debounce check like the close button's,
 * it opens MatchActivity for the dialog's game type and then leaves the current chat room.
 */
package com.lorvofen.liaoba.view.chatRoom.games.sud

import android.view.View
import app.chatroom4.ChatRoomEnterUtil
import com.velrelin.lite.view.home.game.activity.MatchActivity
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class PlayAgainClickListener(
    private val button: View,
    private val interval: Long,
    private val dialog: MatchGameEndDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - button.getLastClickTime() > interval) {
            // 防止快速点击
            val gameType = dialog.gameInfo?.gameType ?: 22

            MatchActivity.start(button.context, gameType, 2)
            ChatRoomEnterUtil.exitCurrentRoom()

            // 记录此次点击时间
            button.setLastClickTime(currentTime)
        }
    }
}
