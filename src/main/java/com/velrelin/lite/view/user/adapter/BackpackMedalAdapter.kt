/*
 * Binds backpack medal items to data-binding rows and loads each medal image through the image
 * loader. When the item carries customized info with a non-empty image, it also shows that image
 * in a circular avatar view. The optional size given to the second constructor is applied when
 * view holders are created, not on each bind.
 */
package com.velrelin.lite.view.user.adapter

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBackpackMedalBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import de.hdodenhof.circleimageview.CircleImageView
import image.ImageLoader
import image.ImageRequestManager
import app.util2.GlideUtils
import app.util2.loadCustomizedAvatar

class BackpackMedalAdapter : BaseDBAdapter<BackPacket, ItemBackpackMedalBinding> {

    private val requestManager: ImageRequestManager
    private val cacheOption: RequestOptions
    /**
     * Zero means no override, and the layout's own medal size is kept.
     */
    private var imageSize: Int = 0

    constructor(context: Context, list: MutableList<BackPacket>) : super(R.layout.item_backpack_medal) {
        requestManager = ImageLoader.with(context)
        cacheOption = GlideUtils.getTransparentOptions()
        setNewInstance(list)
    }

    constructor(context: Context, list: MutableList<BackPacket>, size: Int) : this(context, list) {
        this.imageSize = size
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBackpackMedalBinding>, item: BackPacket) {
        holder.dataBinding?.apply {
            requestManager
                .load(item.getShop_show())
                .apply(cacheOption)
                .into(medal)

            // 自定义头像
            holder.getView<View>(R.id.iv_customized_avatar).visibility = View.GONE
            // The avatar was hidden just above on every bind, so a recycled row does not keep a
            // previous item's avatar. It reappears only for a non-empty image and only if the view
            // is a CircleImageView.
            item.getCustomized_info()?.let {
                if (!TextUtils.isEmpty(it.image)) {
                    (holder.getView<View>(R.id.iv_customized_avatar) as? CircleImageView)?.apply {
                        visibility = View.VISIBLE
                        loadCustomizedAvatar(it.image)
                    }
                }
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemBackpackMedalBinding> {
        val dataBinding = super.onCreateDefViewHolder(parent, viewType)
        // With a positive size, the medal becomes a size-by-size square and the row width switches
        // to wrap content. The mutated layoutParams are assigned back so the views apply the
        // change.
        if (imageSize > 0) {
            dataBinding.dataBinding?.apply {
                medal.layoutParams = medal.layoutParams.apply {
                    width = imageSize
                    height = imageSize
                }
            }
            dataBinding.itemView.apply {
                layoutParams = layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
        return dataBinding
    }

}
