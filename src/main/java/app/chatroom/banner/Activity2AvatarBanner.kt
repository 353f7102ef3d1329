/*
 * Fills a gift-broadcast banner from a GiftBroadcastMessage, showing the sender, an optional
 * receiver avatar, the gift image and a tinted coin amount. bindContent builds the coin line and
 * loads images through the holder's requestManager. It then fills missing sender fields on the
 * message itself before binding the name, avatar and ID chip from them. getBroadcastText picks the
 * effect file, switching to a variant for right-to-left layouts, and handleClick passes the
 * message's jump_type and jump_param to JumpUtils.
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
import com.velrelin.lite.databinding.ItemBroadcastActivity2AvatarBinding
import view.ext.disableFallbackLineSpacing

class Activity2AvatarBanner(context: Context) : BaseBannerHolder<ItemBroadcastActivity2AvatarBinding>(context) {

    override fun bindContent(data: GiftBroadcastMessage) = with(binding) {
        nickname.disableFallbackLineSpacing()

        // The line is the label text, a space, then the golds count formatted by NumberFormatter
        // and tinted with the banner target color.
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

        // When receiverAvatar is empty, the view's visibility is not changed here and stays as the
        // layout or an earlier bind left it.
        if (!TextUtils.isEmpty(data.receiverAvatar)) {
            requestManager.loadUserAvatarRequest(data.receiverAvatar).into(receiveAvatar)
            receiveAvatar.visibility = View.VISIBLE
        }
        requestManager.load(ImageUrlUtils.resizeWidthUrl(data.gift_url, 100))
            .placeholder(R.drawable.icon_broadcast_banner_gift_gold).into(giftIcon)
        // These three fallbacks write into data itself, copying nickname, avatar and user_no into
        // empty sender fields. They must run before the name, avatar and ID reads below.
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
        // If sender_no is still empty after the fallback, the ID chip is hidden.
        if (!TextUtils.isEmpty(data.sender_no)) {
            userNo.visibility = View.VISIBLE
            userNo.text = StringFormatter.format("ID:%s", data.sender_no)
            userNo.background = userNoBackground()
        } else {
            userNo.visibility = View.GONE
        }
    }

    override fun getBroadcastText(data: GiftBroadcastMessage): String {
        // String.replace changes every ".svga" in the path, so "fx/gold.svga" becomes
        // "fx/gold_ar.svga" in right-to-left layouts.
        return if (AppUtils.isRtl) {
            data.effect_svga.replace(".svga", "_ar.svga")
        } else {
            data.effect_svga
        }
    }

    override fun onRecycle() {
    }

    /**
     * Builds a new rounded drawable with an 8dp corner radius on each bind.
     */
    private fun userNoBackground(): GradientDrawable {
        return DrawableUtils.roundRect(DensityUtils.dp(8f), "#33000000")
    }

    override fun handleClick(data: GiftBroadcastMessage) {
        JumpUtils.navigateTo(data.jump_type, data.jump_param)
    }
}
