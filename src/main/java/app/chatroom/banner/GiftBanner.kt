/*
 * Binds a common gift banner with the sender avatar, name and ID chip, the gift image, and the
 * line "Send <receiver> gift x<count>". For gift types 2 and 3, rank and receiver name are
 * overwritten on the message first. The steps after that read the overwritten values, so they must
 * stay in this order. Both the ID chip color and the SVGA asset follow the rank. Clicks enter a
 * live-house room for live messages and use the base holder's handling otherwise.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBroadcastBannerCommonBinding
import app.banner.BaseBannerHolder
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.DrawableUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.avatar
import app.util2.ImageUrlUtils.resizeWidthUrl
import view.ext.disableFallbackLineSpacing
import app.config.VoiceRoomManager

class GiftBanner(context: Context) : BaseBannerHolder<ItemBroadcastBannerCommonBinding>(context) {

  override fun bindContent(data: GiftBroadcastMessage) {
    binding.nickname.disableFallbackLineSpacing()
    binding.tvContent.disableFallbackLineSpacing()
    // Types 2 and 3 force rank 3 on the shared message object, so any later getRank on it,
    // including in getBroadcastText, returns 3. Other types keep the rank they arrived with.
    when (data.getGiftType()) {
      // 全麦礼物
      2 -> {
        data.setRank(3)
        data.setReceiver_name(AppUtils.getStringRes(R.string.all_mic))
      }

      // 全服在线礼物
      3 -> {
        data.setRank(3)
        data.setReceiver_name(AppUtils.getStringRes(R.string.all_online))
      }

      else -> {}
    }
    setGiftContent(data)
    // The background is set even when the chip ends up hidden below.
    binding.userNo.background = getRankBackground(data.rank, 0)
    requestManager.avatar(data.getSenderAvatar()).into(binding.userAvatar)
    binding.nickname.text =data.getSenderName()

    // 用户No
    if (!TextUtils.isEmpty(data.sender_no)) {
      binding.userNo.text = StringFormatter.format("ID:%s", data.sender_no)
      binding.userNo.visibility = View.VISIBLE
    } else {
      binding.userNo.visibility = View.GONE
    }
  }

  override fun getBroadcastText(data: GiftBroadcastMessage): String {
    return if (AppUtils.isRtl) {
      // Ranks 1 and 2 get their own asset, while 0, negatives and 3 or more fall back to l3, with
      // _mirror added in RTL.
      when (data.getRank()) {
        1 -> "svga_source/gift_broadcast_l1_mirror.svga"
        2 -> "svga_source/gift_broadcast_l2_mirror.svga"
        else -> "svga_source/gift_broadcast_l3_mirror.svga"
      }
    } else {
      when (data.getRank()) {
        1 -> "svga_source/gift_broadcast_l1.svga"
        2 -> "svga_source/gift_broadcast_l2.svga"
        else -> "svga_source/gift_broadcast_l3.svga"
      }
    }
  }

  override fun handleClick(data: GiftBroadcastMessage) {
    if (data.isLive == 1) {
      VoiceRoomManager.enterRoom(context, data.getRoom_id(), VoiceRoomManager.RoomOptions(VoiceRoomManager.RoomType.LIVE_HOUSE).apply { showWelcome = true })
    } else {
      super.handleClick(data)
    }
  }

  private fun setGiftContent(data: GiftBroadcastMessage) {
    // The text is built as "Send ", the highlighted receiver name, " gift ", then the highlighted
    // count; for example, gift_number 5 ends the line with "x5".
    val content = SpannableStringBuilder().append("Send ").append(SpanUtils.colorText(data.getReceiver_name(),ResourceUtils.getColor(R.color.broadcast_banner_target_text_color))).append(" gift ").append(SpanUtils.colorText("x${data.getGift_number()}",ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)))
    binding.tvContent.text = content
    requestManager.load(resizeWidthUrl(data.getGift_url(),100)).placeholder(R.drawable.icon_gift_placeholder).into(binding.giftIcon)

  }

  /**
   * A target of 7 or more overrides the rank color. bindContent passes 0, so the color comes from
   * the rank, and any rank outside 1 to 3 shares rank 1's color.
   */
  private fun getRankBackground(rank: Int, target: Int): Drawable? {
    val color = if (target >= 7) "#940000"
    else when (rank) {
      1 -> "#00a63f"
      2 -> "#6c00c8"
      3 -> "#ff7200"
      else -> "#00a63f"
    }
    return DrawableUtils.createRoundDrawable(DensityUtils.dp2px(8f).toFloat(), color)
  }
}
