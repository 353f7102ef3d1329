/*
 * Supplies the SVIP daily-gift broadcast banner to the shared banner holder: it picks an SVGA
 * animation asset by layout direction and SVIP level, fills the avatar, nickname, medal and
 * highlighted gold amount, and opens the sender's room on click. The base class owns binding and
 * requestManager; this class only overrides the three hooks.
 */
package app.chatroom.banner

import android.annotation.SuppressLint
import android.content.Context
import app.banner.BaseBannerHolder
import app.chatroom4.ChatRoomEnterUtil
import app.config.NumberFormatter
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.StringFormatter
import app.util2.buildUserAvatarRequest
import app.util2.highlightText
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBroadcastBannerSvipOfficialGiftBinding
import view.ext.disableFallbackLineSpacing

/**
 * SVIP 官方播报横幅
 *
 * 布局：item_broadcast_banner_svip_official_gift.xml
 */
class SvipOfficialBanner(context: Context) : BaseBannerHolder<ItemBroadcastBannerSvipOfficialGiftBinding>(context) {
    /**
     * Returns an SVGA asset path rather than display text. RTL layouts get the _rtl variant, and
     * within each direction only s_vip == 6 gets the svip6 asset.
     */
    override fun getBroadcastText(data: GiftBroadcastMessage): String {
        return if (AppUtils.isRtl) {
            // Any level other than 6 falls to the svip7 animation, including 0 or 8.
            if (data.s_vip != 6) {
                "svga_source/svip7_daily_gift_broadcast_rtl.svga"
            } else {
                "svga_source/svip6_daily_gift_broadcast_rtl.svga"
            }
        } else {
            if (data.s_vip != 6) {
                "svga_source/svip7_daily_gift_broadcast.svga"
            } else {
                "svga_source/svip6_daily_gift_broadcast.svga"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(data: GiftBroadcastMessage) {
        binding.nickname.disableFallbackLineSpacing()
        binding.tvContent.disableFallbackLineSpacing()
        //ui
        buildUserAvatarRequest(
            requestManager,
            data.avatar
        ).into(binding.userAvatar)
        binding.nickname.text = data.nickname
        // Indexes the medal icon array directly by s_vip, so the level must be a valid index into
        // getMedalIcons().
        binding.userNo.setBackgroundResource(LevelHelper.instance.getMedalIcons()[data.s_vip])
        // golds must be non-null here, or the !! throws before any text is set.
        val format = NumberFormatter.formatContributionShort(data.golds!!.toDouble())
        binding.tvContent.text = StringFormatter.formatRes(R.string.svip_daily_broadst_content, format)
        // Colours only the occurrence of the formatted amount inside the full sentence, so format
        // must be the same string that was passed into the resource on the line above.
        binding.tvContent.highlightText(format, R.color.white, R.color.broadcast_banner_target_text_color)
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        // Null or empty room ids make the click a no-op.
        if (!data.room_id.isNullOrEmpty()) {
            ChatRoomEnterUtil.enterRoomChecked(context, data.room_id)
        }
    }
}
