/*
 * Binds a gift-pack banner into the lucky-game layout. The game icon is hidden, the gift icon is a
 * fixed drawable, and the text is "Receive gift " followed by the gold amount in compact form.
 * Before anything is drawn, avatar, nickname and user_no are copied into any empty sender fields
 * on the message. A click opens jumpUrl in WebViewActivity when there is no room id; otherwise the
 * base holder handles it.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBroadcastBannerLuckyGameBinding
import com.velrelin.lite.view.room.activity.WebViewActivity
import app.banner.BaseBannerHolder
import app.util2.DensityUtils
import app.util2.DrawableUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.avatar
import view.ext.disableFallbackLineSpacing
import app.config.NumberFormatter

class GiftPackBanner(context: Context) : BaseBannerHolder<ItemBroadcastBannerLuckyGameBinding>(context) {

  override fun bindContent(data: GiftBroadcastMessage) {
    binding.nickname.disableFallbackLineSpacing()
    // Each fallback fires only when the sender field is null or empty and its source has text, so
    // values already present on the message are kept.
    if (!TextUtils.isEmpty(data.getAvatar()) && TextUtils.isEmpty(data.getSenderAvatar())) {
      data.setSenderAvatar(data.getAvatar())
    }

    if (!TextUtils.isEmpty(data.getNickname()) && TextUtils.isEmpty(data.getSenderName())) {
      data.setSender_name(data.getNickname())
    }

    if (TextUtils.isEmpty(data.sender_no) && !TextUtils.isEmpty(data.user_no)) {
      data.sender_no = data.user_no
    }
    binding.gameIcon.visibility = View.GONE
    binding.giftIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_gift_pack))
    // getGolds is turned into a string and compacted by NumberFormatter before being colored.
    val content= SpannableStringBuilder().append("Receive gift ").append(SpanUtils.colorText(NumberFormatter.formatCompactStringTwo(data.getGolds().toString()),ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)))

    binding.tvContent.text = content

    requestManager.avatar(data.getSenderAvatar()).into(binding.userAvatar)
    binding.nickname.text =data.getSenderName()


    // 用户No
    if (!TextUtils.isEmpty(data.sender_no)) {
      binding.userNo.visibility = View.VISIBLE
      binding.userNo.text = StringFormatter.format("ID:%s", data.sender_no)
      binding.userNo.background = getRedBackground()
    }else{
      binding.userNo.visibility = View.GONE
    }
  }

  override fun getBroadcastText(data: GiftBroadcastMessage): String {
    // One asset path serves every message, with no RTL variant.
    return "svga_source/gift_pack_broadcast.svga"
  }

  override fun handleClick(data: GiftBroadcastMessage) {
    // A message that has both a room id and a jumpUrl goes to the base handling, not to the web
    // page.
    if (data.getRoom_id().isNullOrEmpty() && !data.jumpUrl.isNullOrEmpty()) {
      WebViewActivity.start(context, data.jumpUrl)
    } else {
      super.handleClick(data)
    }
  }

  private fun getRedBackground(): GradientDrawable? {
    return DrawableUtils.createRoundDrawable(DensityUtils.dp2px(8f).toFloat(), "#D21E4B")
  }
}
