/*
 * Shows one live group notice card. It has a background, a title, a formatted message count, a
 * group avatar and a flipping marquee. The constructor inflates the binding into this FrameLayout
 * and sets the marquee to flip every 3000 ms through a SkillMarqueeAdapter. Flipping starts when
 * the view is attached to a window and stops when it is detached. setData fills the card and
 * builds marquee entries from the skill and top records. It also installs a throttled click that
 * joins the group's AV room through TIMManager.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.chatroom.marquee.SkillMarqueeAdapter
import app.click.ThrottleClickListener
import app.util2.AppUtils
import app.util2.loadRoomThumbnail
import binding.ImageBindings
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewLivingGroupNoticeInfoBinding
import image.ImageLoader
import image.ImageRequestManager
import props.ArenaProps

class AvChatRoomNoticeInfoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Created once from the view's context and reused for every avatar load in setData.
     */
    private val imageRequestManager: ImageRequestManager

    private val binding: ViewLivingGroupNoticeInfoBinding

    private val marqueeAdapter: SkillMarqueeAdapter

    init {
        imageRequestManager = ImageLoader.with(context)
        binding = ViewLivingGroupNoticeInfoBinding.inflate(LayoutInflater.from(context), this, true)

        val marqueeFactoryContentMarquee = binding.contentMarquee
        marqueeAdapter = SkillMarqueeAdapter(context)
        // Skipping the first-view animation shows the first marquee entry at once instead of
        // sliding it in.
        marqueeFactoryContentMarquee.setAnimateFirstView(false)
        marqueeFactoryContentMarquee.setFlipInterval(3000)
        marqueeFactoryContentMarquee.setInOutAnimation(R.anim.recommend_week_activity_in, R.anim.recommend_week_activity_out)
        marqueeFactoryContentMarquee.setMarqueeFactory(marqueeAdapter)
    }

    private fun openGroupChat(itemView: AvChatRoomNoticeInfoItemView, avChatRoom: LivingGroupCountInfo) {
        // Nothing happens when the group has no id, so a tap on such a card is ignored.
        if (itemView.context != null && avChatRoom.groupId != null) {
            TIMManager.getInstanceLazy().joinAvRoom(itemView.context, avChatRoom.groupId ?: "", "")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.contentMarquee.startFlipping()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.contentMarquee.stopFlipping()
    }

    fun setData(data: LivingGroupCountInfo) {
        if (AppUtils.isRtlLocale()) {
            // The RTL background is applied only in RTL locales; in other locales the background
            // from the inflated layout stays.
            ImageBindings.setImageDrawableRes(binding.livingGroupBg, R.drawable.living_group_bg)
        }
        // Each call replaces the previous listener. The 3000 ms throttle keeps repeated taps from
        // joining the same room several times.
        this.setOnClickListener(ThrottleClickListener(3000) { openGroupChat(this@AvChatRoomNoticeInfoItemView, data) });
        this.binding.livingGroupTitle.setText(data.title)
        this.binding.livingGroupNoticeCount.setText(ArenaProps.formatCount(data.messageCount))

        imageRequestManager.loadRoomThumbnail(data.groupAvatar)
                .into(binding.groupAvatar)

        // Each marquee entry is a fresh LivingGroupCountInfo that carries only one record, so the
        // adapter shows either the skill record or the top record per page, at most two pages.
        val marqueeData: MutableList<LivingGroupCountInfo?> = java.util.ArrayList<LivingGroupCountInfo?>()
        if (data.skillRecord?.userId?.isNotEmpty() == true) {
            val info = LivingGroupCountInfo()
            info.skillRecord = data.skillRecord
            marqueeData.add(info)
        }

        // A null topRecord or null content counts as length 0, so the entry is added only when the
        // content text is non-empty.
        if (data.topRecord?.content?.length ?: 0 > 0) {
            val info = LivingGroupCountInfo()
            info.topRecord = data.topRecord
            marqueeData.add(info)
        }
        marqueeAdapter.setData(marqueeData)
        this.binding.contentMarquee.startFlipping()
        // With neither record present the list is empty and the marquee is hidden.
        this.binding.contentMarquee.visibility = if (!marqueeData.isEmpty()) View.VISIBLE else View.GONE
    }

}
