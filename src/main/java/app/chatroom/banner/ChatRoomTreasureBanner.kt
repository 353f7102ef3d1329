/*
 * Shows treasure broadcasts. bindContent runs bindTreasureText, which replaces the message's
 * sender fields with the treasure's sender and sets the gift count. bindContent then binds the
 * avatar, name and rank-colored ID chip from those values. getBroadcastText selects a rank-based
 * effect file, capped at level 4 and mirrored for right-to-left layouts. handleClick runs the base
 * click and then logs an analytics event with the treasure total.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsManager
import app.banner.BaseBannerHolder
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.DrawableUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBroadcastBannerChatRoomTreasureBinding
import view.ext.disableFallbackLineSpacing

class ChatRoomTreasureBanner(context: Context) : BaseBannerHolder<ItemBroadcastBannerChatRoomTreasureBinding>(
    context
) {
    override fun bindContent(data: GiftBroadcastMessage) = with(binding) {
        nickname.disableFallbackLineSpacing()

        // This runs before the sender binding because it overwrites senderAvatar, senderName and
        // sender_no on data.
        tvContent.bindTreasureText(data)

        requestManager.loadUserAvatarRequest(data.senderAvatar).into(userAvatar)
        nickname.text = data.senderName

        if (!TextUtils.isEmpty(data.sender_no)) {
            userNo.text = StringFormatter.format("ID:%s", data.sender_no)
            userNo.background = rankBackground(data.rank)
            userNo.visibility = View.VISIBLE
        } else {
            userNo.visibility = View.GONE
        }
    }

    override fun getBroadcastText(data: GiftBroadcastMessage): String {
        val suffix = if (AppUtils.isRtl) "_mirror" else ""
        // For example, rank 6 gives "svga_source/treasure_broadcast_l4.svga", with "_mirror"
        // before ".svga" in right-to-left layouts.
        return "svga_source/treasure_broadcast_l${if (data.rank <= 4) data.rank else 4}${suffix}.svga"
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        super.handleClick(data)

        val b = Bundle()
        // If treasure is missing, the event logs a gold value of 0.
        b.putLong("gold", data.treasure?.totalGold ?: 0L)
        AnalyticsManager.getInstance().logEvent("SL_Banner_Treasure_Click", b)
    }

    private fun rankBackground(rank: Int): Drawable {
        return DrawableUtils.roundRect(
            DensityUtils.dp(8f),
            when (rank) {
                // Ranks 0 and 1 share the first color, and ranks above 3 or below 0 take the last.
                1, 0 -> "#00a63f"
                2 -> "#005ee5"
                3 -> "#6c00c8"
                else -> "#ff7200"
            }
        )
    }

    private fun TextView.bindTreasureText(data: GiftBroadcastMessage) {
        val s = SpannableStringBuilder()

        // The treasure fields assigned a few lines later replace these fallbacks, so only the
        // treasure values reach the views.
        if (TextUtils.isEmpty(data.senderName) && !TextUtils.isEmpty(data.nickname)) {
            data.senderName = data.nickname
        }
        if (TextUtils.isEmpty(data.senderAvatar) && !TextUtils.isEmpty(data.avatar)) {
            data.senderAvatar = data.avatar
        }
        if (TextUtils.isEmpty(data.sender_no) && !TextUtils.isEmpty(data.user_no)) {
            data.sender_no = data.user_no
        }

        s.append("Send ")
        s.append(
            SpanUtils.colorText(
                "treasure ",
                ResourceUtils.getColor3(R.color.broadcast_banner_target_text_color)
            )
        )
        // A null treasure sets all three sender fields to null and gift_number to 0.
        data.senderAvatar = data.treasure?.senderAvatar
        data.senderName = data.treasure?.senderName
        data.sender_no = data.treasure?.senderNo
        data.gift_number = data.treasure?.broadcastBannerNum ?: 0

        // giftRes is not set in this banner, so the icon depends on what the message carries, and
        // 0 loads gift_url with a placeholder.
        if (data.giftRes != 0) {
            binding.giftIcon.setImageDrawable(ResourceUtils.getDrawable3(data.giftRes))
        } else {
            requestManager.load(ImageUrlUtils.resizeWidthUrl(data.gift_url, 100))
                .placeholder(R.drawable.icon_gift_placeholder)
                .into(binding.giftIcon)
        }


        // Treasure banners never show a game icon.
        binding.gameIcon.visibility = View.GONE
        // For example, broadcastBannerNum 5 gives "Send treasure x5", while zero or less leaves
        // just "Send treasure ".
        if (data.gift_number > 0) {
            s.append(
                SpanUtils.colorText(
                    "x" + data.gift_number,
                    ResourceUtils.getColor3(R.color.broadcast_banner_target_text_color)
                )
            )
        }
        text = s
    }

}
