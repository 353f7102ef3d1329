/*
 * Binds a crystal banner whose sender details come from a nested bean. fillCrystalInfo copies the
 * bean's avatar, name and number onto the message. bindContent then draws the avatar, the ID chip
 * and a fixed "Crystal Boom" label, and moves the countdown text. setCountDown lets callers update
 * that countdown text afterwards. A click enters a live-house room when isLive is 1 or defers to
 * the base holder otherwise, and in both cases logs a click event carrying the rank as level.
 */
package app.chatroom.banner

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.banner.BaseBannerHolder
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.avatar
import app.analytics.AnalyticsManager
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBroadcastBannerCrystalBinding
import view.ext.disableFallbackLineSpacing
import app.config.VoiceRoomManager

class CrystalBanner(context: Context) : BaseBannerHolder<ItemBroadcastBannerCrystalBinding>(context) {

  override fun bindContent(data: GiftBroadcastMessage) {
    binding.nickname.disableFallbackLineSpacing()
    binding.tvContent.disableFallbackLineSpacing()
    // Without a bean nothing below runs, so the avatar, ID chip and countdown margins keep
    // whatever an earlier bind left in them.
    if (data.getBean() == null) return
    fillCrystalInfo(data)

    requestManager.avatar(data.getSenderAvatar()).into(binding.userAvatar)
    binding.nickname.text =data.getSenderName()
    // The name is written but then hidden, so only the avatar and the ID chip identify the sender.
    binding.nickname.visibility = View.GONE
    // 用户No
    if (!TextUtils.isEmpty(data.sender_no)) {
      binding.userNo.text = SpanUtils.colorText(
        StringFormatter.format("ID:%s", data.sender_no),
        ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)
      )
      binding.userNo.visibility = View.VISIBLE
    } else {
      binding.userNo.visibility = View.GONE
    }

    val lp = binding.tvCountDown.layoutParams
    // The margins are applied only when the countdown's params are ConstraintLayout params.
    // Assigning layoutParams back makes the view lay out again with the new margins.
    val clp = lp as? ConstraintLayout.LayoutParams
    clp?.apply {
      marginStart = DensityUtils.dp2px(102f)
      bottomMargin = DensityUtils.dp2px(4f)
      binding.tvCountDown.layoutParams = this
    }
  }

  override fun getBroadcastText(data: GiftBroadcastMessage): String {
    val isRtl = if (AppUtils.isRtl) "_mirror" else ""
    // Rank is used as-is with no clamping, so rank 2 in RTL gives
    // crystal_broadcast_lv2_mirror.svga.
    return "svga_source/crystal_broadcast_lv${data.getRank()}$isRtl.svga"
  }

  override fun handleClick(data: GiftBroadcastMessage) {
    if (data.isLive == 1) {
      VoiceRoomManager.enterRoom(context, data.getRoom_id(), VoiceRoomManager.RoomOptions(VoiceRoomManager.RoomType.LIVE_HOUSE).apply { showWelcome = true })
    } else {
      super.handleClick(data)
    }
    val b = Bundle()
    b.putInt("level",data.getRank())
    AnalyticsManager.getInstance().logEvent("SL_Banner_Fighter_Click", b)
  }

  fun setCountDown(second: Int) {
    // For example, 15 is shown as "15s".
    binding.tvCountDown.text = (second.toString() + "s")
  }
  private fun fillCrystalInfo(data : GiftBroadcastMessage){
    // The bean's avatar, name and number overwrite the sender fields unconditionally, even when
    // the message already carried its own.
    data.getBean()?.let { bean ->
      data.setSenderAvatar(bean.getUser_avatar())
      data.setSender_name(bean.sender_name)
      data.sender_no = bean.sender_no
    }
    val content= SpanUtils.colorText("Crystal Boom",ResourceUtils.getColor(R.color.broadcast_banner_target_text_color))
    binding.tvContent.text = content
  }
}
