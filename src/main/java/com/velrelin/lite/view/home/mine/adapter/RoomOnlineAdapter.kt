/*
 * Shows a row of online users' avatars from URL strings through the given RequestManager. The
 * avatar size is set once when each holder is created, and the bind branch runs per item. Both are
 * keyed on the same constructor itemType, so every row of one adapter instance looks alike.
 * setBorderColor stores a colour resource id that only the type 2 branch reads.
 */
package com.velrelin.lite.view.home.mine.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import de.hdodenhof.circleimageview.CircleImageView
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.loadUserAvatarRequest

/**
 * Binds avatar URLs. itemType picks the bind branch and also chooses the avatar size.
 */
class RoomOnlineAdapter(
    private val requestManager: RequestManager,
    private val itemType: Int = 0
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_online) {

    /**
     * A colour resource id, passed to getColorById at bind time; it is 0 until setBorderColor is
     * called. A change appears only on rows bound after it.
     */
    private var borderColor = 0

    // 第三个参数不参与显示
    constructor(requestManager: RequestManager, itemType: Int, extra: Int) : this(requestManager, itemType)

    companion object {

    }

    override fun convert(helper: BaseViewHolder, item: String) {
        when (itemType) {
            1 -> {
                // Only type 1 treats an empty URL as a vacant slot and shows a placeholder
                // drawable instead of loading.
                if (item.isEmpty()) {
                    helper.setImageDrawable(
                        R.id.image_user_avatar,
                        ResourceUtils.getDrawableById(R.drawable.icon_home_game_online_empty)
                    )
                } else {
                    requestManager.loadUserAvatarRequest(item).into(helper.getView<ImageView>(R.id.image_user_avatar))
                }
            }

            2 -> {
                requestManager.loadUserAvatarRequest(item).into(helper.getView<CircleImageView>(R.id.image_user_avatar).apply {
                    setBorderColor(ResourceUtils.getColorById(this@RoomOnlineAdapter.borderColor))
                })
            }

            else -> requestManager.loadUserAvatarRequest(item).into(helper.getView<ImageView>(R.id.image_user_avatar))
        }
    }

    fun setBorderColor(color: Int) {
        this.borderColor = color
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        // A layout without this view gets the holder back unsized.
        val imagView = baseViewHolder.getViewOrNull<CircleImageView>(R.id.image_user_avatar) ?: return baseViewHolder
        val params = imagView.layoutParams
        // Type 1 gives 24dp, type 2 gives 29dp with a 1dp border, and any other value gives 27dp.
        when (itemType) {
            1 -> {
                params.width = DensityUtils.dpToPx(24f)
                params.height = DensityUtils.dpToPx(24f)
            }

            2 -> {
                imagView.borderWidth = DensityUtils.dpToPx(1f)
                params.width = DensityUtils.dpToPx(29f)
                params.height = DensityUtils.dpToPx(29f)
            }

            else -> {
                params.width = DensityUtils.dpToPx(27f)
                params.height = DensityUtils.dpToPx(27f)
            }
        }
        imagView.layoutParams = params
        return baseViewHolder
    }
}
