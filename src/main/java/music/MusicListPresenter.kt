/*
 * Handles taps in the local song list of the chat room music player. Construction runs the
 * parent's initPlayer first, then registers this presenter as a MusicPlayer callback. Each tap is
 * posted to the parent's main-thread handler, where a user not on a seat gets the mic sheet
 * instead of playback.
 */
package music

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import app.analytics.AnalyticsManager
import app.music.MusicPlayer
import app.chatroom3.ChatRoomManager
import app.util2.AppUtils
import chatroom.dialog.TakeMicDialog
import android.os.Bundle

/**
 * @Desc 本地歌曲列表
 */
class MusicListPresenter(activity: FragmentActivity) : MusicPlayerPresenter(activity) {

    private var musicSheet: TakeMicDialog? = null

    init {
        MusicPlayer.getInstance().addCallback(this)
    }

    /**
     * Creates the sheet on first use and reuses it, so repeated taps show the same dialog.
     */
    private fun getMusicSheet(context: Context): TakeMicDialog? {
        if (musicSheet == null) {
            musicSheet = TakeMicDialog(context)
        }
        return musicSheet
    }

    override fun release() {
        // Unbinds the sheet before the parent closes the dialog and stops and releases the shared
        // player.
        musicSheet?.unbindContract()
        super.release()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemAction(context: Context, adapter: BaseQuickAdapter<*, *>, item: MusicLoader.MusicInfo, position: Int) {
        getHandler().post {
            // 检查是否在麦上
            if (!ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
                getMusicSheet(context)?.show()
                return@post
            }
            // 仅埋点软件自带音乐
            if (item.isOwnApp) {
                val bundle = Bundle()
                // Only built-in tracks are tracked, and ".mp3" is removed from the name, e.g.
                // "beat.mp3" is sent as "beat".
                bundle.putString("name", item.displayName?.let { it.replace(".mp3", "") })
                AnalyticsManager.getInstance().trackBundleEvent("SC_Hot_Music_Play", bundle)
            }
            // 在房间中时播放
            if (ChatRoomManager.getInstance().isInRoom()) {
                MusicPlayer.getInstance().play(item)
            }
            // 通知界面刷新
            adapter.notifyDataSetChanged()
        }
    }
}
