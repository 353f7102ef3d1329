/*
 * Lists UserBlockRoomHistory entries with a room thumbnail, the room name and number, and a
 * creation time. A data binding is attached to each item view when its holder is created, and
 * convert fetches that binding from the view to fill it. Taps on the two remove views reach the
 * host as child clicks.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.util2.DateFormatter
import app.util2.loadRoomThumbnail
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.room.data.UserBlockRoomHistory
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemUserBlackListBinding
import image.ImageLoader
import image.ImageRequestManager

class RoomBlockedListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<UserBlockRoomHistory, BaseViewHolder>(R.layout.item_user_black_list){

    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    init {
        // Taps on the remove button or its word are reported as child clicks.
        addChildClickViewIds(R.id.remove, R.id.remove_word)
    }

    /**
     * Null holders or views are skipped, and convert then finds no binding for them.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder?, viewType: Int) {
        // attach a binding to the item view so convert can look it up
        if (viewHolder != null && viewHolder.itemView != null) {
            DataBindingUtil.bind<ItemUserBlackListBinding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserBlockRoomHistory) {
        // getBinding returns null when no binding was attached, and the row is then left unbound.
        DataBindingUtil.getBinding<ItemUserBlackListBinding>(holder.itemView)?.let {
            requestManager
                .loadRoomThumbnail(item.room_avatar)
                .into(it.avatar)
            // For example, name "Cafe" and number 123 give "Cafe  ID:123", with two spaces before
            // ID.
            it.nickname.text = "${item.room_name}  ID:${item.room_number}"
            it.time.text = DateFormatter.formatDate(item.create_time,"yyyy-MM-dd HH:mm")
        }
    }
}
