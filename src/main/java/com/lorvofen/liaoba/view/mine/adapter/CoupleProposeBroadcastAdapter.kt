/*
 * Shows one proposal broadcast row per SpecialRelationBean: convert loads the item's two avatars
 * through a single image request manager, made once from the constructor context, and sets the
 * broadcast text.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemCoupleProposeBroadcastBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import image.ImageLoader
import image.ImageRequestManager
import app.util2.loadAvatar

class CoupleProposeBroadcastAdapter(context: Context) :
    BaseDBAdapter<SpecialRelationBean, ItemCoupleProposeBroadcastBinding>(R.layout.item_couple_propose_broadcast) {

    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    override fun convert(
        holder: BaseDataBindingHolder<ItemCoupleProposeBroadcastBinding>,
        item: SpecialRelationBean
    ) {
        holder.dataBinding?.run {
            requestManager.loadAvatar(item.avatar).into(userAvatar)
            requestManager.loadAvatar(item.otherAvatar).into(otherAvatar)
            // Every row gets the same string resource here, and no item field is put into it.
            textBroadcast.setText(R.string.proposal_broadcast_1)
        }
    }
}
