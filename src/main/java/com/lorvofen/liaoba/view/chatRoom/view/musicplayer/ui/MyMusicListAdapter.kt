/*
 * Binds each music entry into a list row, highlights the search keyword in its title and marks the
 * track the shared MusicPlayer is playing. The keyword set through setKeyword switches rows
 * between plain mode, where every row but the first shows the move-to-top control, and search
 * mode, where that control is hidden.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui

import android.text.TextUtils
import androidx.core.view.isVisible
import app.music.MusicPlayer
import app.music.PlayState
import app.util2.ResourceUtils
import app.util2.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemChatRoomMusicListBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import view.ext.setRightDrawableAutoMirrored

class MyMusicListAdapter : BaseDBAdapter<MusicLoader.MusicInfo, ItemChatRoomMusicListBinding>(R.layout.item_chat_room_music_list) {
    /**
     * An empty value means no search. It is read only while binding, so rows already bound keep
     * their old look until they are rebound.
     */
    private var keyword = ""

    init {
        // Taps on the delete and top views go to the item-child click listener, not the row click.
        addChildClickViewIds(R.id.del, R.id.top)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChatRoomMusicListBinding>, item: MusicLoader.MusicInfo) {
        holder.dataBinding?.run {
            if (TextUtils.isEmpty(keyword)) {
                // The first row is already at the top, so only it hides the top control.
                top.isVisible = holder.adapterPosition != 0
                title.text = item.displayName
            } else {
                top.isVisible = false
                title.text = SpanUtils.highlight(item.displayName, keyword, R.color.colorAccent)
            }
            artist.text = item.artist
            // The playing icon needs PLAY state, a current track and a matching id. Every other
            // case clears the drawable so a recycled row does not keep it.
            if (MusicPlayer.instance.status == PlayState.PLAY && MusicPlayer.instance.currentMusic != null) {
                if (MusicPlayer.instance.currentMusic?.id == item.id) {
                    title.setRightDrawableAutoMirrored(ResourceUtils.getDrawable3(R.drawable.chat_room_music_icon_playing))
                } else {
                    title.setRightDrawableAutoMirrored(null)
                }
            } else {
                title.setRightDrawableAutoMirrored(null)
            }

        }
    }

    fun setKeyword(keyWord: String) {
        this.keyword = keyWord
    }
}
