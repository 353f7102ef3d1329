/*
 * Fills a coin-reward broadcast banner with the sender's name, avatar and ID, the gift image and a
 * tinted golds count from a GiftBroadcastMessage. It takes the same bind, effect-file and click
 * steps as the avatar banner, but has no receiver avatar and always hides the game icon.
 * bindContent writes fallback sender values back into the message, so any later reader of the same
 * object sees the filled fields.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import app.banner.BaseBannerHolder
import app.config.NumberFormatter
import app.users.JumpUtils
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
import com.velrelin.lite.databinding.ItemBroadcastActivityGoldBinding
import view.ext.disableFallbackLineSpacing

class ActivityGoldBanner(context: Context) : BaseBannerHolder<ItemBroadcastActivityGoldBinding>(context) {

    override fun bindContent(data: GiftBroadcastMessage) = with(binding) {
        nickname.disableFallbackLineSpacing()
        // Hidden on every bind, since this banner never shows a game icon.
        gameIcon.visibility = View.GONE

        val s = SpannableStringBuilder()
        s.append(AppUtils.getStringRes(R.string.receive_coins))
        s.append(" ")
        s.append(
            SpanUtils.colorText(
                NumberFormatter.formatCompactStringTwo(data.golds.toString()),
                ResourceUtils.getColor3(R.color.broadcast_banner_target_text_color)
            )
        )
        tvContent.text = s

        // Requests a 100-wide variant of gift_url, and the gold gift drawable shows while it
        // loads.
        requestManager.load(ImageUrlUtils.resizeWidthUrl(data.gift_url, 100))
            .placeholder(R.drawable.icon_broadcast_banner_gift_gold).into(giftIcon)
        // Empty sender fields take nickname, avatar and user_no. This must happen before the name
        // and ID binding below, which reads these fields.
        if (TextUtils.isEmpty(data.senderName) && !TextUtils.isEmpty(data.nickname)) {
            data.senderName = data.nickname
        }
        if (TextUtils.isEmpty(data.senderAvatar) && !TextUtils.isEmpty(data.avatar)) {
            data.senderAvatar = data.avatar
        }
        if (TextUtils.isEmpty(data.sender_no) && !TextUtils.isEmpty(data.user_no)) {
            data.sender_no = data.user_no
        }
        nickname.text = data.senderName
        requestManager.loadUserAvatarRequest(data.senderAvatar).into(userAvatar)
        // The chip is shown only when an ID exists after the fallback. For example, sender_no
        // "1234" gives "ID:1234".
        if (!TextUtils.isEmpty(data.sender_no)) {
            userNo.visibility = View.VISIBLE
            userNo.text = StringFormatter.format("ID:%s", data.sender_no)
            userNo.background = userNoBackground()
        } else {
            userNo.visibility = View.GONE
        }
    }

    override fun getBroadcastText(data: GiftBroadcastMessage): String {
        // In right-to-left layouts, every ".svga" in effect_svga becomes "_ar.svga".
        return if (AppUtils.isRtl) {
            data.effect_svga.replace(".svga", "_ar.svga")
        } else {
            data.effect_svga
        }
    }

    override fun onRecycle() {
    }

    private fun userNoBackground(): GradientDrawable {
        return DrawableUtils.roundRect(DensityUtils.dp(8f), "#33000000")
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        JumpUtils.navigateTo(data.jump_type, data.jump_param)
    }
}
