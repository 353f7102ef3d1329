/*
 * Shows a couple blessing broadcast: two couple avatars, the gift and ring images, a count, the
 * sender's name and ID, and "Send to CP" followed by the receiver's name. bindContent may first
 * swap the couple fields on the message. handleClick later reads acceptId from the message to open
 * the couple house when no room is given. The effect file and ID chip color both follow cp_level,
 * with 0 treated like 1.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.banner.BaseBannerHolder
import app.util2.DensityUtils
import app.util2.DrawableUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBroadcastBannerCoupleBlessBinding
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import view.ext.disableFallbackLineSpacing

class CoupleBlessBanner(context: Context) : BaseBannerHolder<ItemBroadcastBannerCoupleBlessBinding>(context) {
    override fun bindContent(data: GiftBroadcastMessage) = with(binding) {
        // Swap the couple's ids and avatars when the sender is one of them
        if (data.senderId == data.acceptId || data.senderId == data.acceptCpId) {
            // The swap writes back into data. With acceptId 5 and acceptCpId 9, a senderId of 5 or
            // 9 gives acceptId 9 and acceptCpId 5, with the avatars moving along. Binding the same
            // object again meets the condition again and swaps back.
            val acceptId = data.acceptId
            val acceptCpId = data.acceptCpId
            val acceptAvatar = data.acceptAvatar
            val acceptCpAvatar = data.acceptCpAvatar

            data.acceptId = acceptCpId
            data.acceptAvatar = acceptCpAvatar
            data.acceptCpId = acceptId
            data.acceptCpAvatar = acceptAvatar
        }

        requestManager.loadUserAvatarRequest(data.acceptAvatar).into(userAvatar1)
        requestManager.loadUserAvatarRequest(data.acceptCpAvatar).into(userAvatar2)
        requestManager.load(ImageUrlUtils.resizeWidthUrl(data.gift_url, 100))
            .placeholder(R.drawable.icon_gift_placeholder).into(giftIcon)
        // propShow fills the ring view, and the transparent placeholder leaves the slot empty
        // while it loads.
        requestManager.load(ImageUrlUtils.resizeWidthUrl(data.propShow, 100))
            .placeholder(R.color.transparent).into(coupleRing)
        // For example, gift_number 3 shows "x3".
        tvNum.text = StringFormatter.format("x%s", data.gift_number.toString())
        userNo.background = cpLevelBackground(data.cp_level)

        nickname.disableFallbackLineSpacing()
        nickname.text = data.senderName
        // The chip is filled without an empty check, and its visibility is not set here.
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
    }

    override fun getBroadcastText(data: GiftBroadcastMessage): String {
        // Levels 0 and 1 share l1, and anything above 4 or below 0 uses l5.
        return when (data.cp_level) {
            1, 0 -> "svga_source/couple_broadcast_l1.svga"
            2 -> "svga_source/couple_broadcast_l2.svga"
            3 -> "svga_source/couple_broadcast_l3.svga"
            4 -> "svga_source/couple_broadcast_l4.svga"
            else -> "svga_source/couple_broadcast_l5.svga"
        }
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        // A missing room_id or "0" opens the couple house for acceptId, which bindContent may
        // already have swapped. Any other room goes through the base click.
        if (TextUtils.isEmpty(data.room_id) || TextUtils.equals(data.room_id, "0")) {
            CoupleHouseActivity.start(context, data.acceptId)
        } else {
            super.handleClick(data)
        }
    }

    private fun cpLevelBackground(level: Int): GradientDrawable {
        return DrawableUtils.roundRect(
            DensityUtils.dp(8f),
            when (level) {
                // This uses the same level grouping as getBroadcastText: 0 and 1 share a color,
                // and values above 4 or below 0 take the last.
                1, 0 -> "#3e75f1"
                2 -> "#f02c68"
                3 -> "#ff6e00"
                4 -> "#d5009e"
                else -> "#eb2b2b"
            }
        )
    }
}
