/*
 * Lists broadcast messages and keeps the list at no more than maxItemCount items. onPageDataLoaded
 * trims later pages before passing them to the base class and turns load-more off once the cap is
 * reached, while addData drops the last row to make room for an insert. convert binds the sender's
 * avatar, nickname with gender icon, content, time, VIP medal, country flag and SVIP icons. It
 * then sets the row's colors and background by VIP level and marks pinned items among the first
 * three positions.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import de.hdodenhof.circleimageview.CircleImageView
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.GlideUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils

/***
 * @Des 广播Adapter
 **/
class BroadcastAdapter(context: Context?) : BaseLoadMoreQuickAdapter<BroadcastBean, BaseViewHolder>(R.layout.item_broadcast) {

    /**
     * context!! throws for a null context, so the adapter must be built with one.
     */
    private val requestManager: RequestManager = Glide.with(context!!)
    private val requestOptions = GlideUtils.getOptions(R.drawable.ic_default_user)

    //最多缓存的item
    private val maxItemCount = 200

    init {
        addChildClickViewIds(R.id.user_avatar)
    }

    /*
    * 广播的s vip等级icon
    * 1-3 给svip_broadcast_icon_1_2_3
    * 4-last 给svip_broadcast_icon_4_last
    * */
    private fun getSvipIconGroupRes(level:Int):Int{
        return when(level){
            in 1..3 -> R.drawable.svip_broadcast_icon_1_2_3
            in 4..8 -> R.drawable.svip_broadcast_icon_4_last
            else->0
        }
    }
    /**
     * Each SVIP level from 1 to 8 has its own icon, and any other level returns 0.
     */
    private fun getSvipLevelIconRes(level:Int) : Int {
        return when(level){
            1 -> R.drawable.svip_broadcast_icon_1
            2 -> R.drawable.svip_broadcast_icon_2
            3 -> R.drawable.svip_broadcast_icon_3
            4 -> R.drawable.svip_broadcast_icon_4
            5 -> R.drawable.svip_broadcast_icon_5
            6 -> R.drawable.svip_broadcast_icon_6
            7 -> R.drawable.svip_broadcast_icon_7
            8 -> R.drawable.svip_broadcast_icon_8
            else->0
        }
    }
    override fun onPageDataLoaded(data: PageData<BroadcastBean>?) {
        data?.run {
            //加载更多时，总条数不超过maxItemCount
            if (page != 1) {
                val topData = data.data.size
                if ((topData + itemCount) >= maxItemCount) {
                    val left = itemCount + topData - maxItemCount
                    val newTop = topData - left
                    if (newTop > 0) {
                        data.data.subList(newTop, topData).clear()
                    } else {
                        data.data.clear()
                    }
                    loadMoreModule.isEnableLoadMore = false
                } else {
                    loadMoreModule.isEnableLoadMore = true
                }
            }
        }
        // Called after trimming, so the base class receives the shortened page.
        super.onPageDataLoaded(data)
    }

    override fun addData(position: Int, data: BroadcastBean) {
        // At the cap the last row is removed first, so inserting at 0 into 200 rows drops row 199
        // and keeps the count at 200.
        if (itemCount >= maxItemCount) {
            val removeIndex = this.data.size - 1
            remove(removeIndex)
        }

        super.addData(position, data)
    }

    override fun convert(helper: BaseViewHolder, item: BroadcastBean) {
        //用户头像
        requestManager.load(ImageUrlUtils.thumbnailUrl(item.user_avatar))
            .apply(requestOptions)
            .into(helper.getView<CircleImageView>(R.id.user_avatar))
        //用户昵称
        helper.setText(R.id.nickname, item.nickname)
        helper.getView<TextView>(R.id.nickname)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppUtils.getGenderIcon(item.sex),
                null,
                null,
                null
            )
        //广播内容
        helper.setText(R.id.broadcast_content, item.content)
        //发送时间
        helper.setText(R.id.create_time, DateFormatter.format(item.create_time))

        //加载VIP勋章
        val medal = LevelHelper.getMedalDrawable(item.vip, item.vip_time)
        val isTop = item.isTop
        if (medal != null) {
            helper.setGone(R.id.vip_medal, false)
            helper.setImageDrawable(R.id.vip_medal, medal)
        } else {
            helper.setGone(R.id.vip_medal, true)
        }

        helper.setVisible(R.id.image_country, true)
        requestManager.load(item.countryUrl)
            .into(helper.getView<ImageView>(R.id.image_country))

        val level = LevelHelper.getLevelIfNotExpired(item.vip, item.vip_time)

        // Levels up to 2 use the default background with normal and hint colors. Levels 3, 4 and 5
        // get their own background and time color with white content, and any level above 5 uses
        // the v6 set.
        @DrawableRes var bgResId: Int
        @ColorRes var contentTextColor: Int
        @ColorRes var timeTextColor: Int
        if (level <= 2) {
            bgResId = R.drawable.bg_broadcast_content_defaut
            contentTextColor = R.color.text_normal
            timeTextColor = R.color.text_hint
        } else {
            contentTextColor = R.color.white
            when (level) {
                3 -> {
                    bgResId = R.drawable.bg_broadcast_content_v3
                    timeTextColor = R.color.text_broadcast_v3
                }
                4 -> {
                    bgResId = R.drawable.bg_broadcast_content_v4
                    timeTextColor = R.color.text_broadcast_v4
                }
                5 -> {
                    bgResId = R.drawable.bg_broadcast_content_v5
                    timeTextColor = R.color.text_broadcast_v5
                }
                else -> {
                    bgResId = R.drawable.bg_broadcast_content_v6
                    timeTextColor = R.color.text_broadcast_v6
                }
            }
        }

        //默认都是隐藏的
        helper.setGone(R.id.svip_icon,true)
        helper.setGone(R.id.svip_level_icon, true)
        // Both SVIP views are hidden first so a recycled row does not keep icons from an earlier
        // SVIP item. A positive s_vip shows the group icon, auto-mirrored for right-to-left
        // layouts, along with the per-level icon.
        if(item.s_vip > 0 ){
            helper.setGone(R.id.svip_icon, false)
            val sVipIconRes = getSvipIconGroupRes(item.s_vip)
            val svipIcon = ResourceUtils.getDrawable3(sVipIconRes)
            svipIcon.isAutoMirrored = true
            helper.setImageDrawable(R.id.svip_icon,svipIcon)

            helper.setGone(R.id.svip_level_icon,false)
            val levelIcon = getSvipLevelIconRes(item.s_vip)
            helper.setImageResource(R.id.svip_level_icon,levelIcon)
        }

        helper.setTextColor(R.id.broadcast_content, ResourceUtils.getColor2(BaseApplication.getInstance(), contentTextColor))

        helper.setTextColor(R.id.create_time, ResourceUtils.getColor2(BaseApplication.getInstance(), timeTextColor))

        // The nickname reuses the time color, so it follows the same VIP level.
        helper.setTextColor(R.id.nickname, ResourceUtils.getColor2(BaseApplication.getInstance(), timeTextColor))

        // An item counts as pinned only when isTop is set and it sits within the first three
        // adapter positions. Both the pin marker and the content's selected state follow that
        // flag.
        val isFixedTop = isTop && (helper.adapterPosition < 3)
        helper.setVisible(R.id.image_top, isFixedTop)
        helper.getViewOrNull<RelativeLayout>(R.id.rl_content)?.apply {
            setBackgroundResource(bgResId)
            isSelected = isFixedTop
        }
    }
}
