/*
 * Shows a couple blessing sent by a third party: both couple avatars, the gift image and count,
 * the sender's avatar, name and ID, "Send to CP" followed by the receiver name, and a couple medal
 * for cp_level. Unlike CoupleBlessBanner, it never swaps the couple fields and uses one fixed
 * effect file and chip color. Every click opens the couple house of acceptId.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import app.banner.BaseBannerHolder
import app.users.LevelHelper
import app.util2.DensityUtils
import app.util2.DrawableUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBroadcastBannerCoupleBelssByOtherBinding
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import view.ext.disableFallbackLineSpacing

class CoupleBlessByOtherBanner(context: Context) : BaseBannerHolder<ItemBroadcastBannerCoupleBelssByOtherBinding>(context) {
    override fun bindContent(data: GiftBroadcastMessage) = with(binding) {
        // The avatars go into the views in message order, acceptAvatar first, with no check
        // against the sender.
        requestManager.loadUserAvatarRequest(data.acceptAvatar).into(cpAvatar1)
        requestManager.loadUserAvatarRequest(data.acceptCpAvatar).into(cpAvatar2)
        requestManager.load(ImageUrlUtils.resizeWidthUrl(data.gift_url, 100))
            .placeholder(R.drawable.icon_gift_placeholder).into(giftIcon)
        requestManager.load(ImageUrlUtils.resizeWidthUrl(data.gift_url, 100))
            .placeholder(R.color.transparent).into(giftIcon)
        // For example, gift_number 12 shows "x12".
        tvNum.text = StringFormatter.format("x%s", data.gift_number.toString())
        userNo.background = cpBackground()

        // The sender gets its own avatar view, separate from the two couple avatars.
        requestManager.loadUserAvatarRequest(data.senderAvatar).into(senderAvatar)
        nickname.disableFallbackLineSpacing()
        nickname.text = data.senderName
        // sender_no is shown without an empty check, and the chip's visibility is not set here.
        userNo.text = StringFormatter.format("ID:%s", data.sender_no)
        tvContent.disableFallbackLineSpacing()
        val s = SpannableStringBuilder("Send to CP ")
        s.append(
            SpanUtils.colorText(
                data.accept_name,
                ResourceUtils.getColor3(R.color.broadcast_banner_target_text_color)
            )
        )
        tvContent.text = s

        // The medal drawable comes from LevelHelper for the message's cp_level.
        iconCpLevel.setImageDrawable(LevelHelper.getCoupleMedal(data.cp_level))
    }

    override fun getBroadcastText(data: GiftBroadcastMessage): String {
        // The same file is used whatever the level or layout direction.
        return "svga_source/couple_broadcast_bless_by_other.svga"
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        // room_id is not checked here, unlike in CoupleBlessBanner.
        CoupleHouseActivity.start(context, data.acceptId)
    }

    private fun cpBackground(): GradientDrawable {
        return DrawableUtils.roundRect(
            DensityUtils.dp(8f),
            "#d5009e"
        )
    }
}
