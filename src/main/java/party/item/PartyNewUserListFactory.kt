/*
 * Fills one section of a party list with a four-column grid of new users, and clicking a user
 * tries to take the viewer into a room. convertHeader builds the inner RecyclerView: margins,
 * column and gap widths derived from the screen width, the item layout, styling applied once per
 * created holder, binding, and the click handler, and it ends with an empty model list. convert
 * then only swaps that grid's models for the section's data. A click calls followRoom, which asks
 * for a room linked to the user, joins it when one exists and then sends a follow-into-room
 * request. Both requests run on one lazily created IO scope held by the provider.
 */
package party.item

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.LiaobaApi
import app.config.VoiceRoomManager
import app.home.marquee.BasePartyProvider
import app.network.flowRequest
import app.network.launchIn
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.loadUserAvatar
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.lorvofen.liaoba.bean.User
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.databinding.ItemMineRecentlyGameBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers
import app.util.IdUtils

class PartyNewUserListFactory : BasePartyProvider() {
    /**
     * Created on the first click and then shared by both requests in followRoom and by every later
     * click.
     */
    val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    /**
     * 查找关注的房间
     */
    private fun followRoom(context: Context, uid: Int) {
        // Error handlers are empty, so a failed lookup does nothing, and the follow-into-room
        // request sits inside onEach so it is only sent after a positive room_id came back.
        LiaobaApi.getFollowRoom(uid)
            .flowRequest {
                // 忽略错误
            }
            .onEach { rsp ->
                if (rsp.room_id > 0) {
                    VoiceRoomManager.joinRoomByType(context, "${rsp.room_id}", false)

                    // Sent after the join call; both its failures and its result are ignored.
                    LiaobaApi.followIntoRoom(uid)
                        .flowRequest {
                            // 忽略错误
                        }
                        .onEach {
                            // 无需处理
                        }
                        .launchIn(scope)
                }
            }
            .launchIn(scope)
    }

    override fun convert(holder: BaseViewHolder, item: PartyItem<Any>) {
        // Data that is not a list becomes an empty list, so the grid is cleared rather than left
        // showing old users.
        val userList = item.data as? MutableList<*> ?: mutableListOf<Any>()
        holder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.let { recyclerView ->
            recyclerView.models = userList
        }
    }

    override fun convertHeader(holder: BaseViewHolder, position: Int) {
        val context = holder.itemView.context
        holder.getViewOrNull<TextView>(R.id.item_title)?.run {
            text = AppUtils.getStringRes(R.string.new_user)
        }
        holder.getViewOrNull<TextView>(R.id.item_more)?.run {
            visibility = View.GONE
        }
        // The same column count drives both the grid and the item width maths below.
        val spanCount = 4
        holder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.let { recyclerView ->
            val horizontalMargin = DensityUtils.dpToPx(10f)
            // Margins are only applied when the grid's parent gives FrameLayout params; otherwise
            // the grid keeps its own and the width maths below no longer matches its real width.
            val layoutParams = recyclerView.layoutParams as? FrameLayout.LayoutParams
            layoutParams?.let { lp ->
                lp.leftMargin = horizontalMargin
                lp.rightMargin = horizontalMargin
                recyclerView.layoutParams = lp
            }
            // Gap between columns scales with screen width: 1080 px gives 1080 * 12 / 864 = 15 px.
            val itemDecoration =
                (DensityUtils.screenWidth() * (12f / 864f)).toInt()

            // With 1080 px, 30 px margins and 15 px gaps: 1080 - 60 - 45 = 975, and integer
            // division gives an itemWidth of 243 px.
            val contentWidth =
                DensityUtils.screenWidth() - horizontalMargin * 2 - itemDecoration * (spanCount - 1)
            val itemWidth = contentWidth / spanCount

            // Scrolling is turned off so the grid lays out at full height inside the outer list.
            recyclerView.grid(spanCount, scrollEnabled = false)
                .divider {
                    includeVisible = false
                    setDivider(itemDecoration, true)
                }
                .setup {
                    // 按模型类型注册条目布局
                    if (Modifier.isInterface(User::class.java.modifiers)) {
                        interfacePool[typeOf<User>()] = { R.layout.item_mine_recently_game }
                    } else {
                        typePool[typeOf<User>()] = { R.layout.item_mine_recently_game }
                    }
                    // Size, shape and colour never depend on the bound user, so they are set once
                    // per created holder instead of on every bind.
                    onCreate {
                        // With no binding yet, the static bind(View) is called by reflection and
                        // stored in viewBinding. An InvocationTargetException skips this holder; other
                        // reflection errors propagate.
                        val v = if (viewBinding == null) {
                            try {
                                val bound = ItemMineRecentlyGameBinding::class.java
                                    .getMethod("bind", View::class.java)
                                    .invoke(null, itemView) as? ItemMineRecentlyGameBinding
                                viewBinding = bound
                                bound
                            } catch (e: InvocationTargetException) {
                                null
                            }
                        } else {
                            viewBinding as? ItemMineRecentlyGameBinding
                        } ?: return@onCreate
                        // 控制宽高
                        v.ivRecentlyGame.layoutParams = v.ivRecentlyGame.layoutParams.apply {
                            width = DensityUtils.dpToPx(60f)
                            height = DensityUtils.dpToPx(60f)
                        }
                        // 圆角
                        v.ivRecentlyGame.apply {
                            // A corner size of half the bounds on the 60dp square gives a circular
                            // avatar.
                            shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(RelativeCornerSize(.5f))
                        }
                        //昵称宽度
                        v.tvRecentlyGameName.layoutParams = v.tvRecentlyGameName.layoutParams.apply {
                            // itemWidth is captured from convertHeader, so every name label is
                            // exactly one column wide and long nicknames are clipped to it.
                            width = itemWidth
                        }
                        v.tvRecentlyGameName.apply {
                            gravity = Gravity.CENTER_HORIZONTAL
                            setTextColor(ResourceUtils.getColor3(R.color.text_555))
                        }
                    }
                    onBind {
                        // Models that are not User are skipped and leave the holder as it was.
                        val user = _data as? User ?: return@onBind
                        // Same binding fallback as in onCreate, so a holder whose creation-time
                        // binding failed still gets one chance here before the bind is skipped.
                        val v = if (viewBinding == null) {
                            try {
                                val bound = ItemMineRecentlyGameBinding::class.java
                                    .getMethod("bind", View::class.java)
                                    .invoke(null, itemView) as? ItemMineRecentlyGameBinding
                                viewBinding = bound
                                bound
                            } catch (e: InvocationTargetException) {
                                null
                            }
                        } else {
                            viewBinding as? ItemMineRecentlyGameBinding
                        } ?: return@onBind
                        v.ivRecentlyGame.loadUserAvatar(user.avatar)
                        v.tvRecentlyGameName.text = user.nickname
                    }
                    // The context comes from the header's itemView, and the clicked holder's User
                    // supplies the id that followRoom looks up.
                    onClick(R.id.cl_root) {
                        val user = _data as? User ?: return@onClick
                        followRoom(context, IdUtils.toInt(user.user_id))
                    }
                }.models = mutableListOf()
        }
    }
}
