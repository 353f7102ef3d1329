/*
 * Feeds a mixed list of game entrances and section titles into a multi-type quick adapter. The
 * init block registers item type 0 to the entrance layout and type 1 to the title layout. convert
 * dispatches on itemType, and onCreateDefViewHolder styles title holders once when they are
 * created. Whether an entrance shows its red dot depends on redDotGameIds, a mutable set read from
 * the user cache at construction.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.velrelin.lite.R
import app.chatroom.game.GameRunningChecker
import app.users.UserCache
import app.util2.DensityUtils
import app.util2.GlideManagerProvider
import app.util2.getColor3
import app.util2.getDrawable3

class ChatRoomGamesEntranceAdapter(context: Context):
    BaseMultiItemQuickAdapter<H5GamesBean,
        BaseViewHolder>(null)
{
    // 集合中的游戏ID不显示红点
    val redDotGameIds: MutableSet<String> =
        UserCache.getStringSet("red_dot_game").toMutableSet()

    /**
     * Nullable, so every load in bindItem is chained with ?. and simply does nothing when no
     * manager is available.
     */
    private var requestManager : RequestManager? = GlideManagerProvider.getInstance().getRequestManager(context)

    init {
        addItemType(0, R.layout.item_chat_room_game_entrance)
        addItemType(1, R.layout.layout_title)
    }

    /**
     * A non-empty icon URL is loaded remotely, with the preload image used as both placeholder and
     * error image. An empty or null icon falls back to a local drawable that GameRunningChecker
     * picks by gameId.
     */
    private fun bindItem(holder: BaseViewHolder , bean: H5GamesBean){
        if (!TextUtils.isEmpty(bean.icon)) {
            requestManager?.load(bean.icon)
                ?.placeholder(R.drawable.chat_room_game_preload)
                ?.error(R.drawable.chat_room_game_preload)
                ?.into(holder.getView<ImageView>(R.id.image))
        } else {
            holder.setImageDrawable(
                R.id.image,
                getDrawable3(GameRunningChecker.getGameIcon(bean.gameId))
            )
        }
        // The dot needs both the server flag red_dot equal to 1 and the item's id, as a string, to
        // be absent from redDotGameIds. For example, red_dot 1 with id 42 shows the dot unless the
        // set holds "42". Note that this check uses id, not gameId.
        val redPointVisible = bean.red_dot == 1 && !redDotGameIds.contains(bean.id.toString())
        // 游戏入口处红点
        holder.getView<View>(R.id.iv_point).visibility =
            if (redPointVisible) View.VISIBLE else View.GONE
    }

    /**
     * styleType 2 selects the room-style heading, and every other value falls back to the
     * lucky-style heading.
     */
    private fun bindTitle(holder: BaseViewHolder , bean: H5GamesBean){
        holder.setText(R.id.title ,
            if (bean.styleType == 2) R.string.game_style_room else R.string.game_style_lucky
        )
    }

    override fun convert(holder: BaseViewHolder, item: H5GamesBean) {
        if (item.itemType == 1) bindTitle(holder , item) else bindItem(holder , item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val ret = super.onCreateDefViewHolder(parent, viewType)
        // Only title holders are restyled: 12sp text (unit 2 is COMPLEX_UNIT_SP), white colour,
        // 14dp left and right padding and 4dp bottom padding. Because this happens at creation, it
        // runs once per holder rather than on every bind.
        if (viewType == 1) {
            val title = ret.getViewOrNull<TextView>(R.id.title)
            title?.setTextSize(2,12f)
            title?.setTextColor(getColor3(
                R.color.white))
            title?.setPadding(DensityUtils.dp2px(14f),0,DensityUtils.dp2px(14f),DensityUtils.dp2px(4f))
        }
        return ret
    }
}
