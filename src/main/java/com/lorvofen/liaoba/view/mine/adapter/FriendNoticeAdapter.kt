/*
 * Shows friend-request notices in a load-more list using data binding. Each new holder is bound
 * once in onItemViewHolderCreated, and convert later fetches that binding from the item view.
 * convert fills the requester's avatar, time, name, flag and level badges, then sets the three
 * action buttons according to the notice status. Clicks on the avatar and the buttons are
 * registered as child clicks for the adapter's listener to handle. The two button backgrounds are
 * built once and reused by every row.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemGuildNoticeBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import image.ImageLoader
import app.users.LevelHelper
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadAvatar
import app.util2.loadDefaultDrawable
import app.util2.setDrawableIdOrHide
import app.util2.showDrawableWithId
import app.util2.showPlaceholderDrawable
import app.util2.showResourceDrawable

class FriendNoticeAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<FriendNoticeBean, BaseViewHolder>(R.layout.item_guild_notice) {

    private val requestManager: RequestManager = ImageLoader.with(context)

    private val requestOptions = RequestOptions().skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    /**
     * This single drawable instance is set on the agree button of every status-1 row; the 300f
     * corner radius rounds the button ends.
     */
    private var approveBackground = GradientDrawable().apply {
        setColor(ResourceUtils.getColor(R.color.text_theme))
        cornerRadius = 300f
    }

    /**
     * This shared background is used on the agree button for every status other than 1.
     */
    private var inactiveBackground = GradientDrawable().apply {
        setColor(ResourceUtils.getColor(R.color.gray))
        cornerRadius = 300f
    }

    init {
        // Registering these ids makes the library report their clicks to the child click listener;
        // this adapter itself does nothing on click.
        addChildClickViewIds(R.id.avatar, R.id.apply_agree, R.id.apply_refuse, R.id.apply_block)
    }

    /**
     * If the holder, the bean or the view's binding is null, the row is left as it was.
     */
    override fun convert(holder: BaseViewHolder?, bean: FriendNoticeBean?) {
        holder?.run {
            // getBinding finds a binding only because onItemViewHolderCreated bound this item view
            // first.
            val binding: ItemGuildNoticeBinding? = DataBindingUtil.getBinding(itemView)
            binding?.run {
                if (bean != null) {
                    requestManager.loadAvatar(bean.avatar).into(viewDetail.avatar)
                    viewDetail.tvTime.text = DateFormatter.formatTime(bean.addTime)
                    viewDetail.name.text = bean.nickname
                    requestManager.loadDefaultDrawable(bean.countryFlag)
                        .into(viewDetail.countryFlag)
                    viewDetail.vipMedal.showDrawableWithId(bean.vip, bean.vipTime)
                    viewDetail.wealth.showResourceDrawable(bean.wealthLevel)
                    viewDetail.charm.showPlaceholderDrawable(bean.charmLevel)
                    viewDetail.active.setDrawableIdOrHide(bean.activeLevel)
                    LevelHelper.setVipIcon(viewDetail.iconSvip, bean.svipLevel)
                    // This must come after the badge helpers above, since it reads the visibility
                    // they just set. If only wealth is visible, the divider shows; if all five are
                    // hidden, it is GONE.
                    viewDetail.line.visibility =
                        if (viewDetail.wealth.visibility == View.VISIBLE ||
                            viewDetail.charm.visibility == View.VISIBLE ||
                            viewDetail.active.visibility == View.VISIBLE ||
                            viewDetail.vipMedal.visibility == View.VISIBLE ||
                            viewDetail.iconSvip.visibility == View.VISIBLE
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    viewDetail.tvContent.text =
                        StringFormatter.format(R.string.friend_apply_request, "")

                    // Every branch sets the refuse and block visibility, the agree text and the
                    // background, so a recycled row keeps nothing from its last status. Status 1
                    // shows all three buttons; the other statuses leave only the agree button,
                    // with the approved, rejected or ignore text.
                    when (bean.status) {
                        1 -> {
                            applyRefuse.visibility = View.VISIBLE
                            applyBlock.visibility = View.VISIBLE
                            applyAgree.setText(R.string.approve)
                            applyRefuse.setText(R.string.refuse)
                            applyBlock.setText(R.string.block)
                            applyAgree.background = approveBackground
                        }
                        2 -> {
                            applyRefuse.visibility = View.GONE
                            applyBlock.visibility = View.GONE
                            applyAgree.setText(R.string.approved)
                            applyAgree.background = inactiveBackground
                        }
                        3 -> {
                            applyRefuse.visibility = View.GONE
                            applyBlock.visibility = View.GONE
                            applyAgree.setText(R.string.rejected)
                            applyAgree.background = inactiveBackground
                        }
                        else -> {
                            applyRefuse.visibility = View.GONE
                            applyBlock.visibility = View.GONE
                            applyAgree.setText(R.string.ignore)
                            applyAgree.background = inactiveBackground
                        }
                    }
                }
            }
        }
    }

    /**
     * Binding here, once per created view, is what lets convert retrieve the binding with
     * DataBindingUtil.getBinding.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemGuildNoticeBinding>(viewHolder.itemView)
    }
}
