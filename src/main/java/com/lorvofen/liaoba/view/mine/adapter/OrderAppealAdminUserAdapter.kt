/*
 * Binds each User row to an avatar image and a formatted user_no, and passes the row's user_id to
 * UserDetailActivity.start when the avatar is tapped. The avatar is registered in the init block
 * as a child-click view, so the adapter's item-child listener receives the tap with an adapter
 * position and looks the User up from it.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.User
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemOrderAppealAdminUserBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import com.velrelin.lite.view.user.activity.UserDetailActivity
import image.ImageLoader

class OrderAppealAdminUserAdapter(context: Context) :
    BaseDBAdapter<User, ItemOrderAppealAdminUserBinding>(R.layout.item_order_appeal_admin_user) {
    init {
        addChildClickViewIds(R.id.image_avatar)
        setOnItemChildClickListener { _, view, position ->
            val user = getItem(position)
            UserDetailActivity.start(view.context, user.user_id)
        }
    }

    /**
     * Built once from the constructor context and reused for every row's avatar load.
     */
    private val requestManager = ImageLoader.with(context)
    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderAppealAdminUserBinding>,
        item: User
    ) {
        // When the holder has no data binding, the row is left unbound.
        holder.dataBinding?.run {
            requestManager.loadUserAvatarRequest(item.avatar).into(imageAvatar)
            textId.text = StringFormatter.format(R.string.user_id_format, item.user_no)
        }
    }
}
