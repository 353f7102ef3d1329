/*
 * Binds each GameRoom into a list row: room avatar and name, an optional country flag, online
 * count, game icon, a status label and a horizontal strip of player avatars. It extends a
 * load-more adapter whose state manager is set up at construction. The status label's icon, text
 * and gradient are chosen from the room's status on every bind.
 */
package com.velrelin.lite.view.home.game.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.GameRoom
import com.velrelin.lite.bean.game.SimplePlayer
import com.velrelin.lite.databinding.ItemGameRoomBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import app.chatroom.game.GameRunningChecker
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.loadRoomImage
import app.util2.loadVideoCover
import app.util2.loadPlayerAvatar

class GameRoomAdapter : BaseLoadMoreVBAdapter<GameRoom, ItemGameRoomBinding>() {
    init {
        // Turns off the loading state view and sets the image shown when the list is empty.
        stateManager.setLoadingEnabled(false)
        stateManager.setEmptyImage(ResourceUtils.getDrawable3(R.drawable.default_empty))
    }

    /**
     * Two-color gradients for the status label: waitingColors is used for status 0 and
     * gamingColors for status 1 below.
     */
    private val waitingColors = intArrayOf(Color.parseColor("#8CFA40"), Color.parseColor("#00CE60"))
    private val gamingColors = intArrayOf(Color.parseColor("#FFCA0B"), Color.parseColor("#FC910D"))

    override fun convert(holder: BaseViewBindingHolder<ItemGameRoomBinding>, item: GameRoom) {
        with(holder.viewBinding) {
            chatRoomAvatar.loadRoomImage(item.room_avatar)
            textRoomName.text = item.room_name

            // The flag is shown only when country_url is non-empty. Otherwise it is set to GONE,
            // so it takes no space in the row.
            imageCountry.visibility = if (!TextUtils.isEmpty(item.country_url)) View.VISIBLE else View.GONE
            imageCountry.loadVideoCover(item.country_url)

            chatRoomOnline.text = item.online_num.toString()
            ivGameIcon.setImageResource(GameRunningChecker.getGameIcon(item.game_type))
            if (item.status == 0) {
                // A waiting room shows filled seats over total seats. For example, 3 players with
                // a join_number of 6 gives "3/6".
                val statusText = "${item.players.size}/${item.join_number}"
                val icon = ResourceUtils.getDrawable3(R.drawable.game_icon_status_waiting)
                tvGameStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(icon,null,null,null)
                tvGameStatus.text = statusText
                tvGameStatus.helper.setGradientColors(waitingColors)
            } else if (item.status == 1){
                val icon = ResourceUtils.getDrawable3(R.drawable.game_icon_status_gaming)
                tvGameStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(icon,null,null,null)
                val statusText = AppUtils.getStringRes(R.string.gaming)
                tvGameStatus.text = statusText
                tvGameStatus.helper.setGradientColors(gamingColors)
            }

            // The corner radius is applied for every status, after the gradient has been chosen.
            tvGameStatus.helper.setCornerRadius(DensityUtils.dp2px(4f).toFloat())

            // Sets up a horizontal list on each bind and fills it with the room's players as
            // models.
            recyclerRoomOnline.linear(RecyclerView.HORIZONTAL).setup {
                addType<SimplePlayer> { R.layout.item_image_view }
                onCreate {
                    // Each avatar cell is forced to 26dp by 26dp when it is created, whatever size
                    // the item layout declares.
                    itemView.updateLayoutParams {
                        width = DensityUtils.dp2px(26f)
                        height = DensityUtils.dp2px(26f)
                    }
                }

                onBind {
                    // Models that are not SimplePlayer are skipped. The avatar loads only when the
                    // item view is an AppCompatImageView.
                    val item = _data as? SimplePlayer ?: return@onBind
                    (itemView as? AppCompatImageView)?.loadPlayerAvatar(item.avatar)
                }
            }.models = item.players
        }
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ItemGameRoomBinding {
        return ItemGameRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
