/*
 * Shows the guild notice list in two row kinds that share one layout. View type 0 is a member
 * notice with the sender's avatar, time, name and badges, plus the request state and approve or
 * refuse buttons for join requests. View type 1 is a family notice, whose badge and action views
 * are hidden once per holder when the holder is created. Each holder gets its data binding at
 * creation, and convert reads that binding back on every bind. Taps on the enter-room, avatar,
 * approve, refuse and content views are reported through the base adapter's child click handling.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.buildUserAvatarRequest
import app.util2.formatRes
import app.util2.getResColor
import app.util2.loadDefaultDrawable
import app.util2.setDrawableIdOrHide
import app.util2.showDrawableWithId
import app.util2.showPlaceholderDrawable
import app.util2.showResourceDrawable
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemGuildNoticeBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreMultipleItemAdapter
import app.util.IdUtils
import family.FamilyTextHelper
import image.ImageLoader

class GuildNoticeAdapter(context: Context) : BaseLoadMoreMultipleItemAdapter<GuildNoticeBean, BaseViewHolder>() {
    private val requestManager: RequestManager = ImageLoader.with(context)
    /**
     * One rounded, theme-coloured background is created once and shared. It is assigned to the
     * enter-room view of every new holder and to the approve button of pending requests. The 300f
     * radius is larger than half of any normal button height, so the ends come out fully rounded.
     */
    private val enterRoomBackground = GradientDrawable().apply {
        setColor(getResColor(R.color.text_theme))
        cornerRadius = 300f
    }

    init {
        // Loading more is switched off, so the rows come only from the data set handed to the
        // adapter.
        loadMoreModule.isEnableLoadMore = false
        // Both view types inflate the same layout. They differ only in which views
        // onItemViewHolderCreated hides and which fields convert fills in.
        addItemType(0, R.layout.item_guild_notice)
        addItemType(1, R.layout.item_guild_notice)
        // These views report taps through the adapter's child click listener, so the screen tells
        // the tapped view apart by its id.
        addChildClickViewIds(
            R.id.enter_room, R.id.avatar, R.id.apply_agree, R.id.apply_refuse, R.id.tv_content
        )
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        // getViewOrNull leaves any holder whose layout lacks the enter-room view untouched.
        baseViewHolder.getViewOrNull<TextView>(R.id.enter_room)?.background = enterRoomBackground
        return baseViewHolder
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creating the binding here is what lets convert fetch it with getBinding. If binding
        // fails, convert does nothing for that row.
        val binding: ItemGuildNoticeBinding? = DataBindingUtil.bind(viewHolder.itemView)
        // Family notice rows never show badges or request actions, so these views are hidden once
        // when the holder is made rather than on each bind.
        if (null != binding && viewType == 1) {
            binding.llApplyAction.isVisible = false
            binding.viewDetail.countryFlag.isVisible = false
            binding.viewDetail.line.isVisible = false
            binding.viewDetail.wealth.isVisible = false
            binding.viewDetail.charm.isVisible = false
            binding.viewDetail.active.isVisible = false
            binding.viewDetail.vipMedal.isVisible = false
            binding.viewDetail.iconSvip.isVisible = false
        }
    }

    override fun convert(holder: BaseViewHolder, item: GuildNoticeBean) {
        val binding = DataBindingUtil.getBinding<ItemGuildNoticeBinding>(holder.itemView)
        binding?.let {
            // View type 0 fills in the avatar, time, name and five badges on every bind. The badge
            // helpers decide each badge's visibility, and the divider check below reads those
            // results.
            if (holder.itemViewType == 0) {
                requestManager.buildUserAvatarRequest(item.avatar).into(it.viewDetail.avatar)
                it.viewDetail.tvTime.setText(DateFormatter.formatTime(item.addTime))
                it.viewDetail.name.text = item.nickname
                it.applyBlock.isVisible = false
                requestManager.loadDefaultDrawable(item.countryFlag).into(it.viewDetail.countryFlag)
                it.viewDetail.vipMedal.showDrawableWithId(item.vip, IdUtils.parseLong(item.vipTime))
                it.viewDetail.wealth.showResourceDrawable(item.wealthLevel)
                it.viewDetail.charm.showPlaceholderDrawable(item.charmLevel)
                it.viewDetail.active.setDrawableIdOrHide(item.activeLevel)
                LevelHelper.setVipIcon(it.viewDetail.iconSvip, item.svipLevel)
                // The divider is shown only when at least one badge is visible
                val needShowLine = it.viewDetail.wealth.isVisible ||
                        it.viewDetail.charm.isVisible ||
                        it.viewDetail.active.isVisible ||
                        it.viewDetail.vipMedal.isVisible ||
                        it.viewDetail.iconSvip.isVisible
                it.viewDetail.line.visibility = if (needShowLine) View.VISIBLE else View.GONE
                // Only join requests (item type 1) hide the enter-room button and show a request
                // status.
                if (item.type == 1) {
                    it.enterRoom.isVisible = false
                    // Status 1 is pending and shows the approve and refuse buttons. Statuses 2 and
                    // 3 show who approved or rejected the request, and 4 shows that it was
                    // ignored. Any other value shows the update-version prompt.
                    when (item.status) {
                        1 -> {
                            it.viewDetail.tvContent.text = formatRes(R.string.family_join_request, "")
                            it.llApplyAction.isVisible = true
                            it.applyAgree.isVisible = true
                            it.applyRefuse.isVisible = true
                            it.actionHint.isVisible = false
                            it.applyAgree.setText(R.string.approve)
                            it.applyRefuse.setText(R.string.refuse)
                            it.applyAgree.setBackground(enterRoomBackground)
                        }
                        2 -> {
                            it.llApplyAction.isVisible = false
                            it.viewDetail.tvContent.text = formatRes(R.string.family_join_request, "")
                            it.actionHint.isVisible = true
                            // The handler's id is compared with the signed-in user's id text. If
                            // they differ, the hint names the handler, for example the approved-by
                            // text formatted with operationName. If the user handled it
                            // themselves, the plain approved text is shown.
                            if (item.operationId != AppUtils.getUserIdText()) {
                                it.actionHint.text = formatRes(R.string.approved_by, item.operationName)
                            } else {
                                it.actionHint.setText(R.string.approved)
                            }
                        }
                        3 -> {
                            it.llApplyAction.isVisible = false
                            it.viewDetail.tvContent.text = formatRes(R.string.family_join_request, "")
                            it.actionHint.isVisible = true
                            if (item.operationId != AppUtils.getUserIdText()) {
                                it.actionHint.text = formatRes(R.string.rejected_by, item.operationName)
                            } else {
                                it.actionHint.setText(R.string.rejected)
                            }
                        }
                        4 -> {
                            it.llApplyAction.isVisible = false
                            it.viewDetail.tvContent.text = formatRes(R.string.family_join_request, "")
                            it.actionHint.isVisible = true
                            it.actionHint.setText(R.string.ignore)
                        }
                        else -> {
                            it.llApplyAction.isVisible = false
                            it.actionHint.isVisible = false
                            it.viewDetail.tvContent.setText(R.string.update_version)
                        }
                    }
                }
            } else {
                // In family notice rows, FamilyTextHelper builds the name line from the whole
                // notice. The content line shows AppUtils.getFamily() in the accent colour.
                requestManager.buildUserAvatarRequest(item.avatar).into(it.viewDetail.avatar)
                it.viewDetail.name.text = FamilyTextHelper.buildNoticeText(item)
                it.viewDetail.tvContent.setTextColor(getResColor(R.color.colorAccent))
                it.viewDetail.tvContent.text = SpannableString(AppUtils.getFamily())
                it.viewDetail.tvTime.setText(DateFormatter.formatTime(item.addTime))
            }
        }
    }
}
