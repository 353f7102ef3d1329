package com.velrelin.lite.view.room.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.velrelin.lite.R
import com.velrelin.lite.bean.RoomSupportMember
import com.velrelin.lite.databinding.ItemChatRoomSupportMemberBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import image.ImageLoader
import app.util2.buildUserAvatarRequest

/**
 * This is the base row binding shared by RoomSupportStatusAdapter, RoomSupportGoldsAdapter and
 * RoomSupportAdminSelectAdapter. Subclasses call super and then choose between the checkbox and
 * the status text.
 */
open class RoomSupportListAdapter : BaseLoadMoreVBAdapter<RoomSupportMember, ItemChatRoomSupportMemberBinding>() {

    init {
        stateManager.setLoadingEnabled(false)
        stateManager.setEmptyImage(ResourceUtils.getDrawable3(R.drawable.default_empty))
        // Checkbox taps go to the child click listener. Only RoomSupportAdminSelectAdapter makes
        // the checkbox visible.
        addChildClickViewIds(R.id.checkbox)
    }

    override fun createViewBinding(
        parent: ViewGroup, viewType: Int
    ): ItemChatRoomSupportMemberBinding {
        // attachToParent is false because RecyclerView adds the item view itself.
        return ItemChatRoomSupportMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun convert(holder: BaseViewBindingHolder<ItemChatRoomSupportMemberBinding>, item: RoomSupportMember) {
        val binding = holder.viewBinding

        ImageLoader.with(context)
            .buildUserAvatarRequest(item.avatar)
            .into(binding.avatar)
        binding.name.text = item.nickname
        binding.userId.text = StringFormatter.format(R.string.user_id_format, item.user_no)
    }
}
