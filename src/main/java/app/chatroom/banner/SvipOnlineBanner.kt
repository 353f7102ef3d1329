/*
 * Supplies the SVIP "user is online" banner to the shared banner holder. getBroadcastText picks a
 * per-level SVGA asset, bindContent fills avatar, nickname, optional ID badge and a level
 * sentence, and a click opens the user's profile. The same GiftBroadcastMessage fields are reused
 * for this notice, as the class comment lists. The badge drawable and the animation are both
 * chosen from s_vip, but each uses its own level rules.
 */
package app.chatroom.banner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import app.banner.BaseBannerHolder
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.DrawableUtils
import app.util2.StringFormatter
import app.util2.buildUserAvatarRequest
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.databinding.ItemBroadcastBannerSvipOnlineBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import view.ext.disableFallbackLineSpacing

/**
 * SVIP 上线通知横幅
 *
 * 布局：item_broadcast_banner_svip_online.xml
 *
 * 字段复用：
 *   - avatar / nickname / s_vip：SVIP等级、头像、昵称
 */
class SvipOnlineBanner(context: Context) : BaseBannerHolder<ItemBroadcastBannerSvipOnlineBinding>(context) {

    /**
     * Builds a fresh 8dp rounded badge background on each call. Level 8 and level 7 each get their
     * own colour, and every other level gets a third one.
     */
    private fun vipBadgeBackground(vipLevel: Int): Drawable {
        return when (vipLevel) {
            8 -> DrawableUtils.createRoundedDrawable(DensityUtils.dpToPx(8f), "#C8221E")
            7 -> DrawableUtils.createRoundedDrawable(DensityUtils.dpToPx(8f), "#424062")
            else -> DrawableUtils.createRoundedDrawable(DensityUtils.dpToPx(8f), "#000000")
        }
    }

    /**
     * Levels 7 and 8 map to their own assets. Every other value, including 9 and anything below 7,
     * uses the _9 asset, and RTL swaps in the _rtl file.
     */
    override fun getBroadcastText(data: GiftBroadcastMessage): String {
        return if (AppUtils.isRtl) {
            when (data.s_vip) {
                7 -> "svga_source/svip_online_banner_notice_7_rtl.svga"
                8 -> "svga_source/svip_online_banner_notice_8_rtl.svga"
                else -> "svga_source/svip_online_banner_notice_9_rtl.svga"
            }
        } else {
            when (data.s_vip) {
                7 -> "svga_source/svip_online_banner_notice_7.svga"
                8 -> "svga_source/svip_online_banner_notice_8.svga"
                else -> "svga_source/svip_online_banner_notice_9.svga"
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

        // The badge background is set even when the ID view is hidden further down.
        binding.userNo.background = vipBadgeBackground(data.s_vip)
        binding.nickname.text = data.nickname

        // Both null and "" hide the badge entirely with GONE, so it takes no space. Otherwise it
        // reads, for example, "ID:10086".
        if (!TextUtils.isEmpty(data.user_no)) {
            binding.userNo.text = StringFormatter.format(
                "ID:%s",
                data.user_no
            )
            binding.userNo.visibility = View.VISIBLE
        } else {
            binding.userNo.visibility = View.GONE
        }

        // The level number is embedded as-is, so s_vip 8 yields "Honourable SVIP8 is online".
        binding.tvContent.text = "Honourable SVIP${data.s_vip} is online"
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        // No profile is opened when user_id is null or empty.
        if (!data.user_id.isNullOrEmpty()) {
            UserDetailActivity.launcher.open(context, data.user_id)
        }
    }
}
