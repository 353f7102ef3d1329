/*
 * Shows nearby groups from data-bound rows, with an avatar, name, member number, introduction and
 * distance. Tapping a row opens that group's detail screen. The join button is registered as a
 * child-click view, so its taps go to an item-child listener rather than the row click set here.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.friend.NearbyGroupBean
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemNearbyGroupListItemBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import image.ImageLoader
import image.ImageRequestManager
import app.util2.loadAvatarRequest

class NearbyGroupListAdapter(mContext: Context) : BaseDBAdapter<NearbyGroupBean, ItemNearbyGroupListItemBinding>(R.layout.item_nearby_group_list_item) {
    /**
     * Built from the constructor's context and reused for every group avatar load.
     */
    private val requestManager: ImageRequestManager = ImageLoader.with(mContext)

    init {
        addChildClickViewIds(R.id.join)
        setOnItemClickListener { _, _, position ->
            getItemOrNull(position)?.let {
                // A null group id is passed as an empty string, so the launch still happens.
                GroupInfoDetailsActivity.launch(mContext, it.id?:"")
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemNearbyGroupListItemBinding>, item: NearbyGroupBean) {
        // Returns without binding anything when the holder has no data-binding object.
        val binding = holder.getDataBinding() ?: return
        requestManager.loadAvatarRequest(item.faceUrl)
                .into(binding.avatar)
        binding.groupName.text = item.name
        binding.groupNum.text = item.groupNumber
        binding.groupDesc.text = item.introduction
        binding.textDistance.text = item.mDistance
    }
}
