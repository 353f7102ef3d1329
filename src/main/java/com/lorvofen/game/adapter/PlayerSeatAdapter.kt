package com.lorvofen.game.adapter

import android.content.Context
import androidx.core.view.isVisible
import app.util2.loadUserAvatar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.game.bean.Player
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemGameMemberSeatBinding

/**
 * The seats of a room game before it starts: each seat's player, or an empty seat (user id 0) to
 * join. The creator's seat carries the role mark; taps on an avatar reach the item child listener.
 */
open class PlayerSeatAdapter(context: Context) : BaseQuickAdapter<Player, BaseViewHolder>(R.layout.item_game_member_seat) {

    @set:JvmName("setSelfUserIdValue") protected var selfUserId = 0
    @set:JvmName("setCreatorIdValue") protected var creatorId = 0

    /** Whether the viewer may manage the seats (the creator or a room manager). */
    @set:JvmName("setManageableValue") protected var manageable = false

    init {
        addChildClickViewIds(R.id.player_avatar)
    }

    fun setSelfUserId(userId: Int) {
        selfUserId = userId
    }

    fun setCreatorId(userId: Int) {
        creatorId = userId
    }

    fun setManageable(manageable: Boolean) {
        this.manageable = manageable
    }

    override fun convert(holder: BaseViewHolder, item: Player) {
        val binding = ItemGameMemberSeatBinding.bind(holder.itemView)
        if (item.userId == 0) {
            binding.playerAvatar.setImageResource(R.drawable.icon_game_uno_player_join)
            binding.playerNick.text = ""
            binding.playerRole.isVisible = false
        } else {
            binding.playerAvatar.loadUserAvatar(item.avatar)
            binding.playerNick.text = item.nickname
            binding.playerRole.isVisible = item.userId == creatorId
        }
    }
}
