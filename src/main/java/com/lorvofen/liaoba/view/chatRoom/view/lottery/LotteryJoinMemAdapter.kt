/*
 * Binds the members who joined a lottery, each row showing avatar, nickname, user number and a
 * reward line in tv_reward. The reward line depends on mode and on the shared infoBean. In mode 1
 * it shows the sent-gift image with each member's own count. Otherwise infoBean.type picks gold,
 * reward gift or custom text, the same on every row. Gift images go through buildRewardSpan, which
 * puts a URL-loaded image in front of the count text.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.content.Context
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.TextView
import app.util2.DensityUtils
import app.util2.GlideManagerProvider
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.buildUserAvatarRequest
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.common.widget.UrlImageSpan
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R

class LotteryJoinMemAdapter(
    private val context: Context,
    private val mode: Int,
    var infoBean: LotteryInfoBean
) :
    BaseLoadMoreQuickAdapter<LotteryInfoBean.MemberInfo, BaseViewHolder?>(R.layout.item_chat_room_lottery_mem) {

    /**
     * The safe call in convert skips avatar loading when this is null.
     */
    private val imageRequestManager = GlideManagerProvider.instance().getRequestManager(context)

    override fun convert(
        helper: BaseViewHolder?,
        item: LotteryInfoBean.MemberInfo
    ) {
        helper?.run {
            imageRequestManager?.buildUserAvatarRequest(item.avatar)
                ?.into(getView<ImageView>(R.id.avatar))
            setText(R.id.user_name, item.nickname)
            setText(R.id.user_no, item.userNo)
            // 更新底部信息
            if (mode == 1) {
                val rewardTv = getView<TextView>(R.id.tv_reward)
                rewardTv?.run {
                    SpanUtils.setCompoundDrawable(this, 0, 0)
                    // 获取礼物资源
                    var selectedResource = infoBean!!.sendGiftThumb
                    rewardTv.text = buildRewardSpan(rewardTv, selectedResource, "x " + item.number, 40f)
                    setTextColor(
                        R.id.tv_reward,
                        ResourceUtils.getColor(R.color.text_ranking_value)
                    )
                }
            } else {
                // Types other than 1, 2 and 3 leave tv_reward as it was.
                when (infoBean!!.type) {
                    // Type 1 sets the gold icon next to infoBean.goldNum; the other branches reset
                    // the compound drawable with resource 0 so a recycled row does not keep it.
                    1 -> {
                        // 金币模式
                        SpanUtils.setCompoundDrawable(getView(R.id.tv_reward), R.drawable.ic_gold_14dp,0)
                        setText(R.id.tv_reward, infoBean!!.goldNum.toString())
                        setTextColor(
                            R.id.tv_reward,
                            ResourceUtils.getColor(R.color.text_ranking_value)
                        )
                    }
                    2 -> {
                        // 礼物抽将
                        // 更新底部信息
                        SpanUtils.setCompoundDrawable(getView(R.id.tv_reward), 0, 0)
                        val rewardTv = getView<TextView>(R.id.tv_reward)
                        rewardTv?.run {
                            // 获取礼物资源
                            var selectedResource = infoBean!!.rewardGiftThumb
                            // The count comes from infoBean.rewardGiftNum, not from the member,
                            // e.g. "x 3" on every row when rewardGiftNum is 3.
                            rewardTv.text = buildRewardSpan(
                                rewardTv,
                                selectedResource,
                                "x " + infoBean!!.rewardGiftNum,
                                40f
                            )
                            setTextColor(
                                R.id.tv_reward,
                                ResourceUtils.getColor(R.color.text_ranking_value)
                            )
                        }
                    }
                    3 ->{
                        SpanUtils.setCompoundDrawable(getView(R.id.tv_reward), 0,0)
                        // Type 3 shows the free-form customize text in its own color.
                        setText(R.id.tv_reward, infoBean!!.customize)
                        setTextColor(
                            R.id.tv_reward,
                            ResourceUtils.getColor(R.color.chat_room_lottery_text_color)
                        )
                    }
                }
            }
        }
    }

    private fun buildRewardSpan(
        textView: TextView,
        gift: String?,
        count: String,
        size: Float
    ): SpannableString {
        // The leading space is the character the image span covers, so " x 3" renders as the gift
        // image followed by x 3.
        val giftLabel = " $count"
        val spannable = SpannableString(giftLabel)
        // A null image URL leaves plain text with just the space and the count.
        gift?.let {
            spannable.setSpan(
                UrlImageSpan(
                    context,
                    ImageUrlUtils.resizeWidthUrl(gift, 200),
                    textView,
                    DensityUtils.dp2px(size),
                    33
                ),
                0,
                1,
                ImageSpan.ALIGN_BASELINE
            )
        }
        return spannable
    }
}
