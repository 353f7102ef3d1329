/*
 * Shows a horizontal strip of followed users, each card with an avatar, a nickname and a game
 * icon, and lets a tap take the viewer into that user's room. bindTitle builds the list once with
 * an empty model set, and bindContent then swaps in the row's user list. A card tap runs
 * followRoom, which chains two network requests on the shared main-thread scope: it looks up the
 * user's room, joins it, then reports the entry.
 */
package party.item

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.LiaobaApi
import app.chatroom.game.GameRunningChecker
import app.config.VoiceRoomManager
import app.home.marquee.BasePartyProvider
import app.network.flowRequest
import app.network.logErrors
import app.util2.AppUtils
import app.util2.loadAvatar
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonElement
import com.velrelin.lite.R
import com.velrelin.lite.bean.FollowRoomRsp
import com.velrelin.lite.bean.FollowRoomUser
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.databinding.ItemGameFollowUserBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

class FollowUserListFactory : BasePartyProvider() {

    /**
     * Created on first use and shared by every request this provider starts, so their callbacks
     * run on Dispatchers.Main.
     */
    val scope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    override fun bindContent(holder: BaseViewHolder, item: PartyItem<Any>) {
        // The cast checks only that data is a MutableList. Anything else becomes an empty list,
        // which clears the strip. Assigning models relies on the adapter that bindTitle sets up.
        val data = item.data as? MutableList<FollowRoomUser> ?: ArrayList()
        holder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.models = data
    }

    override fun bindTitle(holder: BaseViewHolder, position: Int) {
        val context = holder.itemView.context
        holder.getViewOrNull<TextView>(R.id.item_title)?.text =
            AppUtils.getStringRes(R.string.join_friends)
        holder.getViewOrNull<TextView>(R.id.item_more)?.visibility =
            View.GONE
        holder.getViewOrNull<RecyclerView>(R.id.recycler_view)
            ?.linear(orientation = RecyclerView.HORIZONTAL)
            ?.divider {
                includeVisible = false
                // Puts 14 dp between cards; includeVisible false leaves no gap before the first
                // card or after the last one.
                setDivider(14, true)
            }
            ?.setup {
                addType<FollowRoomUser>(R.layout.item_game_follow_user)
                onBind {
                    val model = getModelOrNull<FollowRoomUser>() ?: return@onBind
                    val itemBindId =
                        getBindingOrNull<ItemGameFollowUserBinding>() ?: return@onBind
                    itemBindId.ivAvatar.loadAvatar(
                        url = model.avatar,
                    )
                    itemBindId.tvName.text = model.nickname
                    val gameIcon = GameRunningChecker.getGameIcon(model.game_type)
                    itemBindId.ivGame.setImageResource(gameIcon)
                }
                // The whole card is the tap target, and a tap with no model is ignored.
                onClick(R.id.cl_root) {
                    val model = getModelOrNull<FollowRoomUser>() ?: return@onClick
                    followRoom(context, model.user_id)
                }
            }?.models = ArrayList()
    }


    /**
     * Both requests pass an empty onError, so a failure gives the user no feedback beyond what
     * logErrors records.
     */
    private fun followRoom(context: Context, user_id: Int) {
        LiaobaApi.getFollowRoom(user_id)
            .flowRequest<FollowRoomRsp>(onError = {})
            .onEach {
                val room_id = it.room_id
                // A room_id of zero or less means there is no room to enter, so nothing else
                // happens.
                if (room_id > 0) {
                    VoiceRoomManager.joinRoomByType(context, room_id.toString(), false)
                    // Sent only after the join call has been made, and its response body is
                    // discarded.
                    LiaobaApi.followIntoRoom(user_id)
                        .flowRequest<JsonElement>(onError = {})
                        .onEach {
                        }
                        .logErrors(scope)
                }
            }.logErrors(scope)
    }
}
