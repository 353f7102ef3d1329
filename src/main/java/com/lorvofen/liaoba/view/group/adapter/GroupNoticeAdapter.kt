/*
 * Shows group notices in two row types that share one item layout. Type 0 rows are join requests
 * with the applicant's avatar, name, badges and time, accept/refuse/block actions or an outcome
 * hint, and a nested list of question answers. Type 1 rows show only the avatar, the application
 * content, the group name and the time. onItemViewHolderCreated binds the layout once per holder
 * and sets it up by type, so convert only fetches that binding with findBinding and fills in the
 * item data.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemGroupNoticeListViewBinding
import app.users.LevelHelper
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.loadAvatarUrl
import app.util2.loadDefaultDrawable
import app.util2.setDrawableIdOrHide
import app.util2.showDrawableWithId
import app.util2.showPlaceholderDrawable
import app.util2.showResourceDrawable
import image.ImageLoader

class GroupNoticeAdapter(
    private val context: Context
)
    : BaseLoadMoreMultipleItemQuickAdapter<GroupNoticeBean, BaseViewHolder>() {

    /**
     * A single request manager from ImageLoader serves every avatar and flag load in this adapter.
     */
    private val requestManager: RequestManager = ImageLoader.with(context)

    init {
        // Both view types inflate the same layout, so they differ only in the view setup done in
        // onItemViewHolderCreated and convert.
        addItemType(0, R.layout.item_group_notice_list_view)
        addItemType(1, R.layout.item_group_notice_list_view)
        // Taps on these views are reported as child clicks. Both row types inflate the same
        // layout, so the ids apply to each row.
        addChildClickViewIds(
                R.id.tv_content,
                R.id.avatar,
                R.id.accept,
                R.id.refuse,
                R.id.block
        )
    }

    // Status 2, 3 and 4 name who approved, rejected or blocked the request.
    private fun formatOperationHint(operationName: String?, status: Int): String {
        // Any other status, such as 1 or 5, returns the operation name unchanged, or an empty
        // string when it is null.
        return when(status){
            2 -> StringFormatter.format(R.string.approved_by, operationName)
            3 -> StringFormatter.format(R.string.rejected_by, operationName)
            4 -> StringFormatter.format(R.string.blocked_by, operationName)
            else -> operationName ?: ""
        }

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The nested question list gets its layout manager, divider and adapter once per holder.
        // Adding the decoration here and not in convert keeps rebinds from stacking a new divider
        // on each pass.
        if(viewType == 0){
            val binding = DataBindingUtil.bind<ItemGroupNoticeListViewBinding>(viewHolder.itemView)
            binding?.let {
                it.questionRecycler.layoutManager = LinearLayoutManager(context)
                it.questionRecycler.addItemDecoration(DividerDecoration(context, R.color.group_notice_question_line_color,
                        DensityUtils.dpToPx(1f), 0, DensityUtils.dpToPx(10f)))
                it.questionRecycler.adapter = GroupNoticeQuestionAdapter()
            }
        }else
        {
            // Type 1 hides the actions, hints, question list and badge views once at creation. Its
            // convert branch never touches these views, so they stay hidden across rebinds.
            val binding = DataBindingUtil.bind<ItemGroupNoticeListViewBinding>(viewHolder.itemView)
            binding?.let { binding->
                binding.viewActions.visibility = View.GONE
                binding.questionRecycler.visibility = View.GONE
                binding.actionHint.visibility = View.GONE
                binding.viewDetail.countryFlag.visibility = View.GONE
                binding.viewDetail.line.visibility = View.GONE
                binding.viewDetail.wealth.visibility = View.GONE
                binding.viewDetail.charm.visibility = View.GONE
                binding.viewDetail.active.visibility = View.GONE
                binding.viewDetail.vipMedal.visibility = View.GONE
                binding.viewDetail.iconSvip.visibility = View.GONE
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GroupNoticeBean) {
        // findBinding returns the binding attached in onItemViewHolderCreated. When it is null,
        // nothing in the row is updated.
        if(holder.itemViewType == 0)
        {
            var binding = DataBindingUtil.findBinding<ItemGroupNoticeListViewBinding>(holder.itemView)
            binding?.let { binding->
                loadAvatarUrl(requestManager,item.applyUserAvatar)
                        .into(binding.viewDetail.avatar)

                binding.viewDetail.name.text = item.applyUserName
                binding.viewDetail.tvContent.text = StringFormatter.format(R.string.group_notice_group_action_apply2, item.groupName)
                // The highlight works on the text set just above, so it has to run after that
                // assignment.
                SpanUtils.highlightText(
                        binding.viewDetail.tvContent,
                        item.groupName,
                        R.color.text_normal,
                        R.color.colorAccent
                )

                binding.viewDetail.tvTime.text = DateFormatter.formatDate(item.addTime)

                loadDefaultDrawable(requestManager,item.countryFlag)
                        .into(binding.viewDetail.countryFlag)
                binding.viewDetail.vipMedal.showDrawableWithId(item.vip,item.vipTime)
                binding.viewDetail.wealth.showResourceDrawable(item.wealthLevel)
                binding.viewDetail.charm.showPlaceholderDrawable(item.charmLevel)
                binding.viewDetail.active.setDrawableIdOrHide(item.activeLevel)
                LevelHelper.setVipIcon(binding.viewDetail.iconSvip, item.svipLevel)
                // The separator line is shown when at least one of the five badge views is still
                // visible after the helper calls above, so this check must follow them. If every
                // helper hid its view, the line is GONE.
                binding.viewDetail.line.visibility = if(binding.viewDetail.wealth.isVisible||binding.viewDetail.charm.isVisible||binding.viewDetail.active.isVisible
                        ||binding.viewDetail.vipMedal.isVisible||binding.viewDetail.iconSvip.isVisible) View.VISIBLE else View.GONE

                // Status 1 shows the action buttons and no hint. Status 5 hides the actions and
                // shows actionHint2. Every other status hides the actions and shows actionHint
                // with text from formatOperationHint, for example "approved by" text for status 2.
                if(item.status == 1){
                    binding.viewActions.visibility = View.VISIBLE
                    binding.actionHint.visibility = View.GONE
                    binding.actionHint2.visibility = View.GONE
                }
                else{
                    binding.viewActions.visibility = View.GONE
                    if(item.status == 5){
                        binding.actionHint.visibility = View.GONE
                        binding.actionHint2.visibility = View.VISIBLE
                        binding.actionHint.text = formatOperationHint(item.operationName,item.status)
                    }else{
                        binding.actionHint.visibility = View.VISIBLE
                        binding.actionHint2.visibility = View.GONE
                        binding.actionHint.text = formatOperationHint(item.operationName,item.status)
                    }
                }

                // Holders are recycled, so the else branch must hide the list. Otherwise a row
                // that showed questions for an earlier item would keep showing them. The as? cast
                // skips setList when the nested adapter is not a GroupNoticeQuestionAdapter.
                if(!item.content.isNullOrEmpty())
                {
                    binding.questionRecycler.visibility = View.VISIBLE
                    (binding.questionRecycler.adapter as? GroupNoticeQuestionAdapter)?.setList(item.content)
                }else{
                    binding.questionRecycler.visibility = View.GONE
                }
            }
        }else
        {
            var binding = DataBindingUtil.findBinding<ItemGroupNoticeListViewBinding>(holder.itemView)
            binding?.let { binding->
                loadAvatarUrl(requestManager,item.applyUserAvatar)
                        .into(binding.viewDetail.avatar)

                // In type 1 rows the name view holds the application content, and tvContent shows
                // the plain group name in the accent color with no highlight span.
                binding.viewDetail.name.text = item.applicationContent
                binding.viewDetail.tvContent.setTextColor(ResourceUtils.getColor3(R.color.colorAccent))
                binding.viewDetail.tvContent.text = SpannableString(item.groupName)

                binding.viewDetail.tvTime.text = DateFormatter.formatDate(item.addTime)
            }
        }
    }
}
